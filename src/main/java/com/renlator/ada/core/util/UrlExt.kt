package com.renlator.ada.core.util

import android.net.Uri

/** Adds key=value to the query, keeping the parameters already there. */
fun String.appendQuery(key: String, value: String?): String =
    Uri.parse(this).buildUpon().appendQueryParameter(key, value ?: "").build().toString()

/** Removes every parameter named in keys from the query. */
fun String.clearQuery(keys: List<String>): String {
    val uri = Uri.parse(this)
    // getQueryParameterNames throws on opaque URIs such as mailto:, so those are returned
    // unchanged, as are URIs without a query.
    if (uri.isOpaque || uri.query == null) return this
    val builder = uri.buildUpon().clearQuery()
    // A repeated parameter that is kept keeps all of its values, in order.
    uri.queryParameterNames.filter { it !in keys }.forEach { name ->
        uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
    }
    return builder.build().toString()
}
