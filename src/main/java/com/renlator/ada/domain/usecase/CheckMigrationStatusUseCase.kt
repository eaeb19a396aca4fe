/*
 * Asks AuthRepository for the migration status and returns its result unchanged; a Success may
 * still carry null data.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.MigrationStatusModel
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class CheckMigrationStatusUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): AdaApiResult<MigrationStatusModel?> {
        return authRepository.checkMigration()
    }
}
