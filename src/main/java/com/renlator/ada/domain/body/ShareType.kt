/*
 * Maps three constants to the integer codes 1, 2 and 3 in declaration order.
 */
package com.renlator.ada.domain.body

enum class ShareType(val type:Int) {
    Image(1),Bot(2),Message(3)
}
