/*
 * Dagger factory for ContactUsUseCase that holds one Provider for the CommonRepository and one for
 * the ResourceProvider and combines them when asked.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.CommonRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsUseCase_Factory implements Factory<ContactUsUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ContactUsUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the repository provider first and then the resource provider, and creates a new use
   * case on every call.
   */
  @Override
  public ContactUsUseCase get() {
    return newInstance(commonRepositoryProvider.get(), resourceProvider.get());
  }

  public static ContactUsUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ContactUsUseCase_Factory(commonRepositoryProvider, resourceProvider);
  }

  /**
   * Builds the use case from ready instances; the repository comes first and the resource provider
   * second, matching the use case constructor.
   */
  public static ContactUsUseCase newInstance(CommonRepository commonRepository,
      ResourceProvider resourceProvider) {
    return new ContactUsUseCase(commonRepository, resourceProvider);
  }
}
