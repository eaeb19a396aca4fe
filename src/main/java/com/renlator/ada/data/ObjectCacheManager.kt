/*
 * Stores objects as Gson JSON strings in one MMKV instance that every key shares. save serializes
 * and writes, while get and getList parse the string back, and getList takes a reflective Type so
 * generic lists keep their element type. Errors are printed and swallowed: a failed save writes
 * nothing, and a failed or missing read returns null.
 */
package com.renlator.ada.data

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObjectCacheManager @Inject constructor(
    private val gson: Gson
) {

    companion object {
        private const val MMKV_ID_BIZ = "KEY_BIZ"
    }

    /**
     * The instance opens on first use, so MMKV must be initialized before any method here runs.
     */
    private val mmkv: MMKV by lazy {
        MMKV.mmkvWithID(MMKV_ID_BIZ)
    }

    fun <T> save(key: String, obj: T) {
        try {
            val json = gson.toJson(obj)
            mmkv.encode(key, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun <T> get(key: String, clazz: Class<T>): T? {
        val json = mmkv.decodeString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> getList(key: String, type: Type): T? {
        val json = mmkv.decodeString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun clear() {
        mmkv.clearAll()
    }

    fun contains(key: String): Boolean {
        return mmkv.containsKey(key)
    }
}
