/*
 * Wraps a migration status as a raw string rather than the MigrationStatus enum.
 */
package com.renlator.ada.data.model

data class MigrationStatusModel(
    val status: String,
)
