/*
 * Dagger module binding AliOneKeyLoginService to AliOneKeyLoginServiceImpl, so injecting the
 * interface yields one shared implementation within the singleton component.
 */
package com.renlator.ada.core.di

import com.renlator.ada.data.repository.AliOneKeyLoginServiceImpl
import com.renlator.ada.domain.repository.AliOneKeyLoginService

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * ada:阿里一键登录
 */
@Module
abstract class AliOneKeyLoginModule {

    @Singleton
    @Binds
    abstract fun bindAliOneKeyLoginService(oneKeyLoginServiceImpl: AliOneKeyLoginServiceImpl): AliOneKeyLoginService
}
