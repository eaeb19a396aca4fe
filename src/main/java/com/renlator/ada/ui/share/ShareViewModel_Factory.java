/*
 * Builds ShareViewModel objects for Dagger. Four providers feed the constructor through
 * newInstance, and a fifth supplies the GlobalToastManager. That toast manager is set afterwards
 * through BaseMviViewModel_MembersInjector, not the plain view model injector, because
 * ShareViewModel inherits its field from the MVI base class.
 */
package com.renlator.ada.ui.share;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.EmailHelper;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.core.util.WechatUtils;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.ContactUsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<WechatUtils> wechatUtilsProvider;

  private final Provider<ContactUsUseCase> contactUsUseCaseProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  /**
   * Despite its name, this field is the provider that yields the ResourceProvider dependency.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public ShareViewModel_Factory(Provider<WechatUtils> wechatUtilsProvider,
      Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<EmailHelper> emailHelperProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.wechatUtilsProvider = wechatUtilsProvider;
    this.contactUsUseCaseProvider = contactUsUseCaseProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.resourceProvider = resourceProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  /**
   * Each call reads all five providers and constructs a new ShareViewModel before injecting the
   * toast manager. The injection cannot run before the object exists.
   */
  @Override
  public ShareViewModel get() {
    ShareViewModel instance = newInstance(wechatUtilsProvider.get(), contactUsUseCaseProvider.get(), emailHelperProvider.get(), resourceProvider.get());
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, with the five providers in the same order.
   */
  public static ShareViewModel_Factory create(Provider<WechatUtils> wechatUtilsProvider,
      Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<EmailHelper> emailHelperProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new ShareViewModel_Factory(wechatUtilsProvider, contactUsUseCaseProvider, emailHelperProvider, resourceProvider, globalToastManagerProvider);
  }

  /**
   * The argument order must match the ShareViewModel constructor. The toast manager is left unset
   * here.
   */
  public static ShareViewModel newInstance(WechatUtils wechatUtils,
      ContactUsUseCase contactUsUseCase, EmailHelper emailHelper, ResourceProvider resourceProvider) {
    return new ShareViewModel(wechatUtils, contactUsUseCase, emailHelper, resourceProvider);
  }
}
