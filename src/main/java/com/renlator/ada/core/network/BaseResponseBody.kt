package com.renlator.ada.core.network

/**
 * "code": 0,
 * "message": null,
 * "data": null
 */

data class BaseResponseBody<T>(var code: Int = 0, var message: String? = null, var data: T? = null)
