/*
 * Keeps a birth date picker's year, month and day in state, and re-clamps the day whenever the
 * year or month changes so it fits that month. On finish, it converts the selected date to epoch
 * milliseconds at local midnight and sends it through the update use case. The finish effect is
 * emitted only after that call succeeds.
 */
package com.renlator.ada.ui.home.user

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.domain.body.SubmitUserInfoBody
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

class EditBirthViewModel @Inject constructor(
    private val iRouterService: IRouterService, private val updateUserInfoUseCase: UpdateUserInfoUseCase
) : BaseMviViewModel<EditBirthViewModel.Intent, EditBirthViewModel.State, EditBirthViewModel.Effect>(State()) {

    data class State(
        val year: Int = 2005,
        val month: Int = 1,
        val day: Int = 1,
        val yearRange: IntRange = 1900..2026
    ) : UiState

    sealed interface Intent : UiIntent {
        data class SelectYear(val year: Int) : Intent
        data class SelectMonth(val month: Int) : Intent
        data class SelectDay(val day: Int) : Intent
        data object FinishInputBirth : Intent
    }

    sealed interface Effect : UiEffect {
        data object FinishInputBirth : Effect
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.SelectYear -> reduceState {
                // A year change re-clamps the current day, so 29 February 2024 becomes 28 February
                // when 2023 is picked.
                copy(
                    year = intent.year, day = adjustDay(intent.year, month, day)
                )
            }

            is Intent.SelectMonth -> reduceState {
                copy(
                    month = intent.month, day = adjustDay(year, intent.month, day)
                )
            }

            is Intent.SelectDay -> reduceState { copy(day = intent.day) }
            is Intent.FinishInputBirth -> {
                updateBirthInfo()
            }
        }
    }

    private fun updateBirthInfo() {
        // Midnight in the device's default zone is used, so the same date yields different epoch
        // values on devices set to different zones.
        val epoch = LocalDate.of(
            state.value.year,
            state.value.month,
            state.value.day
        ).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Loading is not managed automatically here, and no effect is sent unless the update
        // succeeds.
        this.launchSimple({
            updateUserInfoUseCase.invoke(
                SubmitUserInfoBody(birthday = epoch)
            )
        }, onSuccess = {
            sendEffect {
                Effect.FinishInputBirth
            }
        }, autoManageLoading = false)
    }

    // Clamps the day to the last valid day of the given month
    private fun adjustDay(year: Int, month: Int, day: Int): Int {
        val maxDay = getMaxDay(year, month)
        return day.coerceAtMost(maxDay)
    }

    /**
     * Any month outside 1 to 12 falls through to 31 days.
     */
    fun getMaxDay(year: Int, month: Int): Int = when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11 -> 30
        2 -> if (isLeapYear(year)) 29 else 28
        else -> 31
    }

    private fun isLeapYear(year: Int): Boolean {
        // Gregorian rule: 2024 and 2000 are leap years, but 1900 is not because it is divisible by
        // 100 and not by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
    }
}
