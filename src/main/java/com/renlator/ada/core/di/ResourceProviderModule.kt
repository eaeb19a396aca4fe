/*
 * Binds ResourceProvider to AndroidResourceProvider as a single app-wide instance, which
 * InitializationManager and other classes receive through injection.
 */
package com.renlator.ada.core.di

import com.renlator.ada.data.repository.AndroidResourceProvider
import com.renlator.ada.domain.repository.ResourceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ResourceProviderModule {
    @Binds
    @Singleton
    abstract fun bindResourceProvider(
        androidResourceProvider: AndroidResourceProvider
    ): ResourceProvider
}
