/*
 * Holds app update details: versions, description, download URL, md5 checksum and an Int
 * forceUpdate flag.
 */
package com.renlator.ada.domain.model

import java.io.Serializable

data class UpdateVersionInfo(
    var version: String = "",
    var allowLowestVersion:String="",
    var description:String,
    var downloadUrl:String,
    var md5:String,
    var forceUpdate:Int,

):Serializable
