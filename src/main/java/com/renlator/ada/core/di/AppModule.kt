/*
 * Each binding is scoped to the singleton component, so one Gson and one NetworkChecker are shared
 * per application. The checker gets the application context, so it does not hold any screen.
 */
package com.renlator.ada.core.di

import android.content.Context
import com.google.gson.Gson
import com.renlator.ada.core.util.NetworkChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide objects that have no injectable constructor of their own.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideNetworkChecker(@ApplicationContext context: Context): NetworkChecker = NetworkChecker(context)
}
