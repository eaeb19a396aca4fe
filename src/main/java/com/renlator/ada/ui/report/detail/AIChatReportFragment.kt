/*
 * Shows the report for one chat session, whose ID comes from the fragment arguments. The screen
 * switches between a loading state, a failed state and a finished report. Every report emitted by
 * the view model passes through refreshData. While the status is loading, refreshData asks for the
 * report again after 2 seconds on a main-thread handler, so the screen keeps polling until some
 * other status arrives. currentStatus records which state is on screen: showLoadingView uses it to
 * avoid restarting the animation on every poll, and onResume uses it to skip refetching once the
 * report is complete. The share dialog asks the share view model for content for the chosen
 * platform, and the reply is sent to the matching share call.
 */
package com.renlator.ada.ui.report.detail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvvm.BaseFragment
import com.renlator.ada.core.manager.RenlatorShareManager
import com.renlator.ada.core.util.beginOfDay
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.dp2px
import com.renlator.ada.core.util.getYyyyMd
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.data.model.AIImageStatus
import com.renlator.ada.data.model.AISessionReportDetail
import com.renlator.ada.databinding.FragmentAiChatReportBinding
import com.renlator.ada.domain.body.AIShareFuncBody
import com.renlator.ada.domain.body.SharePlatform
import com.renlator.ada.ui.report.AIReportViewModel
import com.renlator.ada.ui.share.AIShareViewModel
import com.renlator.ada.widget.dialog.CommonShareDialog
import com.renlator.ada.widget.dialog.ReportTopicExplainDialog
import com.tencent.qcloud.tuikit.tuichat.presenter.MarkdownProvider
import dagger.hilt.android.AndroidEntryPoint

// 报告详情页
@AndroidEntryPoint
class AIChatReportFragment: Hilt_AIChatReportFragment() {

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAiChatReportBinding
        = FragmentAiChatReportBinding::inflate

    /**
     * Lazy, so the arguments are read on first use. It is an empty string when there are no
     * arguments or the key is absent, and it is passed as is to getSessionReport and
     * regenerateReport.
     */
    private val sessionID by lazy {
        arguments?.getString("sessionID", "") ?: ""
    }

    private val mShareViewModel: AIShareViewModel by viewModels()
    private val mViewModel: AIReportViewModel by viewModels()

    /**
     * Created on first use, so requireContext requires the fragment to be attached by then. The
     * hasSharedRedNote observer can be what first creates it. Each callback ignores its id
     * argument and sends the current botId, or an empty string if none has loaded, with that
     * platform's code.
     */
    private val shareDialog by lazy {
        CommonShareDialog(requireContext()).apply {
            this.setClickListener(object : CommonShareDialog.ShareClickListener {
                override fun onRedBook(id: String) {
                    // 分享到小红书
                    mShareViewModel.shareBot(AIShareFuncBody(mViewModel.botId.value?: "", SharePlatform.RED_NOTE.platform))
                }

                override fun onWechat(id: String) {
                    // 分享到微信好友
                    mShareViewModel.shareBot(AIShareFuncBody(mViewModel.botId.value?: "", SharePlatform.WECHAT.platform))
                }

                override fun onMoments(id: String) {
                    // 分享到朋友圈
                    mShareViewModel.shareBot(AIShareFuncBody(mViewModel.botId.value?: "", SharePlatform.MOMENTS.platform))
                }
            })
        }
    }

    // 当前状态
    private var currentStatus: Int? = 0
    /**
     * Bound to the main looper, so the delayed poll runs on the UI thread, where LiveData-backed
     * view model calls and view updates are expected.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Runs before any report arrives. showLoadingView returns early only if currentStatus already
     * equals the loading status.
     */
    override fun initView() {
        showLoadingView()
    }

    override fun initData() {
        mViewModel.reportInfo.observe(this) {
            refreshData(it)
        }

        // The pair holds the platform code first and the share content second. Null content fields
        // are replaced with empty strings. The moments branch makes the same link call as the
        // wechat branch, with true as its second argument.
        mShareViewModel.shareBotInfo.observe(this) {
            if (it.first == SharePlatform.WECHAT.platform) {
                // 微信
                RenlatorShareManager.wechatShareLink(
                    requireContext(),
                    false,
                    it.second.title ?: "",
                    it.second.content ?: "",
                    it.second.ext ?: "",
                    it.second.image ?: ""
                )
            } else if (it.first == SharePlatform.RED_NOTE.platform) {
                // 小红书
                RenlatorShareManager.littleRedBookShareImg(
                    requireActivity(),
                    it.second.title ?: "",
                    it.second.content ?: "",
                    arrayOf(it.second.image ?: ""),
                    onSuccess = {

                    },
                    onFail = { errMsg ->
                        toastManager.showToast(errMsg)
                    }
                )
            } else if (it.first == SharePlatform.MOMENTS.platform) {
                // 朋友圈
                RenlatorShareManager.wechatShareLink(
                    requireContext(),
                    true,
                    it.second.title ?: "",
                    it.second.content ?: "",
                    it.second.ext ?: "",
                    it.second.image ?: ""
                )
            }

            // Runs after every emission, even when the platform code matches none of the three
            // branches.
            shareDialog.dismiss()
        }

        mShareViewModel.hasSharedRedNote.observe(this) {
            shareDialog.refreshTips(it)
        }

        // 获取聊天机器人信息
        mViewModel.getAIConsultantInfo()
    }

    /**
     * The status alone picks the view. A null detail or an unknown status leaves the current view
     * as it is, but still rewrites the time and session name, which may then show null. For
     * example, a loading status schedules a fetch 2000 ms later. That fetch makes reportInfo emit
     * again and brings the flow back here, and the cycle repeats until the status changes.
     */
    private fun refreshData(reportDetail: AISessionReportDetail?) {
        when(reportDetail?.status) {
            AIImageStatus.LOADING.status -> {
                showLoadingView()
                // A null token removes every pending callback on this handler, so only one poll
                // stays pending.
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    mViewModel.getSessionReport(sessionID)
                }, 2 * 1000L)
            }
            AIImageStatus.COMPLETE.status -> {
                // reportDetail is non-null in this branch, because a null detail makes
                // reportDetail?.status null, which would not match a status value here.
                showReportView(reportDetail!!)
            }
            AIImageStatus.FAIL.status -> {
                showFailView()
            }

            else -> {

            }
        }

        viewBinding.tvSessionTime.text = reportDetail?.createTime?.getYyyyMd()

        // 会话
        viewBinding.tvSessionName.text = String.format(getString(R.string.report_detail_session_counts), reportDetail?.sessionName)
    }

    // 加载失败
    private fun showFailView() {
        // Marks the failed state, which keeps onResume refetching. It hides the content groups,
        // shows only the error part of the status container and stops the loading animation.
        currentStatus = AIImageStatus.FAIL.status
        setViewGroupVisibility(false)

        viewBinding.run {
            clStatusView.visibility = View.VISIBLE
            clErrorStatus.visibility = View.VISIBLE
            llLoadingStatus.visibility = View.GONE

            lottieLoading.cancelAnimation()
        }
    }

    // 加载完成
    private fun showReportView(reportDetail: AISessionReportDetail) {
        // Setting the complete state here stops onResume from requesting the report again.
        // setViewGroupVisibility(true) shows both llTopics and llTopicsEmpty, and the topic branch
        // below then hides one of them.
        currentStatus = AIImageStatus.COMPLETE.status
        viewBinding.clStatusView.visibility = View.GONE
        setViewGroupVisibility(true)
        viewBinding.lottieLoading.cancelAnimation()

        // 报告
        viewBinding.tvReportSummary.text = reportDetail.summary
        viewBinding.tvEncourage.text = reportDetail.encourage

        val topic = reportDetail.topic
        if (topic == null) {
            // 今日暂无人生课题
            viewBinding.llTopics.visibility = View.GONE
            viewBinding.llTopicsEmpty.visibility = View.VISIBLE

            // The click handler is attached again on each refresh that takes this branch.
            viewBinding.tvTopicDailyEmpty.clickWithTrigger {
                showTopicExplainDialog()
            }
        } else {
            // 存在人生课题
            viewBinding.llTopics.visibility = View.VISIBLE
            viewBinding.llTopicsEmpty.visibility = View.GONE
            viewBinding.tvTopicDaily.clickWithTrigger {
                showTopicExplainDialog()
            }

            viewBinding.tvReportTopic.text = topic.content

            // Null, zero or more than two entries hide both awareness lines. With two entries the
            // first and last items are shown, and with one entry the second line is hidden.
            val awarenessSize = topic.awareness?.size
            if (awarenessSize == 1) {
                viewBinding.tvReportAwareness1.text = topic.awareness!!.first().content
                viewBinding.tvReportAwareness2.visibility = View.GONE
            } else if (awarenessSize == 2) {
                viewBinding.tvReportAwareness1.text = topic.awareness!!.first().content
                viewBinding.tvReportAwareness2.text = topic.awareness!!.last().content
            } else {
                viewBinding.tvReportAwareness1.visibility = View.GONE
                viewBinding.tvReportAwareness2.visibility = View.GONE
            }

            // 主标签
            viewBinding.tvReportMainTag.apply {
                // A null or empty tag hides the view. Otherwise the background is rebuilt each
                // time as a rounded rectangle.
                val mainTag = topic.mainTag;
                if (mainTag.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // 标签
                    text = topic.mainTag
                    // 本地生成背景shape
                    val bg = GradientDrawable()
                    bg.shape = GradientDrawable.RECTANGLE
                    // 4 dp is converted to pixels for the current screen density.
                    bg.cornerRadius = requireContext().dp2px(4f).toFloat()
                    val mainTagColor = topic.mainTagColor
                    // Checking first means the parse on the else branch cannot throw. A missing or
                    // unparseable server color falls back to a fixed default.
                    if (mainTagColor.isNullOrEmpty() || !isValidColor(mainTagColor)) {
                        bg.setColor(Color.parseColor("#84003D"))
                    } else {
                        bg.setColor(Color.parseColor(topic.mainTagColor))
                    }
                    background = bg
                }
            }

            // 副标签
            viewBinding.tvReportSubTag.apply {
                // Follows the same rules as the main tag, with a different default color.
                val subTag = topic.subTag;
                if (subTag.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // 标签
                    text = topic.subTag
                    // 本地生成背景shape
                    val bg = GradientDrawable()
                    bg.shape = GradientDrawable.RECTANGLE
                    bg.cornerRadius = requireContext().dp2px(4f).toFloat()
                    val subTagColor = topic.subTagColor
                    if (subTagColor.isNullOrEmpty() || !isValidColor(subTagColor)) {
                        bg.setColor(Color.parseColor("#E4E4E4"))
                    } else {
                        bg.setColor(Color.parseColor(topic.subTagColor))
                    }
                    background = bg
                }
            }

        }

        // Uses the application context. If the provider returns null, the suggestion text is left
        // unchanged.
        val markwon = MarkdownProvider.get(context?.applicationContext!!)
        markwon?.setMarkdown(viewBinding.tvSuggestion, reportDetail.suggestion ?: "")

        // 功能
        when(reportDetail.suggestFunType) {
            "none" -> {
                // "none" hides only the action button, while "push" and "share" only relabel it.
                // Any other value, null included, takes the else branch and hides the whole
                // suggestion block.
                viewBinding.gbSuggestionAction.visibility = View.GONE
            }
            "push" -> {
                viewBinding.gbSuggestionAction.text = getString(R.string.report_detail_open_notification)
            }
            "share" -> {
                viewBinding.gbSuggestionAction.text = getString(R.string.report_detail_share_ada)
            }
            else -> {
                viewBinding.llSuggestion.visibility = View.GONE
            }
        }
    }

    /**
     * Reports whether Color.parseColor accepts the string, catching the IllegalArgumentException
     * it throws for unknown formats. Callers exclude null and empty strings first.
     */
    private fun isValidColor(colorStr: String): Boolean {
        return try {
            Color.parseColor(colorStr)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    private fun showLoadingView() {
        // Each 2-second poll calls this method again, and the early return keeps the animation
        // from restarting and the views from being reset.
        if (currentStatus == AIImageStatus.LOADING.status) {
            return
        }

        currentStatus = AIImageStatus.LOADING.status
        setViewGroupVisibility(false)

        viewBinding.run {
            clStatusView.visibility = View.VISIBLE
            clErrorStatus.visibility = View.GONE
            llLoadingStatus.visibility = View.VISIBLE
            lottieLoading.playAnimation()
        }
    }

    // 设置视图visibility
    private fun setViewGroupVisibility(visible: Boolean) {
        // Switches the four content groups together. The loading and failed states hide them, and
        // the report state shows them all before showReportView narrows which topic group stays
        // visible.
        if (visible) {
            viewBinding.run {
                llSession.visibility = View.VISIBLE
                llTopics.visibility = View.VISIBLE
                llTopicsEmpty.visibility = View.VISIBLE
                llSuggestion.visibility = View.VISIBLE
            }
        } else {
            viewBinding.run {
                llSession.visibility = View.GONE
                llTopics.visibility = View.GONE
                llTopicsEmpty.visibility = View.GONE
                llSuggestion.visibility = View.GONE
            }
        }
    }

    override fun initEvent() {
        viewBinding.run {
            // botId is filled in by getAIConsultantInfo in initData. Until it arrives, navigation
            // is refused with an error toast.
            gbChat.clickWithTrigger {
                // 跳转聊天
                if (!mViewModel.botId.value.isNullOrEmpty()) {
                    mViewModel.iRouterService.navigateTo("chat_ai")
                } else {
                    toastManager.showToast(getString(R.string.get_data_error))
                }
            }

            gbTopicMore.clickWithTrigger {
                // 人生课题详情
                if (!mViewModel.botId.value.isNullOrEmpty()) {
                    // Uses the report's creation time, or the current time if no report has
                    // loaded, moved to the start of that day by beginOfDay. For example, a report
                    // created in the afternoon is sent as that day's midnight under "nav_data".
                    val timeInMillis = (mViewModel.reportInfo.value?.createTime ?: System.currentTimeMillis()).beginOfDay().timeInMillis
                    val bundle = Bundle().apply {
                        this.putLong("nav_data", timeInMillis)
                    }
                    mViewModel.iRouterService.navigateTo("topic_list", bundle)
                } else {
                    toastManager.showToast(getString(R.string.get_data_error))
                }
            }

            // 下一步操作
            gbSuggestionAction.clickWithTrigger {
                actionNext()
            }

            // 重试
            gbRetry.clickWithTrigger {
                // The regenerated result is not handled here. It arrives through reportInfo and
                // refreshData like any other report.
                mViewModel.regenerateReport(sessionID)
            }
        }
    }

    // 行动下一步
    private fun actionNext() {
        // Reads the type from the latest report rather than from the button label. "push" opens
        // the notification permission screen if permission is missing, or shows a toast if it is
        // already granted. "share" opens the share dialog, and any other value does nothing.
        val suggestFunType = mViewModel.reportInfo.value?.suggestFunType
        if (suggestFunType == "push") {
            if (!AppUtils.checkNotificationPermission()) {
                AppUtils.jumpNotificationPermission()
            } else {
                // 通知 已开启
                toastManager.showToast(getString(R.string.notification_is_opened))
            }
        } else if (suggestFunType == "share") {
            shareDialog.show()
        }
    }

    // 弹出人生课题说明弹窗
    private fun showTopicExplainDialog() {
        // A new dialog instance is shown on each call, under an empty tag.
        ReportTopicExplainDialog().show(childFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        // 重新拉取数据
        if (currentStatus != AIImageStatus.COMPLETE.status) {
            // initData does not request the report, so this is where the first fetch happens. It
            // also runs again after each return to the screen until the report is complete, for
            // example after the notification settings screen.
            mViewModel.getSessionReport(sessionID)
        }
    }

}
