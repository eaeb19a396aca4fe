/*
 * Shows one free-text question in the login question flow and sends the user's answer, skip or
 * back action to InputStepViewModel as intents. The view model is shared across the nav_login
 * graph, so its state carries from step to step. Each state that arrives goes through renderState
 * to refreshUI, which fills the views only when the current question is of type "textarea".
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.FragmentLoginInputTextBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputTextFragment : Hilt_InputTextFragment() {
    
    /**
     * Scoped to the nav_login graph, so every fragment in that graph that uses this delegate gets
     * the same instance and its state.
     */
    private val inputStepViewModel: InputStepViewModel by navGraphViewModels(R.id.nav_login)
    override val mviViewModel: InputStepViewModel
        get() = inputStepViewModel
    
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLoginInputTextBinding {
        return FragmentLoginInputTextBinding.inflate(layoutInflater)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Tied to viewLifecycleOwner, so the callback is removed with the view. It matches the
        // title-bar back button: send Back first, then pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mviViewModel.processIntent(InputStepViewModel.InputStepIntent.Back)
                    findNavController().popBackStack()
                }
            })
    }
    
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvAction.clickWithTrigger {
            // Only null or zero-length text is rejected, so an answer made only of spaces still
            // goes through.
            if (binding.etAnswer.text.isNullOrEmpty().not()) {
                mviViewModel.processIntent(
                    InputStepViewModel.InputStepIntent.TextQuestionNext(
                        binding.tvQuestion.text.toString(), binding.etAnswer.text.toString()
                    )
                )
            } else {
                globalToastManager.showToast(getString(R.string.register_input_qa_content_empty))
            }
        }
        // Skipping sends the question with an empty answer instead of a separate skip intent.
        binding.tvSkip.clickWithTrigger {
            mviViewModel.processIntent(
                InputStepViewModel.InputStepIntent.TextQuestionNext(
                    binding.tvQuestion.text.toString(), ""
                )
            )
        }
        binding.titleBarLayout.icBack.clickWithTrigger {
            mviViewModel.processIntent(InputStepViewModel.InputStepIntent.Back)
            findNavController().popBackStack()
        }
    }
    
    override fun renderState(state: UiState) {
        when (state) {
            is InputStepViewModel.InputStepState -> {
                refreshUI(state)
            }
            
            else -> {}
        }
    }
    
    private fun refreshUI(state: InputStepViewModel.InputStepState) {
        try {
            val config = state.config
            // currentIndex is 1-based, so index 1 reads questions[0]. An index out of range
            // throws, and the catch leaves the views as they were.
            val question = config?.questions?.get(state.currentIndex - 1)
            // A null config or question also returns here, because its null type does not equal
            // "textarea".
            if (question?.type != "textarea") {
                return
            }
            val page = state.currentIndex + state.defaultPage
            binding.tvQuestion.text = question.title
            binding.etAnswer.hint = question.placeholder
            binding.layoutProgress.tvCurrentIndex.text = page.toString()
            binding.layoutProgress.tvTotalIndex.text = "/ ${state.totalIndex}"
            
            // Example: currentIndex 2, defaultPage 3 and totalIndex 10 give page 5 and progress
            // 50.
            val progress = (page * 100f / state.totalIndex).toInt()
            binding.layoutProgress.progressBar.progress = progress
        } catch (e: Exception) {
        }
    }
    
    override fun handleBusinessEffect(effect: UiEffect) {
    }
}
