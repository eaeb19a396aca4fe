/*
 * Lets the user pick a birth date on three wheels for year, month and day, and passes each choice
 * to EditBirthViewModel as an intent. Every state the view model emits rebuilds all three wheel
 * adapters, sets their positions from that state, and registers new listeners that turn a selected
 * index back into a value. The day wheel's length comes from getMaxDay for the state's year and
 * month, so a new year or month in the state resizes it. The action button sends FinishInputBirth,
 * and the effect of the same name shows a success toast and closes the screen.
 */
package com.renlator.ada.ui.home.user

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.view.WheelView
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityEditBirthBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBirthActivity : Hilt_EditBirthActivity(ActivityEditBirthBinding::inflate) {
    override val mviViewModel by viewModels<EditBirthViewModel>()

    override fun renderState(state: UiState) {
        // States of any other type are ignored, so only this screen's state reaches refreshUI.
        if (state !is EditBirthViewModel.State) return
        refreshUI(state)
    }

    override fun handleEffect(effect: UiEffect) {
        if (effect !is EditBirthViewModel.Effect) return
        when(effect) {
            EditBirthViewModel.Effect.FinishInputBirth -> {
                globalToastManager.showToast(getString(R.string.update_birth_success))
                finish()
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.my_profile_birth)
        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }
        setupWheel(binding.wvYear)
        setupWheel(binding.wvMonth)
        setupWheel(binding.wvDay)

        binding.wvYear.setLabel(getString(R.string.calendar_year))
        binding.wvMonth.setLabel(getString(R.string.calendar_month))
        binding.wvDay.setLabel(getString(R.string.calendar_day))

        binding.tvAction.clickWithTrigger {
            mviViewModel.processIntent(EditBirthViewModel.Intent.FinishInputBirth)
        }
    }

    private fun refreshUI(state: EditBirthViewModel.State) {
        binding.wvYear.apply {
            // The wheel index is an offset from the first year in the range: with a range of
            // 1950..2024 and year 1990, the current item is 40.
            adapter = NumericWheelAdapter(state.yearRange.first, state.yearRange.last)
            currentItem =  state.year - state.yearRange.first
            // The listener uses this state's yearRange, so index 40 maps back to 1950 + 40 = 1990.
            setOnItemSelectedListener { index ->
                val newYear = index + state.yearRange.first
                mviViewModel.processIntent(EditBirthViewModel.Intent.SelectYear(newYear))
            }
        }
        binding.wvMonth.apply {
            adapter = NumericWheelAdapter(1, 12)
            // Months 1 to 12 sit on indices 0 to 11, so May (5) is index 4, and index 4 maps back
            // to 5.
            currentItem =  state.month - 1
            setOnItemSelectedListener { index ->
                val newMonth = index+1
                mviViewModel.processIntent(EditBirthViewModel.Intent.SelectMonth(newMonth))
            }
        }
        // The day count is worked out again for every state. If getMaxDay returns 30, the day
        // wheel shows 1 to 30.
        val maxDay = mviViewModel.getMaxDay(
            year = state.year,
            month = state.month,
        )
        binding.wvDay.apply {
            adapter = NumericWheelAdapter(1, maxDay)
            // This expects state.day to lie between 1 and maxDay.
            currentItem =  state.day - 1
            setOnItemSelectedListener { index ->
                val newDay = index+1
                mviViewModel.processIntent(EditBirthViewModel.Intent.SelectDay(newDay))
            }
        }

    }

    /**
     * The same styling is applied once to all three wheels in setupViews, before any state is
     * rendered.
     */
    private fun setupWheel(wheel: WheelView) {
        wheel.apply {
            setTextColorCenter(ContextCompat.getColor(this@EditBirthActivity, R.color.text01))
            setTextColorOut(ContextCompat.getColor(this@EditBirthActivity, R.color.text03))
            setTextSize(24f)
            setItemsVisibleCount(7)
            setGravity(Gravity.CENTER)
            setLineSpacingMultiplier(2f)
            setDividerColor(Color.TRANSPARENT)

            setAlphaGradient(true)    // 上下渐隐
            isCenterLabel(false)
        }
    }
}
