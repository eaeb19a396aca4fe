/*
 * Lets the user choose one of two sex values and submit it. Taps on the two options and the
 * confirm button become intents passed to EditSexViewModel, which holds the selection. The view
 * model's state is rendered back as the selected flag on each option. Its UpdateSuccess effect
 * shows a toast and closes the screen, and the back icon closes it without submitting.
 */
package com.renlator.ada.ui.home.user

import android.os.Bundle
import androidx.activity.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityEditSexBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditSexActivity :
    Hilt_EditSexActivity(ActivityEditSexBinding::inflate) {

    override val mviViewModel: EditSexViewModel by viewModels()

    /**
     * States of other types are ignored. A sex of 1 or 2 marks exactly one option selected, and
     * any other value leaves both unselected.
     */
    override fun renderState(state: UiState) {
        if (state is EditSexViewModel.State) {
            binding.tvType1.isSelected = state.sex == 1
            binding.tvType2.isSelected = state.sex == 2
        }
    }

    override fun handleEffect(effect: UiEffect) {
        // Only success closes the screen, so a failed update leaves the user here to retry.
        if (effect is EditSexViewModel.Effect.UpdateSuccess) {
            globalToastManager.showToast(getString(R.string.update_sex_success))
            finish()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.my_profile_sex)
        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }
        // Submit carries no value; the view model sends whatever sex its state holds at that
        // moment.
        binding.tvConfirm.clickWithTrigger {
            mviViewModel.processIntent(EditSexViewModel.Intent.Submit)
        }
        binding.tvType1.clickWithTrigger {
            mviViewModel.processIntent(EditSexViewModel.Intent.SelectType(1))
        }
        binding.tvType2.clickWithTrigger() {
            mviViewModel.processIntent(EditSexViewModel.Intent.SelectType(2))
        }
    }
}
