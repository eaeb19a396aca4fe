/*
 * Injects NoticeViewModel's only field-injected dependency, the toast manager, into an existing
 * instance through the base-class setter that the other view models also use.
 */
package com.renlator.ada.ui.notice;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoticeViewModel_MembersInjector implements MembersInjector<NoticeViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public NoticeViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<NoticeViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new NoticeViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(NoticeViewModel instance) {
    // The provider is read on every call, so repeated injection can assign a different toast
    // manager if the binding is unscoped.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
