/*
 * Dagger factory that creates CheckMigrationStatusUseCase objects, taking their AuthRepository
 * from the stored Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckMigrationStatusUseCase_Factory implements Factory<CheckMigrationStatusUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public CheckMigrationStatusUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Resolves the repository when called, not when the factory is built, then constructs a new use
   * case around it.
   */
  @Override
  public CheckMigrationStatusUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static CheckMigrationStatusUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new CheckMigrationStatusUseCase_Factory(authRepositoryProvider);
  }

  public static CheckMigrationStatusUseCase newInstance(AuthRepository authRepository) {
    return new CheckMigrationStatusUseCase(authRepository);
  }
}
