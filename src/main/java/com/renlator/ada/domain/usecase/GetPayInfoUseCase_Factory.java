/*
 * Supplies GetPayInfoUseCase objects to Dagger by taking a PayRepository from the stored provider
 * on every get() call and passing it to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayInfoUseCase_Factory implements Factory<GetPayInfoUseCase> {
  private final Provider<PayRepository> payRepositoryProvider;

  public GetPayInfoUseCase_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public GetPayInfoUseCase get() {
    return newInstance(payRepositoryProvider.get());
  }

  public static GetPayInfoUseCase_Factory create(
      Provider<PayRepository> payRepositoryProvider) {
    // Only wraps the constructor; no provider is resolved until get() is called on the returned
    // factory.
    return new GetPayInfoUseCase_Factory(payRepositoryProvider);
  }

  public static GetPayInfoUseCase newInstance(PayRepository payRepository) {
    return new GetPayInfoUseCase(payRepository);
  }
}
