/*
 * Builds SubmitOrderUseCase objects for Dagger around a PayRepository. The provider is kept from
 * construction and queried in get, and newInstance passes the result to the use case constructor,
 * giving a new instance per call.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderUseCase_Factory implements Factory<SubmitOrderUseCase> {
  private final Provider<PayRepository> payRepositoryProvider;

  public SubmitOrderUseCase_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public SubmitOrderUseCase get() {
    return newInstance(payRepositoryProvider.get());
  }

  public static SubmitOrderUseCase_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new SubmitOrderUseCase_Factory(payRepositoryProvider);
  }

  public static SubmitOrderUseCase newInstance(PayRepository payRepository) {
    return new SubmitOrderUseCase(payRepository);
  }
}
