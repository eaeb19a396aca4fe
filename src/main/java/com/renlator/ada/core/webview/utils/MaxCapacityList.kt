/*
 * Bounded list that refuses additions once it holds maxSize elements instead of evicting old ones.
 * Elements keep their insertion order.
 */
package com.renlator.ada.core.webview.utils

import java.util.LinkedList

class MaxCapacityList<T>(private val maxSize: Int) {

    private val list = LinkedList<T>()

    /**
     * For example, with maxSize 2 a third add returns false and leaves the list unchanged.
     */
    fun add(element: T): Boolean {
        if (list.size >= maxSize) {
            return false
        } else {
            list.addLast(element)
            return true
        }
    }

    operator fun get(index: Int): T {
        return list[index]
    }

    fun getFirstOrNull(): T? {
        return list.firstOrNull()
    }

    @Suppress("unused")
    val size: Int
        get() = list.size

    fun removeObject(obj: T) {
        list.remove(obj)
    }
}
