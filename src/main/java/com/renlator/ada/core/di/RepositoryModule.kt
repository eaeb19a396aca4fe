/*
 * Tells Hilt which implementation to inject for each domain repository interface. Each @Binds
 * method maps one interface to its implementation class, and @Singleton keeps one shared instance
 * per application component. Hilt builds each implementation itself, so every implementation class
 * must be injectable. Because the module is abstract and has only @Binds methods, no factory code
 * runs here.
 */
package com.renlator.ada.core.di

import com.renlator.ada.data.repository.AuthRepositoryImpl
import com.renlator.ada.data.repository.ChatRepositoryImpl
import com.renlator.ada.data.repository.CommonRepositoryImpl
import com.renlator.ada.data.repository.CountryRepositoryImpl
import com.renlator.ada.data.repository.ExploreNoticeRepositoryImpl
import com.renlator.ada.data.repository.ExploreRecommendRepositoryImpl
import com.renlator.ada.data.repository.ExploreRepositoryImpl
import com.renlator.ada.data.repository.MemberRepositoryImpl
import com.renlator.ada.data.repository.PayRepositoryImpl
import com.renlator.ada.domain.repository.AuthRepository
import com.renlator.ada.domain.repository.ChatRepository
import com.renlator.ada.domain.repository.CommonRepository
import com.renlator.ada.domain.repository.CountryRepository
import com.renlator.ada.domain.repository.ExploreNoticeRepository
import com.renlator.ada.domain.repository.ExploreRecommendRepository
import com.renlator.ada.domain.repository.ExploreRepository
import com.renlator.ada.domain.repository.MemberRepository
import com.renlator.ada.domain.repository.PayRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt Module for Repository dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Dagger keys each binding by its return type, so a second binding for the same interface
     * would be a duplicate-binding compile error.
     */
    @Binds
    @Singleton
    abstract fun bindCommonRepository(
        commonRepositoryImpl: CommonRepositoryImpl,
    ): CommonRepository

    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        authRepositoryImpl: AuthRepositoryImpl,
    ): AuthRepository

    @Binds
    @Singleton
    abstract fun bindChatRepository(
        chatRepositoryImpl: ChatRepositoryImpl,
    ): ChatRepository

    @Binds
    @Singleton
    abstract fun bindPayRepository(
        payRepositoryImpl: PayRepositoryImpl,
    ): PayRepository

    @Binds
    @Singleton
    abstract fun bindMemberRepository(
        memberRepositoryImpl: MemberRepositoryImpl,
    ): MemberRepository

    @Binds
    @Singleton
    abstract fun bindExploreNoticeRepository(
        exploreNoticeRepositoryImpl: ExploreNoticeRepositoryImpl,
    ): ExploreNoticeRepository

    @Binds
    @Singleton
    abstract fun bindExploreRecommendRepository(
        exploreRecommendRepositoryImpl: ExploreRecommendRepositoryImpl,
    ): ExploreRecommendRepository

    @Binds
    @Singleton
    abstract fun bindExploreRepository(
        exploreRepositoryImpl: ExploreRepositoryImpl,
    ): ExploreRepository

    /**
     * The method name does not affect injection; only the CountryRepository return type matters.
     */
    @Binds
    @Singleton
    abstract fun bingCountryPickerRepository(
        countryRepositoryImpl: CountryRepositoryImpl,
    ): CountryRepository
}
