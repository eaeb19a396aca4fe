/*
 * Creates NoticeViewModel instances by passing the router and three notice use cases to the
 * constructor, then setting the toast manager as a field. get() calls every provider again on each
 * invocation, so whether a use case is reused depends on its binding. The toast manager is the
 * only field-injected member. create wraps the providers, and newInstance constructs without field
 * injection.
 */
package com.renlator.ada.ui.notice;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetNoticeListUseCase;
import com.renlator.ada.domain.usecase.UpdateNoticeClickedUseCase;
import com.renlator.ada.domain.usecase.UpdateNoticeViewedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  // Supplies the GetNoticeListUseCase, which newInstance receives under the name
  // getNoticeListUseCase even though this field drops the get prefix.
  private final Provider<GetNoticeListUseCase> noticeListUseCaseProvider;

  private final Provider<UpdateNoticeClickedUseCase> updateNoticeClickedUseCaseProvider;

  private final Provider<UpdateNoticeViewedUseCase> updateNoticeViewedUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  // Stores the providers without calling them, so nothing is created until get() runs.
  public NoticeViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<GetNoticeListUseCase> noticeListUseCaseProvider,
      Provider<UpdateNoticeClickedUseCase> updateNoticeClickedUseCaseProvider,
      Provider<UpdateNoticeViewedUseCase> updateNoticeViewedUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.noticeListUseCaseProvider = noticeListUseCaseProvider;
    this.updateNoticeClickedUseCaseProvider = updateNoticeClickedUseCaseProvider;
    this.updateNoticeViewedUseCaseProvider = updateNoticeViewedUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public NoticeViewModel get() {
    // Arguments follow the constructor's parameter order, and because the four types differ,
    // putting them in the wrong order fails to compile instead of swapping use cases.
    NoticeViewModel instance = newInstance(iRouterServiceProvider.get(), noticeListUseCaseProvider.get(), updateNoticeClickedUseCaseProvider.get(), updateNoticeViewedUseCaseProvider.get());
    // Runs after construction, so the NoticeViewModel constructor cannot use the toast manager
    // yet.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static NoticeViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<GetNoticeListUseCase> noticeListUseCaseProvider,
      Provider<UpdateNoticeClickedUseCase> updateNoticeClickedUseCaseProvider,
      Provider<UpdateNoticeViewedUseCase> updateNoticeViewedUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new NoticeViewModel_Factory(iRouterServiceProvider, noticeListUseCaseProvider, updateNoticeClickedUseCaseProvider, updateNoticeViewedUseCaseProvider, globalToastManagerProvider);
  }

  // Leaves the toast manager unset, so callers that use this directly must inject it themselves.
  public static NoticeViewModel newInstance(IRouterService iRouterService,
      GetNoticeListUseCase getNoticeListUseCase,
      UpdateNoticeClickedUseCase updateNoticeClickedUseCase,
      UpdateNoticeViewedUseCase updateNoticeViewedUseCase) {
    return new NoticeViewModel(iRouterService, getNoticeListUseCase, updateNoticeClickedUseCase, updateNoticeViewedUseCase);
  }
}
