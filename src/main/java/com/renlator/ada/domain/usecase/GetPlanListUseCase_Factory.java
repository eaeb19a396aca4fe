/*
 * Builds GetPlanListUseCase objects for Dagger by resolving the PayRepository provider in get()
 * and passing the result to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanListUseCase_Factory implements Factory<GetPlanListUseCase> {
  private final Provider<PayRepository> payRepositoryProvider;

  public GetPlanListUseCase_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetPlanListUseCase get() {
    // Each call yields a new use case; this factory keeps no instance.
    return newInstance(payRepositoryProvider.get());
  }

  public static GetPlanListUseCase_Factory create(
      Provider<PayRepository> payRepositoryProvider) {
    return new GetPlanListUseCase_Factory(payRepositoryProvider);
  }

  public static GetPlanListUseCase newInstance(PayRepository payRepository) {
    // Kept separate from get() so code holding a PayRepository can construct the use case without
    // a provider.
    return new GetPlanListUseCase(payRepository);
  }
}
