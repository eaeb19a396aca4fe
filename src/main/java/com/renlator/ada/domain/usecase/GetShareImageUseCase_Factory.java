/*
 * Supplies GetShareImageUseCase objects to Dagger by resolving the CommonRepository provider on
 * each get() call and passing the repository to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareImageUseCase_Factory implements Factory<GetShareImageUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetShareImageUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetShareImageUseCase get() {
    // Nothing is memoized, so repeated calls construct separate use case objects.
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetShareImageUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetShareImageUseCase_Factory(commonRepositoryProvider);
  }

  public static GetShareImageUseCase newInstance(CommonRepository commonRepository) {
    // Lets callers holding a CommonRepository build the use case without going through a provider.
    return new GetShareImageUseCase(commonRepository);
  }
}
