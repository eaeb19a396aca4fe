/*
 * Builds the application's singleton Dagger component on demand and injects the application from
 * it before the platform's onCreate continues. The component manager holds only a supplier, so the
 * component is built the first time generatedComponent is asked for. hiltInternalInject, through
 * the injected flag, lets injection happen at most once.
 */
package com.renlator.ada;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AdaApplication (what Hilt's Gradle plugin would generate): creates the singleton component
 * and injects the application in onCreate.
 */
public abstract class Hilt_AdaApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injection call, so a second call to hiltInternalInject, even from an overriding
   * subclass, does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself becomes the ApplicationContextModule's context, which is what
      // @ApplicationContext bindings such as the NetworkChecker's context resolve to.
      return DaggerAdaApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AdaApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set when control
    // returns to an overriding onCreate.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AdaApplication_GeneratedInjector) generatedComponent()).injectAdaApplication(UnsafeCasts.<AdaApplication>unsafeCast(this));
    }
  }
}
