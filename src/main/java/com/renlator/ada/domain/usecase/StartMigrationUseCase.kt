/*
 * Asks the auth repository to start migration and returns its result unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.domain.repository.AuthRepository

import javax.inject.Inject

/**
 * 开始迁移 UseCase
 *
 * 调用仓库接口开始迁移流程。
 */
class StartMigrationUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke() = authRepository.startMigration()
}
