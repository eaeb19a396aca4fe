/*
 * Suspend source that loads every Country for the country picker.
 */
package com.renlator.ada.domain.repository

import me.jerryhanks.countrypicker.Country

interface CountryRepository {
    suspend fun loadAllCountries(): List<Country>
}
