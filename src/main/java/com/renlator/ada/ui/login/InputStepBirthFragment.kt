/*
 * Second login step, where the user picks a birth date on three number wheels for year, month and
 * day. The fragment shares an InputStepViewModel scoped to the nav_login graph, so the values
 * picked here stay with that graph's view model. Each wheel selection is sent to the view model as
 * an intent. Each new InputStepState then redraws the progress bar and rebuilds all three wheels,
 * taking the day count from getMaxDay for the state's year and month. The action button sends
 * FinishInputBirth, and the back icon pops the navigation stack.
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.FragmentLoginInputBirthBinding
import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState
import dagger.hilt.android.AndroidEntryPoint

/**
 * 第二步：设置出生日期
 */
@AndroidEntryPoint
class InputStepBirthFragment :
        Hilt_InputStepBirthFragment() {

    // 共享 ViewModel
    private val inputStepViewModel: InputStepViewModel by navGraphViewModels(R.id.nav_login) {
        defaultViewModelProviderFactory
    }
    override val mviViewModel: InputStepViewModel get() = inputStepViewModel

    override fun setupViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentLoginInputBirthBinding = FragmentLoginInputBirthBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        // 配置滚轮样式
        binding.wvYear.setupWheel()
        binding.wvMonth.setupWheel()
        binding.wvDay.setupWheel()

        binding.wvYear.setLabel(getString(R.string.calendar_year))
        binding.wvMonth.setLabel(getString(R.string.calendar_month))
        binding.wvDay.setLabel(getString(R.string.calendar_day))

        binding.tvAction.clickWithTrigger {
            mviViewModel.processIntent(InputStepIntent.FinishInputBirth)
        }

        binding.titleBarLayout.icBack.clickWithTrigger { findNavController().popBackStack() }
    }

    override fun renderState(state: UiState) {
        // Any other UiState type is ignored, so only this flow's state reaches refreshUI.
        if (state !is InputStepState) return
        refreshUI(state)
    }

    private fun refreshUI(state: InputStepState) {
        // 更新进度
        binding.layoutProgress.tvCurrentIndex.text = "2"
        binding.layoutProgress.tvTotalIndex.text = "/ ${state.totalIndex}"
        // The bar is a percentage of step 2 out of totalIndex; for example, totalIndex 4 gives 2f
        // / 4 * 100 = 50.
        binding.layoutProgress.progressBar.progress = (2f / state.totalIndex * 100).toInt()

        // 配置年滚轮
        binding.wvYear.adapter = NumericWheelAdapter(state.yearRange.first, state.yearRange.last)
        // The wheel index is an offset from the range start, so year 1990 with a range starting at
        // 1900 gives index 90. The listener adds the same start back.
        binding.wvYear.currentItem = state.year - state.yearRange.first
        binding.wvYear.setOnItemSelectedListener {
            mviViewModel.processIntent(
                    InputStepIntent.SelectYear(it + state.yearRange.first)
            )
        }

        // 配置月滚轮
        binding.wvMonth.adapter = NumericWheelAdapter(1, 12)
        // Months are 1-based and wheel indices are 0-based, so 1 is subtracted here and added back
        // in the listener.
        binding.wvMonth.currentItem = state.month - 1
        binding.wvMonth.setOnItemSelectedListener {
            mviViewModel.processIntent(InputStepIntent.SelectMonth(it + 1))
        }

        // 计算该月天数并配置日滚轮
        val maxDays = mviViewModel.getMaxDay(state.year, state.month)
        binding.wvDay.adapter = NumericWheelAdapter(1, maxDays)
        // This assumes state.day lies within 1..maxDays.
        binding.wvDay.currentItem = state.day - 1
        binding.wvDay.setOnItemSelectedListener {
            mviViewModel.processIntent(InputStepIntent.SelectDay(it + 1))
        }
    }

    /**
     * Gives all three wheels the same look, and setupViews applies it before any adapter is set.
     */
    private fun com.contrarywind.view.WheelView.setupWheel() {
        this.setTextColorCenter(
                ContextCompat.getColor(requireContext(), R.color.text01)) // 选中项颜色
        this.setTextColorOut(ContextCompat.getColor(requireContext(), R.color.text03)) // 未选中项颜色
        this.setTextSize(24f)
        this.setItemsVisibleCount(7)
        this.setGravity(Gravity.CENTER)
        this.setLineSpacingMultiplier(2.0f)
        // A transparent divider hides the lines around the selected item.
        this.setDividerColor(android.graphics.Color.TRANSPARENT)

        this.setAlphaGradient(true)
        this.isCenterLabel(false)
    }

    override fun handleBusinessEffect(effect: UiEffect) {
    }
}
