/*
 * Declares the app's dependency-injection component tree as nested Dagger types. Each small
 * builder module names one child component and binds that child's Builder to the matching generic
 * Hilt builder type, so the component that installs the module can create the child. The resulting
 * chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A component's
 * scope annotation keeps bindings of that scope for the life of one component instance, and the
 * injector interfaces it implements decide which classes it can inject.
 */
package com.aldavik.derivative.application;

import com.aldavik.derivative.ui.design.TypeDesignActivity_GeneratedInjector;
import com.aldavik.derivative.ui.design.TypeDesignViewModel_HiltModules;
import com.aldavik.derivative.ui.design.order.DesignOrderActivity_GeneratedInjector;
import com.aldavik.derivative.ui.home.HomeFragment_GeneratedInjector;
import com.aldavik.derivative.ui.home.HomeViewModel_HiltModules;
import com.aldavik.derivative.ui.html.CustomerDSHtmlActivity_GeneratedInjector;
import com.aldavik.derivative.ui.html.CustomerHtmlActivity_GeneratedInjector;
import com.aldavik.derivative.ui.html.TestDBHtmlActivity_GeneratedInjector;
import com.aldavik.derivative.ui.intelligence.IntelligenceActivity_GeneratedInjector;
import com.aldavik.derivative.ui.intelligence.IntelligenceViewModel_HiltModules;
import com.aldavik.derivative.ui.login.LoginActivity_GeneratedInjector;
import com.aldavik.derivative.ui.login.LoginViewModel_HiltModules;
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity_GeneratedInjector;
import com.aldavik.derivative.ui.login.auth.AuthLoginViewModel_HiltModules;
import com.aldavik.derivative.ui.login.unregister.CancelAccountActivity_GeneratedInjector;
import com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity_GeneratedInjector;
import com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity_GeneratedInjector;
import com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel_HiltModules;
import com.aldavik.derivative.ui.main.H5WakeUpNativeActivity_GeneratedInjector;
import com.aldavik.derivative.ui.main.MainActivity_GeneratedInjector;
import com.aldavik.derivative.ui.main.SplashActivity_GeneratedInjector;
import com.aldavik.derivative.ui.main.pop.PermissionActivity_GeneratedInjector;
import com.aldavik.derivative.ui.mine.MineFragment_GeneratedInjector;
import com.aldavik.derivative.ui.mine.MineViewModel_HiltModules;
import com.aldavik.derivative.ui.mine.collection.CollectionActivity_GeneratedInjector;
import com.aldavik.derivative.ui.mine.collection.CollectionViewModel_HiltModules;
import com.aldavik.derivative.ui.mine.feedback.FeedbackActivity_GeneratedInjector;
import com.aldavik.derivative.ui.mine.feedback.FeedbackViewModel_HiltModules;
import com.aldavik.derivative.ui.mine.invoice.InvoiceHtmlActivity_GeneratedInjector;
import com.aldavik.derivative.ui.mine.material.MaterialActivity_GeneratedInjector;
import com.aldavik.derivative.ui.mine.msg.MsgActivity_GeneratedInjector;
import com.aldavik.derivative.ui.mine.msg.MsgViewModel_HiltModules;
import com.aldavik.derivative.ui.mine.setting.SettingActivity_GeneratedInjector;
import com.aldavik.derivative.ui.order.OrderActivity_GeneratedInjector;
import com.aldavik.derivative.ui.order.OrderHtmlActivity_GeneratedInjector;
import com.aldavik.derivative.ui.order.OrderViewModel_HiltModules;
import com.aldavik.derivative.ui.order.pay.PayActivity_GeneratedInjector;
import com.aldavik.derivative.ui.query.QueryResultsActivity_GeneratedInjector;
import com.aldavik.derivative.ui.query.QueryResultsViewModel_HiltModules;
import com.aldavik.derivative.ui.query.buy.CanBuyActivity_GeneratedInjector;
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity_GeneratedInjector;
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsViewModel_HiltModules;
import com.aldavik.derivative.ui.query.recommend.RecommendActivity_GeneratedInjector;
import com.aldavik.derivative.ui.query.recommend.RecommendViewModel_HiltModules;
import com.aldavik.derivative.ui.query.risk.RiskActivity_GeneratedInjector;
import com.aldavik.derivative.ui.query.risk.RiskViewModel_HiltModules;
import com.aldavik.derivative.ui.query.screen.ClsScreenActivity_GeneratedInjector;
import com.aldavik.derivative.ui.query.sim.SimActivity_GeneratedInjector;
import com.aldavik.derivative.ui.sale.SaleFragment_GeneratedInjector;
import com.aldavik.derivative.ui.sale.SaleViewModel_HiltModules;
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity_GeneratedInjector;
import com.aldavik.derivative.ui.sale.list.SaleListActivity_GeneratedInjector;
import com.aldavik.derivative.ui.sale.list.SaleListViewModel_HiltModules;
import com.aldavik.derivative.ui.sale.pay.SalePayActivity_GeneratedInjector;
import com.aldavik.derivative.ui.sale.search.SaleSearchActivity_GeneratedInjector;
import com.aldavik.derivative.ui.search.SearchActivity_GeneratedInjector;
import com.aldavik.derivative.ui.search.SearchViewModel_HiltModules;
import com.aldavik.derivative.ui.service.ServiceFragment_GeneratedInjector;
import com.aldavik.derivative.ui.service.ServiceViewModel_HiltModules;
import com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity_GeneratedInjector;
import com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity_GeneratedInjector;
import com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity_GeneratedInjector;
import com.aldavik.derivative.ui.tmregister.ai.AIStepViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only holds nested types for Dagger to read; it has no state.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private, so the holder itself is never instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes it a child of whichever component installs
   * this module, which here is SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under the generic ActivityRetainedComponentBuilder type, which
     * the retained-component builder entry point on SingletonC returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so each ViewModelC is a child of the retained component
   * and never of ActivityC or FragmentC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets the view-model factory obtain a ViewModelComponentBuilder without knowing the concrete
     * builder type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ActivityC under the retained component rather
   * than directly under SingletonC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a FragmentC exists only beneath an activity component and sees its
   * bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Backs the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC hangs directly from the activity component and cannot reach
   * fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Backs the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC, unlike ViewC, can use fragment bindings as well
   * as activity ones.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Backs the ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in SingletonC, so ServiceC is a direct child of the root and shares no activity
   * or fragment bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Backs the ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AIStepViewModel_HiltModules.BindsModule.class,
          AuthLoginViewModel_HiltModules.BindsModule.class,
          CancelAccountViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntelligenceViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MsgViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          QueryResultsDetailsViewModel_HiltModules.BindsModule.class,
          QueryResultsViewModel_HiltModules.BindsModule.class,
          RecommendViewModel_HiltModules.BindsModule.class,
          RiskViewModel_HiltModules.BindsModule.class,
          SaleListViewModel_HiltModules.BindsModule.class,
          SaleViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ServiceViewModel_HiltModules.BindsModule.class,
          TypeDesignViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Reached through the ViewModelComponentBuilder binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements TypeDesignActivity_GeneratedInjector,
      DesignOrderActivity_GeneratedInjector,
      CustomerDSHtmlActivity_GeneratedInjector,
      CustomerHtmlActivity_GeneratedInjector,
      IntelligenceActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      AuthLoginActivity_GeneratedInjector,
      CancelAccountActivity_GeneratedInjector,
      CancelAccountSubmitActivity_GeneratedInjector,
      CancelAccountVerificationActivity_GeneratedInjector,
      H5WakeUpNativeActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      CollectionActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      InvoiceHtmlActivity_GeneratedInjector,
      MaterialActivity_GeneratedInjector,
      MsgActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      OrderActivity_GeneratedInjector,
      OrderHtmlActivity_GeneratedInjector,
      TestDBHtmlActivity_GeneratedInjector,
      PayActivity_GeneratedInjector,
      QueryResultsActivity_GeneratedInjector,
      CanBuyActivity_GeneratedInjector,
      QueryResultsDetailsActivity_GeneratedInjector,
      RecommendActivity_GeneratedInjector,
      RiskActivity_GeneratedInjector,
      ClsScreenActivity_GeneratedInjector,
      SimActivity_GeneratedInjector,
      SaleTmDetailActivity_GeneratedInjector,
      SaleListActivity_GeneratedInjector,
      SalePayActivity_GeneratedInjector,
      SaleSearchActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      AIStepOneActivity_GeneratedInjector,
      AIStepThreeActivity_GeneratedInjector,
      AIStepTwoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which is how
    // ActivityRetainedC's entry point returns it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AIStepViewModel_HiltModules.KeyModule.class,
          AuthLoginViewModel_HiltModules.KeyModule.class,
          CancelAccountViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntelligenceViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MsgViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          QueryResultsDetailsViewModel_HiltModules.KeyModule.class,
          QueryResultsViewModel_HiltModules.KeyModule.class,
          RecommendViewModel_HiltModules.KeyModule.class,
          RiskViewModel_HiltModules.KeyModule.class,
          SaleListViewModel_HiltModules.KeyModule.class,
          SaleViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ServiceViewModel_HiltModules.KeyModule.class,
          TypeDesignViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in the builder module installed on SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      SaleFragment_GeneratedInjector,
      ServiceFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through the FragmentComponentBuilder binding that ActivityC exposes.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf under ActivityC with no modules and no injectors of its own, so its bindings come from
   * its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through the ViewComponentBuilder binding in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the ViewWithFragmentComponentBuilder binding in
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
