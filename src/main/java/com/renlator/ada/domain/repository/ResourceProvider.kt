/*
 * Resolves string resources by id, optionally formatted with arguments.
 */
package com.renlator.ada.domain.repository

interface ResourceProvider {
    fun getString(resId: Int): String
    fun getString(resId: Int, vararg formatArgs: Any): String
}
