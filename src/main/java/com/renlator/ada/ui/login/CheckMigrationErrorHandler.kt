package com.renlator.ada.ui.login

import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.util.Logger

/**
 * Factory for handling migration check error.
 */
internal fun CheckMigrationErrorHandler(): (DomainError) -> Unit = { Logger.e("elfin", "${it.message}") }
