/*
 * Shows the AI-generated image for one session, switching between loading, image, failure and
 * empty views. The view model's previewInfo LiveData drives the screen: each value goes through
 * refreshUI, which picks one of the show methods. While the status is still loading, another fetch
 * is queued every two seconds, so the screen keeps polling until the status changes. currentStatus
 * records the view on screen. The empty view's button opens a pay dialog before generation starts,
 * but the retry button starts generation directly.
 */
package com.renlator.ada.ui.report.detail

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renlator.ada.core.util.GlideUtil
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AIImageStatus
import com.renlator.ada.data.model.AISessionImage
import com.renlator.ada.databinding.FragmentAiChatImageBinding
import com.renlator.ada.ui.report.AIChatImageDetailViewModel
import com.renlator.ada.widget.dialog.AiImagePayDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * AI 聊天图片
 */
@AndroidEntryPoint
class AIChatImageFragment :
    Hilt_AIChatImageFragment() {

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAiChatImageBinding
        = FragmentAiChatImageBinding::inflate

    /**
     * If the argument is missing, this is an empty string, and that value is passed unchanged to
     * every view model call.
     */
    private val sessionID by lazy {
        arguments?.getString("sessionID", "") ?: ""
    }

    private val mViewModel by viewModels<AIChatImageDetailViewModel>()

    /**
     * Only showLoadingView reads this, to avoid re-showing the loading view.
     */
    private var currentStatus: Int? = null

    override fun initView() {
        showLoadingView()
    }

    override fun initData() {
        // The observer is bound to the fragment's own lifecycle, and a null value is shown as the
        // empty state.
        mViewModel.previewInfo.observe(this, Observer { model ->
            if (model == null) {
                showEmptyStatusView()
                return@Observer
            } else {
                refreshUI(model)
            }
        })
        mViewModel.getPreviewInfo(sessionID)
    }

    private fun refreshUI(model: AISessionImage) {
        val status = model.status
        // Any status that matches none of the three known values falls through to the empty view.
        when (status) {
            AIImageStatus.LOADING.status -> {
                showLoadingView()
                // 生成中，延时后重新查询
                Handler(Looper.getMainLooper()).postDelayed({
                    mViewModel.getPreviewInfo(sessionID)
                }, 2000)
            }
            AIImageStatus.COMPLETE.status -> {
                showImageView(model)
            }
            AIImageStatus.FAIL.status -> {
                showFailView()
            }
            else -> {
                showEmptyStatusView()
            }
        }
    }

    /**
     * 显示空状态
     */
    private fun showEmptyStatusView() {
        currentStatus = AIImageStatus.EMPTY.status
        viewBinding.frameContent.visibility = View.GONE
        viewBinding.clStatusView.visibility = View.GONE
        viewBinding.clStatusEmpty.visibility = View.VISIBLE
        // The click listener is set again each time the empty view is shown.
        viewBinding.gbGenerate.clickWithTrigger {
            val fm = childFragmentManager
            // This keeps the dialog from opening after the fragment's state is saved, or twice
            // when the button is tapped again.
            if (!fm.isStateSaved && fm.findFragmentByTag("AiImagePayDialog") === null) {
                AiImagePayDialog {
                    mViewModel.generateAiPaint(sessionID)
                }.show(fm, "AiImagePayDialog")
            }
        }
    }

    /**
     * 生成失败
     */
    private fun showFailView() {
        currentStatus = AIImageStatus.FAIL.status
        viewBinding.frameContent.visibility = View.GONE
        viewBinding.clStatusView.visibility = View.VISIBLE
        viewBinding.clStatusEmpty.visibility = View.GONE
        viewBinding.clErrorStatus.visibility = View.VISIBLE
        viewBinding.llLoadingStatus.visibility = View.GONE
        viewBinding.lottieLoading.cancelAnimation()
    }

    /**
     * 显示图片
     */
    private fun showImageView(model: AISessionImage) {
        currentStatus = AIImageStatus.COMPLETE.status
        viewBinding.clStatusView.visibility = View.GONE
        viewBinding.frameContent.visibility = View.VISIBLE
        viewBinding.clStatusEmpty.visibility = View.GONE
        viewBinding.lottieLoading.cancelAnimation()
        viewBinding.tvExplain.text = model.imageExplain
        GlideUtil.loadImage(requireContext(), model.image, viewBinding.ivImage)
    }

    /**
     * 显示加载状态
     */
    private fun showLoadingView() {
        // Initial and repeated LOADING results hit this guard, so the animation keeps running
        // instead of restarting on each poll.
        if (currentStatus == AIImageStatus.LOADING.status) return
        currentStatus = AIImageStatus.LOADING.status
        viewBinding.frameContent.visibility = View.GONE
        viewBinding.clStatusEmpty.visibility = View.GONE
        viewBinding.clStatusView.visibility = View.VISIBLE
        viewBinding.clErrorStatus.visibility = View.GONE
        viewBinding.llLoadingStatus.visibility = View.VISIBLE
        viewBinding.lottieLoading.playAnimation()
    }

    override fun initEvent() {
        viewBinding.gbSave.clickWithTrigger {
            // Taps are ignored until preview info has arrived, and the button only navigates to
            // the "gallery_list" route.
            if (mViewModel.previewInfo.value == null) return@clickWithTrigger
            mViewModel.iRouterService.navigateTo("gallery_list")
        }

        viewBinding.gbRetry.clickWithTrigger {
            // Retry skips the pay dialog that the empty view shows.
            mViewModel.generateAiPaint(sessionID)
        }
    }

}
