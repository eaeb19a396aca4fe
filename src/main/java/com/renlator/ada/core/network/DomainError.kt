/*
 * Error code and message carried by a failed AdaApiResult; both may be null.
 */
package com.renlator.ada.core.network

data class DomainError(val code: Int?, val message: String?)
