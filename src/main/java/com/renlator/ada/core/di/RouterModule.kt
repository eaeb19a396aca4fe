/*
 * Binds IRouterService to AdaRouterServiceImpl in the singleton component, so every injection
 * point shares one router instance.
 */
package com.renlator.ada.core.di

import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.router.AdaRouterServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RouterModule {
    @Binds
    @Singleton
    abstract fun bindRouterService(
        impl: AdaRouterServiceImpl
    ): IRouterService
}
