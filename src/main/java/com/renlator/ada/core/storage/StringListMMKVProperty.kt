/*
 * Property delegate that keeps a List<String> in MMKV as one Gson JSON string under a single key,
 * parsing it on every read and serializing the whole list on every write.
 */
package com.renlator.ada.core.storage

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringListMMKVProperty(
    private val mmkv: MMKV,
    private val key: String
) : ReadWriteProperty<Any?, List<String>> {

    /**
     * A TypeToken keeps the generic type, so Gson builds a List<String>.
     */
    private val type = object : TypeToken<List<String>>() {}.type

    override fun getValue(thisRef: Any?, property: KProperty<*>): List<String> {
        val jsonString = mmkv.decodeString(key, "")
        // A missing or empty value gives an empty list without parsing.
        return if (!jsonString.isNullOrEmpty()) {
            GSON_INSTANCE.fromJson(jsonString, type) ?: emptyList()
        } else {
            emptyList()
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<String>) {
        val jsonString = GSON_INSTANCE.toJson(value)
        mmkv.encode(key, jsonString)
    }
}
