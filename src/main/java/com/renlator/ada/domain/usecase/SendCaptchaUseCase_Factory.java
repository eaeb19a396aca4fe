/*
 * Supplies SendCaptchaUseCase instances for Dagger, built from an AuthRepository and a
 * LoginEventReporter obtained through two providers. The constructor and create only keep the
 * providers. get fetches both and passes them through newInstance to the use case constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.applog.LoginEventReporter;
import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCaptchaUseCase_Factory implements Factory<SendCaptchaUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Supplies the LoginEventReporter that is passed as the use case's second constructor argument.
   */
  private final Provider<LoginEventReporter> sensorReporterProvider;

  public SendCaptchaUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginEventReporter> sensorReporterProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sensorReporterProvider = sensorReporterProvider;
  }

  @Override
  public SendCaptchaUseCase get() {
    // Both providers are asked afresh on each call, so every get returns a new SendCaptchaUseCase.
    return newInstance(authRepositoryProvider.get(), sensorReporterProvider.get());
  }

  public static SendCaptchaUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginEventReporter> sensorReporterProvider) {
    return new SendCaptchaUseCase_Factory(authRepositoryProvider, sensorReporterProvider);
  }

  public static SendCaptchaUseCase newInstance(AuthRepository authRepository,
      LoginEventReporter sensorReporter) {
    return new SendCaptchaUseCase(authRepository, sensorReporter);
  }
}
