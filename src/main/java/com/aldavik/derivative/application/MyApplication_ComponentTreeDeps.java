package com.aldavik.derivative.application;

/**
 * Empty marker class for the Hilt component tree.
 */
public final class MyApplication_ComponentTreeDeps {
}
