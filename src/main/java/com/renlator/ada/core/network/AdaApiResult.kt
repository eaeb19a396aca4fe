/*
 * Wraps an API call outcome as either typed data or a DomainError.
 */
package com.renlator.ada.core.network

/**
 * 统一网络返回值
 */
sealed class AdaApiResult<out T> {
    data class Success<T>(val data: T) : AdaApiResult<T>()
    data class Failure(val error: DomainError) : AdaApiResult<Nothing>()
}
