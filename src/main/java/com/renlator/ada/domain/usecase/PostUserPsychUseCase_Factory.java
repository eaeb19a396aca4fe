/*
 * Supplies PostUserPsychUseCase objects to Dagger by resolving the AuthRepository provider on each
 * get() call and passing the repository to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUserPsychUseCase_Factory implements Factory<PostUserPsychUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public PostUserPsychUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    // The provider is only stored here; the repository is first requested when get() runs.
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PostUserPsychUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static PostUserPsychUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PostUserPsychUseCase_Factory(authRepositoryProvider);
  }

  public static PostUserPsychUseCase newInstance(AuthRepository authRepository) {
    // Each call constructs a separate use case around the given repository.
    return new PostUserPsychUseCase(authRepository);
  }
}
