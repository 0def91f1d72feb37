/*
 * Interface with one void method that takes a SearchActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.search;

public interface SearchActivity_GeneratedInjector {
    void injectSearchActivity(SearchActivity activity);
}
