/*
 * Parses JSON strings into credit counts and purchase-dialog data. Each method logs its input and
 * treats null, empty or the literal "null" as absent. Each one also catches parse errors,
 * returning 0 or null instead.
 */
package com.renlator.ada.im.util

import com.renlator.ada.core.util.Logger
import com.renlator.ada.domain.model.BuyDialogModel
import com.google.gson.Gson
import com.google.gson.JsonObject

object ParseUtils {


    /**
     * A single Gson instance is shared by all three parsers.
     */
    private val gson = Gson()

    fun getChatCredits(string: String?) : Int {
        Logger.i("ParseUtils", "getChatCredits string is:" + string)
        if (null != string && string.isNotEmpty() && string != "null") {
            return try {
                // This throws, and the catch returns 0, when the text is not a JSON object or
                // "chat" is missing or not numeric. For example, {"chat":5} gives 5.
                gson.fromJson(string, JsonObject::class.java).get("chat").asInt
            } catch (e : Exception){
                e.printStackTrace()
                0
            }
        }
        return 0
    }


    fun getImageCredits(string: String?) : Int {
        Logger.i("ParseUtils", "getChatCredits string is:" + string)
        if (null != string && string.isNotEmpty() && string != "null") {
            return try {
                // This works like getChatCredits but reads the "image" key.
                gson.fromJson(string, JsonObject::class.java).get("image").asInt
            } catch (e : Exception){
                e.printStackTrace()
                0
            }
        }
        return 0
    }

    fun getDialogInfo(string: String?) : BuyDialogModel? {
        Logger.i("ParseUtils", "getDialogInfo string is:" + string)
        if (null != string && string.isNotEmpty() && string != "null") {
            return try {
                gson.fromJson(string, BuyDialogModel::class.java)
            } catch (e : Exception){
                e.printStackTrace()
                null
            }
        }
        return null
    }
}
