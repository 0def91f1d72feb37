/*
 * Declares the one method that injects dependencies into a CollectionActivity.
 */
package com.aldavik.derivative.ui.mine.collection;

public interface CollectionActivity_GeneratedInjector {
  void injectCollectionActivity(CollectionActivity collectionActivity);
}
