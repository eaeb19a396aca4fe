/*
 * Builds CollectionListViewModel instances for Dagger by holding one Provider per dependency.
 * get() asks each provider for a value, builds the view model through newInstance, and then sets
 * the toast manager field that the MVI base view model takes by injection. Construction and field
 * injection are separate steps, so the toast manager is assigned only after the
 * CollectionListViewModel constructor has returned. create() wires the six providers, while
 * newInstance() builds from values already resolved and does no field injection.
 */
package com.renlator.ada.ui.collection;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CancelCollectionUseCase;
import com.renlator.ada.domain.usecase.GetCollectionDetailUseCase;
import com.renlator.ada.domain.usecase.GetCollectionListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionListViewModel_Factory implements Factory<CollectionListViewModel> {
  // Providers are held, not resolved, so every get() asks them again; whether that yields a shared
  // or a new object depends on how the component scoped each binding.
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetCollectionListUseCase> collectionListUseCaseProvider;

  private final Provider<GetCollectionDetailUseCase> getCollectionDetailUseCaseProvider;

  private final Provider<CancelCollectionUseCase> cancelCollectionUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  // Only stores the providers; no dependency is created until get() is called.
  public CollectionListViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetCollectionListUseCase> collectionListUseCaseProvider,
      Provider<GetCollectionDetailUseCase> getCollectionDetailUseCaseProvider,
      Provider<CancelCollectionUseCase> cancelCollectionUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.resourceProvider = resourceProvider;
    this.collectionListUseCaseProvider = collectionListUseCaseProvider;
    this.getCollectionDetailUseCaseProvider = getCollectionDetailUseCaseProvider;
    this.cancelCollectionUseCaseProvider = cancelCollectionUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public CollectionListViewModel get() {
    // Five of the six providers are read here, in the order of the constructor's parameters; the
    // toast manager provider is read only after the instance exists.
    CollectionListViewModel instance = newInstance(iRouterServiceProvider.get(), resourceProvider.get(), collectionListUseCaseProvider.get(), getCollectionDetailUseCaseProvider.get(), cancelCollectionUseCaseProvider.get());
    // The toast manager is a member of the base class, not a constructor parameter, so it needs a
    // live instance; without this call it would stay unset.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  // Static entry point for the component; it returns a new factory on each call.
  public static CollectionListViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetCollectionListUseCase> collectionListUseCaseProvider,
      Provider<GetCollectionDetailUseCase> getCollectionDetailUseCaseProvider,
      Provider<CancelCollectionUseCase> cancelCollectionUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new CollectionListViewModel_Factory(iRouterServiceProvider, resourceProvider, collectionListUseCaseProvider, getCollectionDetailUseCaseProvider, cancelCollectionUseCaseProvider, globalToastManagerProvider);
  }

  // Callers that use this directly get an instance without the toast manager and must inject it
  // themselves, for example through CollectionListViewModel_MembersInjector.
  public static CollectionListViewModel newInstance(IRouterService iRouterService,
      ResourceProvider resourceProvider, GetCollectionListUseCase collectionListUseCase,
      GetCollectionDetailUseCase getCollectionDetailUseCase,
      CancelCollectionUseCase cancelCollectionUseCase) {
    return new CollectionListViewModel(iRouterService, resourceProvider, collectionListUseCase, getCollectionDetailUseCase, cancelCollectionUseCase);
  }
}
