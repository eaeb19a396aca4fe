/*
 * Dagger factory that creates CreateOrderUseCase instances backed by a PayRepository from a
 * Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  private final Provider<PayRepository> payRepositoryProvider;

  public CreateOrderUseCase_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  /**
   * The repository is taken from the provider at call time, and a new use case is made each time.
   */
  @Override
  public CreateOrderUseCase get() {
    return newInstance(payRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static CreateOrderUseCase_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new CreateOrderUseCase_Factory(payRepositoryProvider);
  }

  public static CreateOrderUseCase newInstance(PayRepository payRepository) {
    return new CreateOrderUseCase(payRepository);
  }
}
