/*
 * Supplies GetImagePlanUseCase objects to Dagger by taking a PayRepository from the stored
 * provider on each get() call and handing it to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImagePlanUseCase_Factory implements Factory<GetImagePlanUseCase> {
  private final Provider<PayRepository> payRepositoryProvider;

  public GetImagePlanUseCase_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetImagePlanUseCase get() {
    // Nothing is cached here, so every call builds a fresh use case around whatever the provider
    // returns at that moment.
    return newInstance(payRepositoryProvider.get());
  }

  public static GetImagePlanUseCase_Factory create(
      Provider<PayRepository> payRepositoryProvider) {
    return new GetImagePlanUseCase_Factory(payRepositoryProvider);
  }

  public static GetImagePlanUseCase newInstance(PayRepository payRepository) {
    return new GetImagePlanUseCase(payRepository);
  }
}
