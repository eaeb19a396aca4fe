/*
 * Dagger factory that creates GetBotShareStatusUseCase instances around a CommonRepository
 * supplied by a Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBotShareStatusUseCase_Factory implements Factory<GetBotShareStatusUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetBotShareStatusUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Fetches the repository at call time and returns a freshly constructed use case on each call.
   */
  @Override
  public GetBotShareStatusUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetBotShareStatusUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetBotShareStatusUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository instance.
   */
  public static GetBotShareStatusUseCase newInstance(CommonRepository commonRepository) {
    return new GetBotShareStatusUseCase(commonRepository);
  }
}
