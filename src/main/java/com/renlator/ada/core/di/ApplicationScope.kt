/*
 * Dagger qualifier that tags the application-wide CoroutineScope binding.
 */
package com.renlator.ada.core.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
