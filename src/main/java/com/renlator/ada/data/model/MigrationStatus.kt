/*
 * Lists three migration states: not required, pending, and migrating.
 */
package com.renlator.ada.data.model

enum class MigrationStatus { NOT_REQUIRED, PENDING, MIGRATING }
