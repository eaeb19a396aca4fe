/*
 * Supplies GetUserPsychUseCase objects to Dagger by resolving an AuthRepository provider in each
 * get() call and passing the repository to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPsychUseCase_Factory implements Factory<GetUserPsychUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetUserPsychUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetUserPsychUseCase get() {
    // Builds a new use case per call; the factory keeps no instance of its own.
    return newInstance(authRepositoryProvider.get());
  }

  public static GetUserPsychUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetUserPsychUseCase_Factory(authRepositoryProvider);
  }

  public static GetUserPsychUseCase newInstance(AuthRepository authRepository) {
    // Also callable directly by code that already has an AuthRepository.
    return new GetUserPsychUseCase(authRepository);
  }
}
