/*
 * Injects only the GlobalToastManager into an existing AiImagePayViewModel, using the MVI base
 * class's injector, which is the same step the factory's get() runs after construction.
 */
package com.renlator.ada.ui.report;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiImagePayViewModel_MembersInjector implements MembersInjector<AiImagePayViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AiImagePayViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AiImagePayViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AiImagePayViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AiImagePayViewModel instance) {
    // Targets BaseMviViewModel_MembersInjector, matching the factory; the seven constructor
    // dependencies are not touched.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
