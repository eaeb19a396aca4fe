/*
 * Dagger factory that builds GetAccountDeletionStatusUseCase instances, with the AuthRepository
 * supplied lazily through a Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountDeletionStatusUseCase_Factory implements Factory<GetAccountDeletionStatusUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetAccountDeletionStatusUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * The provider is read only here, so no repository is obtained until the first call; each call
   * returns a separate use case.
   */
  @Override
  public GetAccountDeletionStatusUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetAccountDeletionStatusUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetAccountDeletionStatusUseCase_Factory(authRepositoryProvider);
  }

  public static GetAccountDeletionStatusUseCase newInstance(AuthRepository authRepository) {
    return new GetAccountDeletionStatusUseCase(authRepository);
  }
}
