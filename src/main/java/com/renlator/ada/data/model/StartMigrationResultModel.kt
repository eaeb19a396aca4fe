/*
 * Wraps a single success flag as a kept data class result.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep

@Keep
data class StartMigrationResultModel(
    val success: Boolean
)
