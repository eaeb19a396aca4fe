/*
 * Asks the auth repository to skip migration and returns its result unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.domain.repository.AuthRepository

import javax.inject.Inject

/**
 * 跳过迁移 UseCase
 *
 * 调用仓库接口跳过迁移。
 */
class SkipMigrationUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke() = authRepository.skipMigration()
}
