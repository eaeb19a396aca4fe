/*
 * Collects the nickname as the first step of the login input flow. Text edits, focus changes and
 * taps become InputStepIntent values for InputStepViewModel, and each InputStepState it renders is
 * drawn by refreshUI. Because that view model is scoped to the nav_login graph, this screen shares
 * one instance, and its state, with the other input steps.
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.FragmentLoginInputNicknameBinding
import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputStepNickNameFragment : Hilt_InputStepNickNameFragment() {

    /**
     * navGraphViewModels keeps this instance alive as long as the nav_login back-stack entry
     * exists, so input survives moving between the steps inside that graph.
     */
    private val inputStepViewModel by navGraphViewModels<InputStepViewModel>(R.id.nav_login) {
        defaultViewModelProviderFactory
    }

    override val mviViewModel: InputStepViewModel get() = inputStepViewModel

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginInputNicknameBinding =
        FragmentLoginInputNicknameBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit sends the whole current text, not just the changed part, so the view model
            // always gets the full nickname.
            override fun afterTextChanged(s: Editable?) {
                mviViewModel.processIntent(InputStepIntent.InputNickname(s.toString()))
            }
        })

        binding.etName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            Tracker.onFocusChange(view, hasFocus)
            mviViewModel.processIntent(InputStepIntent.InputNicknameFocus(hasFocus))
        }

        binding.tvAction.clickWithTrigger {
            mviViewModel.processIntent(InputStepIntent.FinishInputNickname)
        }

        // ClearUserData is sent before popping, while the graph-scoped view model is still
        // reachable. The sex step's back button pops without sending any intent.
        binding.titleBarLayout.icBack.clickWithTrigger {
            mviViewModel.processIntent(InputStepIntent.ClearUserData)
            findNavController().popBackStack()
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
        binding.layoutProgress.tvCurrentIndex.text = "1"
        binding.layoutProgress.tvTotalIndex.text = "/ ${state.totalIndex}"
        // Step 1 of totalIndex: with totalIndex 3, 1/3*100 is 33.33, which toInt truncates to 33.
        val progress = ((1.0F / state.totalIndex) * 100).toInt()
        binding.layoutProgress.progressBar.progress = progress

        binding.tvAction.isEnabled = state.nickNameActionEnable

        binding.tvNameError.visibility = if (state.showNicknameError) View.VISIBLE else View.GONE
        binding.tvNameError.text = state.nicknameError

        // An error outranks focus. The warning border shows whenever showNicknameError is true,
        // and only otherwise does focus choose the gray05 border over the gray03 one.
        if (state.showNicknameError) {
            binding.rlInputName.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_warn_bg02)
        } else {
            if (state.nickNameFocus) {
                binding.rlInputName.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray05_bg02)
            } else {
                binding.rlInputName.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray03_bg02)
            }
        }
    }
}
