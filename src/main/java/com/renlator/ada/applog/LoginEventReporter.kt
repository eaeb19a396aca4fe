/*
 * Contract for reporting verification-code request events and querying which event keys have
 * already been reported.
 */
package com.renlator.ada.applog

import com.renlator.ada.core.network.DomainError

interface LoginEventReporter {
    fun hasEvent(key: String): Boolean
    fun reportStart(username: String, phone: String, isFirst: Boolean)
    fun reportSuccess(isFirst: Boolean)
    fun reportFail(error: DomainError)
}
