/*
 * Builds ExploreViewModel instances for Dagger from one Provider per dependency. Each get() call
 * asks all fifteen providers for a value. It passes fourteen of them to the ExploreViewModel
 * constructor through newInstance, then hands the GlobalToastManager to
 * BaseMviViewModel_MembersInjector. So the toast manager is set only after construction, and get()
 * is the only path here that does both steps. The static create() builds a factory from the
 * providers, and newInstance() constructs a view model directly without the toast manager.
 */
package com.renlator.ada.ui.home.explore;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CloseNoticeUseCase;
import com.renlator.ada.domain.usecase.GetBotShareStatusUseCase;
import com.renlator.ada.domain.usecase.GetCollectionDetailUseCase;
import com.renlator.ada.domain.usecase.GetExploreNoticeUseCase;
import com.renlator.ada.domain.usecase.GetExploreRecommendUseCase;
import com.renlator.ada.domain.usecase.GetInviteConfigUseCase;
import com.renlator.ada.domain.usecase.GetShareImageUseCase;
import com.renlator.ada.domain.usecase.PutExploreRecommendUseCase;
import com.renlator.ada.domain.usecase.PutTaskEventUseCase;
import com.renlator.ada.domain.usecase.SendRecommendUseCase;
import com.renlator.ada.domain.usecase.UpdateNoticeClickedUseCase;
import com.renlator.ada.domain.usecase.UpdateNoticeViewedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  /**
   * Each provider field is read only in get(). Whether a call returns a new object or a shared one
   * depends on how that dependency is bound, not on this class.
   */
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetExploreRecommendUseCase> getExploreRecommendUseCaseProvider;

  private final Provider<GetExploreNoticeUseCase> getExploreNoticeUseCaseProvider;

  private final Provider<PutExploreRecommendUseCase> putExploreRecommendUseCaseProvider;

  private final Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider;

  private final Provider<SendRecommendUseCase> sendRecommendUseCaseProvider;

  private final Provider<GetBotShareStatusUseCase> getBotShareStatusUseCaseProvider;

  private final Provider<GetShareImageUseCase> getShareImageUseCaseProvider;

  private final Provider<GetInviteConfigUseCase> getInviteConfigUseCaseProvider;

  private final Provider<CloseNoticeUseCase> closeNoticeUseCaseProvider;

  private final Provider<UpdateNoticeClickedUseCase> updateNoticeClickedUseCaseProvider;

  private final Provider<GetCollectionDetailUseCase> getCollectionDetailUseCaseProvider;

  /**
   * Its value is passed as the last ExploreViewModel constructor argument, after the
   * collection-detail use case.
   */
  private final Provider<UpdateNoticeViewedUseCase> noticeViewedUseCaseProvider;

  /**
   * This provider is never passed to the constructor. Its value is set on the finished instance
   * through member injection.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  /**
   * Stores the providers without calling get() on any of them, so no dependency is resolved until
   * the factory's own get() runs. Arguments are not checked for null here.
   */
  public ExploreViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetExploreRecommendUseCase> getExploreRecommendUseCaseProvider,
      Provider<GetExploreNoticeUseCase> getExploreNoticeUseCaseProvider,
      Provider<PutExploreRecommendUseCase> putExploreRecommendUseCaseProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<SendRecommendUseCase> sendRecommendUseCaseProvider,
      Provider<GetBotShareStatusUseCase> getBotShareStatusUseCaseProvider,
      Provider<GetShareImageUseCase> getShareImageUseCaseProvider,
      Provider<GetInviteConfigUseCase> getInviteConfigUseCaseProvider,
      Provider<CloseNoticeUseCase> closeNoticeUseCaseProvider,
      Provider<UpdateNoticeClickedUseCase> updateNoticeClickedUseCaseProvider,
      Provider<GetCollectionDetailUseCase> getCollectionDetailUseCaseProvider,
      Provider<UpdateNoticeViewedUseCase> noticeViewedUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.resourceProvider = resourceProvider;
    this.getExploreRecommendUseCaseProvider = getExploreRecommendUseCaseProvider;
    this.getExploreNoticeUseCaseProvider = getExploreNoticeUseCaseProvider;
    this.putExploreRecommendUseCaseProvider = putExploreRecommendUseCaseProvider;
    this.putTaskEventUseCaseProvider = putTaskEventUseCaseProvider;
    this.sendRecommendUseCaseProvider = sendRecommendUseCaseProvider;
    this.getBotShareStatusUseCaseProvider = getBotShareStatusUseCaseProvider;
    this.getShareImageUseCaseProvider = getShareImageUseCaseProvider;
    this.getInviteConfigUseCaseProvider = getInviteConfigUseCaseProvider;
    this.closeNoticeUseCaseProvider = closeNoticeUseCaseProvider;
    this.updateNoticeClickedUseCaseProvider = updateNoticeClickedUseCaseProvider;
    this.getCollectionDetailUseCaseProvider = getCollectionDetailUseCaseProvider;
    this.noticeViewedUseCaseProvider = noticeViewedUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  /**
   * Returns a new ExploreViewModel on every call. The factory keeps no reference to the instances
   * it returns.
   */
  @Override
  public ExploreViewModel get() {
    // Arguments follow the ExploreViewModel constructor order. All fourteen types differ, so a
    // misplaced argument fails to compile instead of wiring the wrong use case.
    ExploreViewModel instance = newInstance(iRouterServiceProvider.get(), resourceProvider.get(), getExploreRecommendUseCaseProvider.get(), getExploreNoticeUseCaseProvider.get(), putExploreRecommendUseCaseProvider.get(), putTaskEventUseCaseProvider.get(), sendRecommendUseCaseProvider.get(), getBotShareStatusUseCaseProvider.get(), getShareImageUseCaseProvider.get(), getInviteConfigUseCaseProvider.get(), closeNoticeUseCaseProvider.get(), updateNoticeClickedUseCaseProvider.get(), getCollectionDetailUseCaseProvider.get(), noticeViewedUseCaseProvider.get());
    // Runs after the constructor returns, so code executed during construction cannot yet see the
    // toast manager.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It does no validation or caching, and each call returns
   * a separate factory.
   */
  public static ExploreViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetExploreRecommendUseCase> getExploreRecommendUseCaseProvider,
      Provider<GetExploreNoticeUseCase> getExploreNoticeUseCaseProvider,
      Provider<PutExploreRecommendUseCase> putExploreRecommendUseCaseProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<SendRecommendUseCase> sendRecommendUseCaseProvider,
      Provider<GetBotShareStatusUseCase> getBotShareStatusUseCaseProvider,
      Provider<GetShareImageUseCase> getShareImageUseCaseProvider,
      Provider<GetInviteConfigUseCase> getInviteConfigUseCaseProvider,
      Provider<CloseNoticeUseCase> closeNoticeUseCaseProvider,
      Provider<UpdateNoticeClickedUseCase> updateNoticeClickedUseCaseProvider,
      Provider<GetCollectionDetailUseCase> getCollectionDetailUseCaseProvider,
      Provider<UpdateNoticeViewedUseCase> noticeViewedUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new ExploreViewModel_Factory(iRouterServiceProvider, resourceProvider, getExploreRecommendUseCaseProvider, getExploreNoticeUseCaseProvider, putExploreRecommendUseCaseProvider, putTaskEventUseCaseProvider, sendRecommendUseCaseProvider, getBotShareStatusUseCaseProvider, getShareImageUseCaseProvider, getInviteConfigUseCaseProvider, closeNoticeUseCaseProvider, updateNoticeClickedUseCaseProvider, getCollectionDetailUseCaseProvider, noticeViewedUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Builds the view model from already resolved dependencies but skips the GlobalToastManager. A
   * caller using this directly must inject it afterwards, as get() does.
   */
  public static ExploreViewModel newInstance(IRouterService iRouterService,
      ResourceProvider resourceProvider, GetExploreRecommendUseCase getExploreRecommendUseCase,
      GetExploreNoticeUseCase getExploreNoticeUseCase,
      PutExploreRecommendUseCase putExploreRecommendUseCase,
      PutTaskEventUseCase putTaskEventUseCase, SendRecommendUseCase sendRecommendUseCase,
      GetBotShareStatusUseCase getBotShareStatusUseCase,
      GetShareImageUseCase getShareImageUseCase,
      GetInviteConfigUseCase getInviteConfigUseCase, CloseNoticeUseCase closeNoticeUseCase,
      UpdateNoticeClickedUseCase updateNoticeClickedUseCase,
      GetCollectionDetailUseCase getCollectionDetailUseCase,
      UpdateNoticeViewedUseCase noticeViewedUseCase) {
    return new ExploreViewModel(iRouterService, resourceProvider, getExploreRecommendUseCase, getExploreNoticeUseCase, putExploreRecommendUseCase, putTaskEventUseCase, sendRecommendUseCase, getBotShareStatusUseCase, getShareImageUseCase, getInviteConfigUseCase, closeNoticeUseCase, updateNoticeClickedUseCase, getCollectionDetailUseCase, noticeViewedUseCase);
  }
}
