/*
 * View model for a country picker. On creation it queues a load that reads all countries from the
 * repository, groups them with the picker library's Util.mapList, and puts the list and groups
 * into state in one reduction. Clicking a country changes no state; it only emits a one-shot
 * effect carrying that country's dial code.
 */
package com.renlator.ada.ui.login

import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.domain.repository.CountryRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.jerryhanks.countrypicker.Country
import me.jerryhanks.countrypicker.Util

class CountryPickerViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
) : BaseMviViewModel<CountryPickerViewModel.CountryPickerIntent, CountryPickerViewModel.CountryPickerState, CountryPickerViewModel.CountryPickerEffect>(
    CountryPickerState(),
) {
    init {
        // Loading starts when the view model is built, so the screen never has to ask for data.
        processIntent(CountryPickerIntent.LoadData)
    }

    override fun handleIntent(intent: CountryPickerIntent) {
        when (intent) {
            is CountryPickerIntent.LoadData -> loadCountryData()
            is CountryPickerIntent.CountryClicked -> {
                countryClicked(intent.country)
            }
        }
    }

    private fun loadCountryData(): Job =
        viewModelScope.launch {
            val countries = countryRepository.loadAllCountries()
            val groups = Util.mapList(countries)
            // filteredCountries starts as the full list; nothing in this class narrows it or sets
            // showNoResult.
            reduceState {
                copy(
                    countries = countries,
                    filteredCountries = countries,
                    countryGroups = groups,
                )
            }
        }

    private fun countryClicked(country: Country) {
        // The dial code goes into a field named countryCode.
        sendEffect { CountryPickerEffect.FinishWithResult(country.dialCode) }
    }

    /**
     * Empty defaults are what the screen shows before the load finishes.
     */
    data class CountryPickerState(
        val countries: List<Country> = emptyList(),
        val filteredCountries: List<Country> = emptyList(),
        val countryGroups: Map<String, List<Country>> = emptyMap(),
        val showNoResult: Boolean = false,
    ) : UiState

    sealed class CountryPickerEffect : UiEffect {
        data class FinishWithResult(
            val countryCode: String,
        ) : CountryPickerEffect()
    }

    sealed class CountryPickerIntent : UiIntent {
        data object LoadData : CountryPickerIntent()

        data class CountryClicked(
            val country: Country,
        ) : CountryPickerIntent()
    }
}
