/*
 * Callbacks for connection state: connected, connecting, or failed with a code and message.
 */
package com.renlator.ada.im.callback

interface OnConnectStatusChangeListener {
    fun onConnectSuccess()
    fun onConnecting()
    fun onConnectFailed(code: Int, error: String?)
}
