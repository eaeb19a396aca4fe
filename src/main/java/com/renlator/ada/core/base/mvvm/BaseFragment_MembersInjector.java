/*
 * Sets the toast-manager field of a BaseFragment through Dagger's MembersInjector contract:
 * injectMembers pulls a value from the stored provider and hands it to the static
 * injectToastManager, which assigns the field directly.
 */
package com.renlator.ada.core.base.mvvm;

import androidx.viewbinding.ViewBinding;

import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<Q extends ViewBinding>
    implements MembersInjector<BaseFragment<Q>> {
  private final Provider<GlobalToastManager> toastManagerProvider;

  public BaseFragment_MembersInjector(Provider<GlobalToastManager> toastManagerProvider) {
    this.toastManagerProvider = toastManagerProvider;
  }

  public static <Q extends ViewBinding> MembersInjector<BaseFragment<Q>> create(
      Provider<GlobalToastManager> toastManagerProvider) {
    return new BaseFragment_MembersInjector<Q>(toastManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<Q> instance) {
    injectToastManager(instance, toastManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null passed by a caller is stored as is.
   */
  public static <Q extends ViewBinding> void injectToastManager(BaseFragment<Q> instance,
      GlobalToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
