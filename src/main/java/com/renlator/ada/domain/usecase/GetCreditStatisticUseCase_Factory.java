/*
 * Dagger factory that creates GetCreditStatisticUseCase objects around a MemberRepository obtained
 * through a Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditStatisticUseCase_Factory implements Factory<GetCreditStatisticUseCase> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public GetCreditStatisticUseCase_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Obtains the repository at call time and wraps it in a new use case on each call.
   */
  @Override
  public GetCreditStatisticUseCase get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static GetCreditStatisticUseCase_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new GetCreditStatisticUseCase_Factory(memberRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already available.
   */
  public static GetCreditStatisticUseCase newInstance(MemberRepository memberRepository) {
    return new GetCreditStatisticUseCase(memberRepository);
  }
}
