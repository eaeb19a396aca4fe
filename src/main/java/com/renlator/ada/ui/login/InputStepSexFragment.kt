/*
 * Presents the sex choice as step 3 of the login input flow. Tapping tvType1 or tvType2 sends
 * FinishInputSex with code 1 or 2 to the same nav_login-scoped InputStepViewModel the nickname
 * step uses. Each InputStepState it renders only updates the progress indicator.
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.FragmentLoginInputSexBinding
import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputStepSexFragment : Hilt_InputStepSexFragment() {

    private val inputStepViewModel by navGraphViewModels<InputStepViewModel>(R.id.nav_login) {
        defaultViewModelProviderFactory
    }

    override val mviViewModel: InputStepViewModel get() = inputStepViewModel

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginInputSexBinding = FragmentLoginInputSexBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        // Unlike the nickname step, going back from here sends no intent, so the shared view model
        // is not told that this step was left.
        binding.titleBarLayout.icBack.clickWithTrigger {
            findNavController().popBackStack()
        }
        binding.tvType1.clickWithTrigger {
            mviViewModel.processIntent(InputStepIntent.FinishInputSex(1))
        }
        binding.tvType2.clickWithTrigger {
            mviViewModel.processIntent(InputStepIntent.FinishInputSex(2))
        }
    }

    override fun renderState(state: UiState) {
        if (state !is InputStepState) {
            return
        }
        refreshUI(state)
    }

    override fun handleBusinessEffect(effect: UiEffect) {
    }

    private fun refreshUI(state: InputStepState) {
        binding.layoutProgress.tvCurrentIndex.text = "3"
        binding.layoutProgress.tvTotalIndex.text = "/ ${state.totalIndex}"
        // Step 3 is fixed here and divided by totalIndex: with totalIndex 4 this gives 3/4*100 =
        // 75. Dividing as Float avoids the 0 that integer division 3/4 would give.
        val progress = ((3.0F / state.totalIndex) * 100).toInt()
        binding.layoutProgress.progressBar.progress = progress
    }
}
