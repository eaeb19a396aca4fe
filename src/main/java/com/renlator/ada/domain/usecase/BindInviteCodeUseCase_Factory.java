/*
 * Dagger factory that builds a BindInviteCodeUseCase from an AuthRepository supplied by a
 * Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindInviteCodeUseCase_Factory implements Factory<BindInviteCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public BindInviteCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Reads the provider on each call and returns a newly constructed use case every time.
   */
  @Override
  public BindInviteCodeUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static BindInviteCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new BindInviteCodeUseCase_Factory(authRepositoryProvider);
  }

  public static BindInviteCodeUseCase newInstance(AuthRepository authRepository) {
    return new BindInviteCodeUseCase(authRepository);
  }
}
