/*
 * Wires Hilt into TestDBHtmlActivity: a listener added in the constructor injects the activity's
 * fields once its context is available, using a component from an ActivityComponentManager built
 * on first use. The default view-model factory is wrapped so Hilt view models are created from
 * that component and others fall back to the parent factory.
 */
package com.aldavik.derivative.ui.html;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.aldavik.derivative.base.BaseUserActivity;
import com.aldavik.derivative.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's Gradle plugin would generate for the @AndroidEntryPoint TestDBHtmlActivity: the activity's
 * component, its injection, and Hilt's view-model factory as the default one.
 */
public abstract class Hilt_TestDBHtmlActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseUserActivity<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(); volatile so the unlocked first check sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TestDBHtmlActivity() {
    super();
    // Registering in the constructor puts the listener in place before onCreate dispatches
    // context-available listeners.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checking again under the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so further calls do nothing; the component must implement
      // TestDBHtmlActivity_GeneratedInjector or the cast below throws.
      injected = true;
      ((TestDBHtmlActivity_GeneratedInjector) this.generatedComponent()).injectTestDBHtmlActivity(UnsafeCasts.<TestDBHtmlActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
