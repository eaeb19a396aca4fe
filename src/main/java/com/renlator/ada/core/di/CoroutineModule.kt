/*
 * Provides one application-wide CoroutineScope, injected wherever a CoroutineScope qualified with
 * @ApplicationScope is requested.
 */
package com.renlator.ada.core.di

import com.renlator.ada.core.util.Logger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutineModule {

    @ApplicationScope
    @Singleton
    @Provides
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default
                    + CoroutineExceptionHandler { _, exception ->
                Logger.e("CoroutineError", "Global scope error: ${exception.message}")
            }
        )
}
