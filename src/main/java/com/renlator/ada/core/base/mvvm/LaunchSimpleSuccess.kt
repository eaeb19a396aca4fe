package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody

/**
 * Success callback of [BaseViewModel.launchSimple]: passes the response body to [success].
 */
private class LaunchSimpleSuccess(private val success: suspend (BaseResponseBody<Any?>) -> Any?) {
    suspend operator fun invoke(base: BaseResponseBody<Any?>) {
        // The value returned by success is discarded.
        success.invoke(base)
    }
}
