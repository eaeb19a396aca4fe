package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogToolboxBinding
import com.renlator.ada.im.AdaIMUserInfoUtils
import com.renlator.ada.ui.home.explore.ExploreViewModel

class ToolBoxDialog : BaseMviDialogFragment<DialogToolboxBinding, ExploreViewModel>() {

    /**
     * The view model is scoped to the parent fragment, so this dialog reads and shares the same
     * state as the screen that opened it; it must be shown as a child fragment or
     * requireParentFragment throws.
     */
    private val viewModel: ExploreViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val mviViewModel: ExploreViewModel get() = viewModel

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogToolboxBinding
        get() = DialogToolboxBinding::inflate

    override fun renderState(state: UiState) {
    }

    override fun handleBusinessEffect(effect: UiEffect) {
    }

    override fun getCancelable(): Boolean = true

    override fun setupViews(savedInstanceState: Bundle?) {
        val funRedDot = viewModel.state.value.funRedDot
        // Red dots are set once from the state at open time; renderState is empty, so later state
        // changes do not update them while the dialog is shown.
        binding.viewTask.isVisible = funRedDot.task
        binding.viewGallery.isVisible = funRedDot.gallery
        binding.viewTopic.isVisible = funRedDot.topic
        binding.viewCollection.isVisible = funRedDot.collection
        binding.viewMessage.isVisible = funRedDot.letter
        binding.viewNotice.isVisible = funRedDot.notice
        binding.viewReport.isVisible = funRedDot.report
        binding.llGallery.clickWithTrigger {
            // Each entry writes a zero byte under its own custom info key before navigating, so
            // the matching red dot flag is cleared for that entry.
            AdaIMUserInfoUtils.updateCustomInfo("GallRD", byteArrayOf(0))
            viewModel.iRouterService.navigateTo("gallery_list")
            // Dismissing after navigateTo closes the dialog whichever entry was chosen.
            dismiss()
        }
        binding.llTask.clickWithTrigger {
            AdaIMUserInfoUtils.updateCustomInfo("TaskRD", byteArrayOf(0))
            viewModel.iRouterService.navigateTo("task_list")
            dismiss()
        }
        binding.llReport.clickWithTrigger {
            AdaIMUserInfoUtils.updateCustomInfo("ReportRD", byteArrayOf(0))
            viewModel.iRouterService.navigateTo("report_list")
            dismiss()
        }
        binding.llTopic.clickWithTrigger {
            AdaIMUserInfoUtils.updateCustomInfo("TopicRD", byteArrayOf(0))
            viewModel.iRouterService.navigateTo("topic_list")
            dismiss()
        }
        binding.llCollection.clickWithTrigger {
            AdaIMUserInfoUtils.updateCustomInfo("ColRD", byteArrayOf(0))
            viewModel.iRouterService.navigateTo("collection_list")
            dismiss()
        }
        binding.llMessage.clickWithTrigger {
            AdaIMUserInfoUtils.updateCustomInfo("LetterRD", byteArrayOf(0))
            viewModel.iRouterService.navigateTo("letter_list")
            dismiss()
        }
        binding.llNotice.clickWithTrigger {
            AdaIMUserInfoUtils.updateCustomInfo("NoticeRD", byteArrayOf(0))
            viewModel.iRouterService.navigateTo("notice_list")
            dismiss()
        }
    }
}
