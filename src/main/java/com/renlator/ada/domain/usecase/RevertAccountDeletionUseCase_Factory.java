/*
 * Produces RevertAccountDeletionUseCase instances for Dagger from a single Provider of
 * AuthRepository. get fetches a repository from the provider and forwards it to newInstance, which
 * calls the constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevertAccountDeletionUseCase_Factory implements Factory<RevertAccountDeletionUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public RevertAccountDeletionUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RevertAccountDeletionUseCase get() {
    // Nothing is cached here, so every call constructs a new use case object.
    return newInstance(authRepositoryProvider.get());
  }

  public static RevertAccountDeletionUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RevertAccountDeletionUseCase_Factory(authRepositoryProvider);
  }

  public static RevertAccountDeletionUseCase newInstance(AuthRepository authRepository) {
    return new RevertAccountDeletionUseCase(authRepository);
  }
}
