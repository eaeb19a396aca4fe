/*
 * Shows one single-choice registration question as a tappable option list with a progress bar, and
 * reports the chosen answer to a view model shared across the login navigation graph. State from
 * the view model arrives in renderState, which fills in the title, options and step counter only
 * when the current question's type is "single". Tapping an option sends the question title and the
 * option text as a SingleQuestionNext intent. Both system back and the title bar back icon send a
 * Back intent first and then pop the back stack.
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.DefaultEdgeEffectFactory
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.RegisterQuestionOptions
import com.renlator.ada.databinding.FragmentLoginInputChooseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputSingleFragment :
    Hilt_InputSingleFragment<FragmentLoginInputChooseBinding, InputStepViewModel>() {

    /**
     * Scoped to the nav_login graph, so the fragments in that graph share one instance, and its
     * state lasts while the graph stays on the back stack.
     */
    private val inputStepViewModel by navGraphViewModels<InputStepViewModel>(R.id.nav_login) {
        defaultViewModelProviderFactory
    }
    override val mviViewModel: InputStepViewModel
        get() = inputStepViewModel

    // 适配器初始化
    private val adapter by lazy { SourceSelectionAdapter() }

    // 布局填充
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginInputChooseBinding =
        FragmentLoginInputChooseBinding.inflate(layoutInflater)

    // 界面初始化
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 返回操作
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mviViewModel.processIntent(InputStepViewModel.InputStepIntent.Back)
                    findNavController().popBackStack()
                }
            },
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The action text stays hidden here because an answer is given by tapping an option.
        binding.tvAction.isVisible = false
        // 初始化选择器列表
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.edgeEffectFactory = DefaultEdgeEffectFactory()
        // The question sent is the title that refreshUI last wrote into tvQuestion, paired with
        // the tapped option's text.
        adapter.setOnItemClickListener { adapter, _, position ->
            mviViewModel.processIntent(
                InputStepViewModel.InputStepIntent.SingleQuestionNext(
                    binding.tvQuestion.text.toString(),
                    (adapter.getItem(position) as RegisterQuestionOptions).text
                )
            )
        }

        binding.titleBarLayout.icBack.clickWithTrigger {
            mviViewModel.processIntent(InputStepViewModel.InputStepIntent.Back)
            findNavController().popBackStack()
        }
    }

    // 状态渲染
    override fun renderState(state: UiState) {
        // Other state types are ignored.
        if (state is InputStepViewModel.InputStepState) {
            refreshUI(state)
        }
    }

    // UI刷新
    private fun refreshUI(state: InputStepViewModel.InputStepState) {
        // Any exception while reading or showing the question is caught, for example currentIndex
        // 0 giving index -1, and the view keeps its previous content.
        try {
            // currentIndex is 1-based, so a value of 1 reads the first question.
            val question = if (state.config != null && state.config?.questions != null) {
                state.config?.questions!![state.currentIndex - 1]
            } else null
            // A question of any other type leaves the view unchanged.
            if (question != null && question.type == "single") {
                // Example: with currentIndex 2, defaultPage 1 and totalIndex 6, step is 3 and the
                // progress bar is set to 3 * 100 / 6 = 50.
                val step = state.currentIndex + state.defaultPage
                binding.tvQuestion.text = question.title
                // A null options list is shown as an empty list.
                adapter.setNewInstance(
                    if (question.options == null) ArrayList() else question.options as MutableList<RegisterQuestionOptions>?
                )

                binding.layoutProgress.tvCurrentIndex.text = step.toString()
                binding.layoutProgress.tvTotalIndex.text = "/ ${state.totalIndex}"
                binding.layoutProgress.progressBar.progress = (
                    step * 100f / state.totalIndex.toFloat()
                ).toInt()
            }
        } catch (_: Exception) {
        }
    }

    // 业务事件处理
    override fun handleBusinessEffect(effect: UiEffect) {
    }
}
