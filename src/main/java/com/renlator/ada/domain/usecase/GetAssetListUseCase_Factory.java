/*
 * Dagger factory that combines a MemberRepository Provider and a ResourceProvider Provider to
 * build GetAssetListUseCase instances.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.MemberRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssetListUseCase_Factory implements Factory<GetAssetListUseCase> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GetAssetListUseCase_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Calls each provider once per invocation, member repository first, and constructs a new use
   * case from the two results.
   */
  @Override
  public GetAssetListUseCase get() {
    return newInstance(memberRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetAssetListUseCase_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetAssetListUseCase_Factory(memberRepositoryProvider, resourceProvider);
  }

  /**
   * Builds the use case without providers; the member repository comes first and the resource
   * provider second, the same order the constructor expects.
   */
  public static GetAssetListUseCase newInstance(MemberRepository memberRepository,
      ResourceProvider resourceProvider) {
    return new GetAssetListUseCase(memberRepository, resourceProvider);
  }
}
