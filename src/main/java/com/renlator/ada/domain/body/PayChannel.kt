/*
 * Enumerates two payment channel constants, whose names are lowercase as written.
 */
package com.renlator.ada.domain.body

enum class PayChannel {
    wx_app,
    alipay_app,
}
