/*
 * Supplies GetInviteCodeUseCase objects to Dagger, resolving the AuthRepository provider once per
 * get() call and passing the result to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInviteCodeUseCase_Factory implements Factory<GetInviteCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetInviteCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetInviteCodeUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetInviteCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetInviteCodeUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Lets callers that already hold an AuthRepository build the use case directly, skipping the
   * provider lookup that get() performs.
   */
  public static GetInviteCodeUseCase newInstance(AuthRepository authRepository) {
    return new GetInviteCodeUseCase(authRepository);
  }
}
