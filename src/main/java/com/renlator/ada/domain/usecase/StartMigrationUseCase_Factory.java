/*
 * Supplies StartMigrationUseCase instances to Dagger from a Provider of AuthRepository. get
 * fetches one repository and forwards it to newInstance, which calls the constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartMigrationUseCase_Factory implements Factory<StartMigrationUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public StartMigrationUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public StartMigrationUseCase get() {
    // Because newInstance always calls new, two get calls never return the same use case object.
    return newInstance(authRepositoryProvider.get());
  }

  public static StartMigrationUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new StartMigrationUseCase_Factory(authRepositoryProvider);
  }

  public static StartMigrationUseCase newInstance(AuthRepository authRepository) {
    return new StartMigrationUseCase(authRepository);
  }
}
