package com.aldavik.derivative;

/**
 * Empty marker class.
 */
public class DataBindingTriggerClass {
}
