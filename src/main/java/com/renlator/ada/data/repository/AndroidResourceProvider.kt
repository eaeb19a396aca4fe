/*
 * Looks up Android string resources through the application context for the domain
 * ResourceProvider, returning a placeholder text instead of throwing when a lookup fails.
 */
package com.renlator.ada.data.repository

import android.content.Context
import com.renlator.ada.domain.repository.ResourceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : ResourceProvider {

    override fun getString(resId: Int): String {
        return try {
            context.getString(resId)
        } catch (e: Exception) {
            "Resource Not Found: ID $resId"
        }
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        return try {
            // Any exception, including an unknown ID or format arguments that do not fit the
            // resource's pattern, yields the placeholder, which omits the argument values.
            context.getString(resId, *formatArgs)
        } catch (e: Exception) {
            "Resource Not Found: ID $resId with args"
        }
    }
}
