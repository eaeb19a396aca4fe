/*
 * Supplies GetMyInviteCodeUseCase objects to Dagger by resolving an AuthRepository provider on
 * each get() call and passing the repository to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyInviteCodeUseCase_Factory implements Factory<GetMyInviteCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetMyInviteCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetMyInviteCodeUseCase get() {
    // No instance is cached, so two get() calls give two separate use case objects.
    return newInstance(authRepositoryProvider.get());
  }

  public static GetMyInviteCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetMyInviteCodeUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Usable without Dagger when the repository is already at hand.
   */
  public static GetMyInviteCodeUseCase newInstance(AuthRepository authRepository) {
    return new GetMyInviteCodeUseCase(authRepository);
  }
}
