/*
 * Fills the toast-manager and router-service fields of a BaseActivity after the activity exists,
 * through Dagger's MembersInjector contract. The two providers are stored once at construction.
 * Each injectMembers call asks both providers for a value and writes each one straight into the
 * activity through the static inject methods, toast manager first and router service second.
 */
package com.renlator.ada.core.base.mvvm;

import androidx.viewbinding.ViewBinding;

import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BaseViewModel, Q extends ViewBinding>
    implements MembersInjector<BaseActivity<T, Q>> {
  private final Provider<GlobalToastManager> toastManagerProvider;

  private final Provider<IRouterService> iRouterServiceProvider;

  public BaseActivity_MembersInjector(Provider<GlobalToastManager> toastManagerProvider,
      Provider<IRouterService> iRouterServiceProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.iRouterServiceProvider = iRouterServiceProvider;
  }

  public static <T extends BaseViewModel, Q extends ViewBinding> MembersInjector<BaseActivity<T, Q>> create(
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<IRouterService> iRouterServiceProvider) {
    return new BaseActivity_MembersInjector<T, Q>(toastManagerProvider, iRouterServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T, Q> instance) {
    // Both providers are queried on every call, so injecting the same activity twice replaces both
    // fields with whatever the providers return at that time.
    injectToastManager(instance, toastManagerProvider.get());
    injectIRouterService(instance, iRouterServiceProvider.get());
  }

  public static <T extends BaseViewModel, Q extends ViewBinding> void injectToastManager(
      BaseActivity<T, Q> instance, GlobalToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static <T extends BaseViewModel, Q extends ViewBinding> void injectIRouterService(
      BaseActivity<T, Q> instance, IRouterService iRouterService) {
    instance.iRouterService = iRouterService;
  }
}
