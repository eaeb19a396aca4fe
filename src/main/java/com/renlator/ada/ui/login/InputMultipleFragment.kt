/*
 * Shows one multiple-choice registration question and sends the chosen options to a view model
 * that is shared across the login navigation graph. renderState takes each InputStepState and, if
 * the question at the current index has type "multiple", fills in the title, the options list and
 * the progress bar. Tapping an option toggles it in the fragment's selectList, and that list is
 * then pushed to the adapter. The action button sends the question title and the comma-joined
 * selection as MultipleQuestionNext. The back key and the title-bar icon both send Back and then
 * pop this screen.
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
class InputMultipleFragment :
    Hilt_InputMultipleFragment() {
    //----------------------系统提供的 ViewModel----------------
    private val inputStepViewModel: InputStepViewModel by navGraphViewModels(R.id.nav_login)
    /**
     * The view model is scoped to nav_login, so every fragment in that graph reads the same step
     * index and config.
     */
    override val mviViewModel: InputStepViewModel get() = inputStepViewModel

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLoginInputChooseBinding {
        return FragmentLoginInputChooseBinding.inflate(layoutInflater)
    }

    /**
     * Holds the selected option texts in tap order, and each toggle replaces it with a new list.
     */
    private var selectList: List<String> = emptyList()

    private val adapter: SourceSelectionAdapter by lazy {
        SourceSelectionAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 处理返回键
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is sent before popping so the view model can move its step state back
                    // for the previous screen.
                    mviViewModel.processIntent(InputStepViewModel.InputStepIntent.Back)
                    findNavController().popBackStack()
                }
            })
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvAction.visibility = View.VISIBLE

        binding.rvList.apply {
            adapter = this@InputMultipleFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            edgeEffectFactory = DefaultEdgeEffectFactory()
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RegisterQuestionOptions
            handleSelectItems(item.text)
        }

        binding.tvAction.clickWithTrigger {
            // Reads the adapter's list, which handleSelectItems keeps filled. A selection of
            // ["A","B"] is sent as "A,B".
            if (adapter.selectList.isEmpty()){
                globalToastManager.showToast(getString(R.string.register_input_source_error))
            } else {
                mviViewModel.processIntent(
                    InputStepViewModel.InputStepIntent.MultipleQuestionNext(
                        binding.tvQuestion.text.toString(), adapter.selectList.joinToString(",")
                    )
                )
            }
        }

        // 返回
        binding.titleBarLayout.icBack.clickWithTrigger {
            mviViewModel.processIntent(InputStepViewModel.InputStepIntent.Back)
            findNavController().popBackStack()
        }
    }

    override fun handleBusinessEffect(effect: UiEffect) {

    }

    override fun renderState(state: UiState) {
        if (state !is InputStepViewModel.InputStepState) return
        refreshUI(state)
    }

    private fun refreshUI(
        state: InputStepViewModel.InputStepState,
    ) {
        try {
            val currentQuestion =
                state.config?.questions?.get(state.currentIndex - 1)

            // Questions of any other type are not rendered here.
            if (currentQuestion?.type == "multiple") {
                // The shown page number is offset by defaultPage.
                val page = state.currentIndex + state.defaultPage

                // 重置相关
                binding.tvQuestion.text = currentQuestion.title
                adapter.setNewInstance(currentQuestion.options?.toMutableList() ?: ArrayList())
                binding.layoutProgress.tvCurrentIndex.text = page.toString()
                binding.layoutProgress.tvTotalIndex.text =
                    "/ ${state.totalIndex}"

                //设置进度
                val progressPercent = page.times(100f).div(state.totalIndex).toInt()
                binding.layoutProgress.progressBar.progress = progressPercent
            }
        } catch (_: Exception) {

        }
    }

    private fun handleSelectItems(item: String) {
        // A text that is already selected is removed, and a new one is appended. Starting from
        // ["A"], tapping "B" gives ["A","B"], and tapping "A" next gives ["B"].
        val selectSet: MutableSet<String> = selectList.toMutableSet()
        if (selectSet.contains(item)) {
            // 已经包含了，取消它
            selectSet.remove(item)
        } else {
            // 不包含，添加上去
            selectSet.add(item)
        }
        selectList = selectSet.toList()
        adapter.refreshSelectList(selectList)
    }
}
