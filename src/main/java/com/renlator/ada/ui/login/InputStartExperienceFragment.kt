/*
 * Shows the trial-experience step of the login flow and reads from a view model shared across the
 * login navigation graph. Each state update rebuilds the trial-count label and description text.
 * Both buttons send a migration check to the view model, which replies with an effect. The effect
 * either finishes the activity or opens a migration dialog. The back button is disabled for as
 * long as the view exists.
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.navGraphViewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.ClickableTextBuilder
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.FragmentLoginInputStartExpirenceBinding
import com.renlator.ada.ui.login.InputStepViewModel.InputStepEffect
import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState
import com.renlator.ada.widget.dialog.MigrationGuideDialog
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.format

@AndroidEntryPoint
class InputStartExperienceFragment : Hilt_InputStartExperienceFragment() {

    /**
     * Every intent and render goes through the nav-graph-scoped instance, so other login screens
     * see the same state.
     */
    override val mviViewModel: InputStepViewModel get() = inputStepViewModel

    // Shared across the login nav graph, created with this fragment's (Hilt) factory
    private val inputStepViewModel: InputStepViewModel by navGraphViewModels(R.id.nav_login) {
        defaultViewModelProviderFactory
    }
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginInputStartExpirenceBinding {
        // The given inflater and container are ignored, so the root is inflated with no parent.
        return FragmentLoginInputStartExpirenceBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is bound to viewLifecycleOwner, so the back press is blocked only while
            // this view exists.
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        binding.tvExperienceAction.clickWithTrigger {
            // The only difference between the two buttons is the flag: false here, true for
            // cancel.
            mviViewModel.processIntent(InputStepIntent.CheckMigration(false))
        }

        binding.tvCancel.clickWithTrigger {
            mviViewModel.processIntent(InputStepIntent.CheckMigration(true))
        }
    }

    override fun renderState(state: UiState) {
        when (state) {
            is InputStepState -> refreshUI(state)
        }
    }

    private fun refreshUI(state: InputStepState) {
        binding.tvExperienceDays.text = state.config?.memberUserTrialMessageCount.toString()

        // Both strings take the same count, which is 30 when config is null. For example, a count
        // of 7 puts 7 into each template.
        val content3 = format(
            getString(R.string.register_input_experience_content3),
            state.config?.memberUserTrialMessageCount ?: 30
        )
        val content2 = String.format(
            getString(R.string.register_input_experience_content2),
            state.config?.memberUserTrialMessageCount ?: 30
        )
        val builder = ClickableTextBuilder.build(
            content3,
            content2,
            {
                // The highlighted part has no click action
            }, underline = true
        )

        binding.tvExperienceContent.text = builder
    }

    override fun handleBusinessEffect(effect: UiEffect) {
        when (effect) {
            is InputStepEffect.FinishRegister -> activity?.finish()
            is InputStepEffect.ShowMigrationDialog -> {
                // The dialog is a child of this fragment, and its tag is empty.
                MigrationGuideDialog().show(childFragmentManager, "")
            }
        }
    }

}
