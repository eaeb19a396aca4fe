/*
 * Dagger factory that assembles a CheckSensitiveTextUseCase from a CommonRepository and a
 * ResourceProvider, each supplied by a separate Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.CommonRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSensitiveTextUseCase_Factory implements Factory<CheckSensitiveTextUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CheckSensitiveTextUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Both providers are read on every call, in constructor argument order, and the result is always
   * a freshly constructed use case.
   */
  @Override
  public CheckSensitiveTextUseCase get() {
    return newInstance(commonRepositoryProvider.get(), resourceProvider.get());
  }

  public static CheckSensitiveTextUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CheckSensitiveTextUseCase_Factory(commonRepositoryProvider, resourceProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without going through
   * providers; the argument order matches the use case constructor.
   */
  public static CheckSensitiveTextUseCase newInstance(CommonRepository commonRepository,
      ResourceProvider resourceProvider) {
    return new CheckSensitiveTextUseCase(commonRepository, resourceProvider);
  }
}
