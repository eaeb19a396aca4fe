/*
 * Dagger module binding LoginEventReporter to LoginEventReporterImpl as a singleton, so each
 * injection shares one instance.
 */
package com.renlator.ada.core.di

import com.renlator.ada.applog.LoginEventReporter
import com.renlator.ada.applog.LoginEventReporterImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppLogModule {

    @Singleton
    @Binds
    abstract fun bindLoginEvent(loginEventReporter: LoginEventReporterImpl): LoginEventReporter
}
