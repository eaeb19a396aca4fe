/*
 * Yields SkipMigrationUseCase instances for Dagger from a Provider of AuthRepository. create wraps
 * the provider in a new factory, and get takes a repository from it and passes it to newInstance,
 * which runs the constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipMigrationUseCase_Factory implements Factory<SkipMigrationUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SkipMigrationUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SkipMigrationUseCase get() {
    // Builds a fresh use case on each call.
    return newInstance(authRepositoryProvider.get());
  }

  public static SkipMigrationUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SkipMigrationUseCase_Factory(authRepositoryProvider);
  }

  public static SkipMigrationUseCase newInstance(AuthRepository authRepository) {
    return new SkipMigrationUseCase(authRepository);
  }
}
