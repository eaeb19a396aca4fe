/*
 * Builds GetPlanExtListUseCase objects for Dagger, resolving the PayRepository provider once per
 * get() call and handing the repository to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanExtListUseCase_Factory implements Factory<GetPlanExtListUseCase> {
  private final Provider<PayRepository> payRepositoryProvider;

  public GetPlanExtListUseCase_Factory(Provider<PayRepository> payRepositoryProvider) {
    // The provider is stored unchecked; a null one fails only when get() calls it.
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetPlanExtListUseCase get() {
    return newInstance(payRepositoryProvider.get());
  }

  public static GetPlanExtListUseCase_Factory create(
      Provider<PayRepository> payRepositoryProvider) {
    return new GetPlanExtListUseCase_Factory(payRepositoryProvider);
  }

  public static GetPlanExtListUseCase newInstance(PayRepository payRepository) {
    // Direct construction path for callers that already hold a PayRepository.
    return new GetPlanExtListUseCase(payRepository);
  }
}
