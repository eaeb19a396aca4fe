/*
 * Builds AssetsListViewModel objects for Dagger. get takes an asset-list use case from its
 * provider for the constructor, then sets the toast manager through the base MVI view model's
 * injector before returning the instance.
 */
package com.renlator.ada.ui.asset;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetAssetListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsListViewModel_Factory implements Factory<AssetsListViewModel> {
  private final Provider<GetAssetListUseCase> assetListUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AssetsListViewModel_Factory(Provider<GetAssetListUseCase> assetListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.assetListUseCaseProvider = assetListUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AssetsListViewModel get() {
    // The constructor dependency is resolved first, and each get call asks both providers again
    // rather than reusing earlier values.
    AssetsListViewModel instance = newInstance(assetListUseCaseProvider.get());
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AssetsListViewModel_Factory create(
      Provider<GetAssetListUseCase> assetListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AssetsListViewModel_Factory(assetListUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * A static path that builds from a use case alone. Callers who use it directly get an instance
   * whose toast manager has not been set.
   */
  public static AssetsListViewModel newInstance(GetAssetListUseCase assetListUseCase) {
    return new AssetsListViewModel(assetListUseCase);
  }
}
