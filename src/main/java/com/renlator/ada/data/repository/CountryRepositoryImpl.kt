/*
 * Loads the country picker's full country list through the library's Util, using the application
 * context, on the IO dispatcher.
 */
package com.renlator.ada.data.repository

import android.content.Context
import com.renlator.ada.domain.repository.CountryRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jerryhanks.countrypicker.Country
import me.jerryhanks.countrypicker.Util

@Singleton
class CountryRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
): CountryRepository {
    override suspend fun loadAllCountries(): List<Country> {
        // Switching to Dispatchers.IO keeps the JSON read and parse off the caller's thread, such
        // as the main thread.
        return withContext(Dispatchers.IO) {
            Util.loadDataFromJson(context)
        }
    }
}
