/*
 * Dagger factory that creates CheckVersionUseCase objects around a CommonRepository obtained from
 * a Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVersionUseCase_Factory implements Factory<CheckVersionUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CheckVersionUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Pulls the repository from the provider at call time and returns a new use case on each call.
   */
  @Override
  public CheckVersionUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static CheckVersionUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CheckVersionUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository.
   */
  public static CheckVersionUseCase newInstance(CommonRepository commonRepository) {
    return new CheckVersionUseCase(commonRepository);
  }
}
