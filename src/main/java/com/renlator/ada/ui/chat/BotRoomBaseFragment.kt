/*
 * Drives a bot chat screen on top of a base chat fragment: it gates the input bar by chat credits,
 * sets a title-bar status icon from a paint status, and may show a purchase guide dialog. Profile
 * data arrives in two ways: once from the initial getUsersInfo call, and again through
 * onNotifyEvent. Both paths feed updateUserCredits and updatePaintStatus. Streamed text and sound
 * replies from the bot toggle clickEnabled and the input bar, which blocks the status dialog while
 * a reply is still in progress. Listeners and event subscriptions are added in onViewCreated and
 * removed in onDestroyView, so those two must stay paired.
 */
package com.renlator.ada.ui.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.R
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.dp2px
import com.renlator.ada.domain.body.MessageFeedbackBody
import com.renlator.ada.domain.model.BuyDialogModel
import com.renlator.ada.im.util.ParseUtils
import com.renlator.ada.widget.dialog.BloomStatusDialog
import com.renlator.ada.widget.dialog.CancelCollectionConfirmDialog
import com.renlator.ada.widget.dialog.ChatFeedbackDialog
import com.renlator.ada.widget.dialog.Guide2BuyDialog
import com.renlator.ada.widget.dialog.LoadingDialog
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.StreamTextMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AdaChatView
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open so subclasses can override updateUserCredits. ITUINotification lets TUICore deliver
 * user-info events to onNotifyEvent.
 */
@AndroidEntryPoint
open class BotRoomBaseFragment : Hilt_BotRoomBaseFragment(), ITUINotification {

    private val TAG = "BotRoomBaseFragment"
    internal val mAiBotViewModel: AIBotViewModel by viewModels()
    /**
     * Lazy, so requireContext is called only after the fragment is attached. The same instance is
     * shown before stopSession and dismissed by both the result observer and the error observer.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    /**
     * Credits-empty banner, inflated on demand. It is nulled in onDestroyView, so a recreated view
     * inflates and adds a fresh banner instead of touching one tied to the old layout.
     */
    private var mTvLaunchChat: BlurView? = null
    private var aiAudioGuideView: View? = null

    /**
     * Set to false while a bot reply is still streaming or a sound is loading. The status dialog
     * can only open while this is true.
     */
    private var clickEnabled = true
    /**
     * Indexed directly by userPaintStatus: index 0 is normal (canUse false), 1 is ready and 2 is
     * perfect. Any other value skips the dialog.
     */
    private val bloomStatus: Array<BloomStatusDialog.BloomStatusEnum> by lazy {
        arrayOf(
            BloomStatusDialog.BloomStatusEnum(
                R.drawable.ic_magic_line_normal,
                getString(R.string.ada_chat_bloom_status_normal_title),
                getString(R.string.ada_chat_bloom_status_normal_content),
                canUse = false
            ),
            BloomStatusDialog.BloomStatusEnum(
                R.drawable.ic_magic_line_ready,
                getString(R.string.ada_chat_bloom_status_ready_title),
                getString(R.string.ada_chat_bloom_status_ready_content),
                canUse = true
            ),
            BloomStatusDialog.BloomStatusEnum(
                R.drawable.ic_magic_line_perfect,
                getString(R.string.ada_chat_bloom_status_perfect_title),
                getString(R.string.ada_chat_bloom_status_perfect_content),
                canUse = true
            )
        )
    }
    /**
     * Last paint status received from the profile. It stays 0 until the first profile data
     * arrives.
     */
    private var userPaintStatus = 0

    private val mBottomFloatLayout: FrameLayout by lazy {
        chatView.bottomFloatLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removed again in onDestroyView; without that pairing, messages would reach a fragment
        // whose view is gone.
        TUIChatService.getInstance().addC2CChatEventListener(chatEventListener)
        // The profile fetch is asynchronous, so initData runs before any credits or status are
        // known.
        initUserStatus()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TUIChatService.getInstance().removeC2CChatEventListener(chatEventListener)
        unInitUserStatus()
        mTvLaunchChat = null
    }

    override fun initView() {
        super.initView()
        // Picks the starting input mode by entry source. setSoftInputStatus may later switch a
        // home-sourced chat to the keyboard once credits are known.
        if (chatInfo.isSourceHome) {
            chatView.inputLayout.showSoftInput()
        } else {
            chatView.inputLayout.showVoiceInput()
        }
        chatView.setRenlatorCustomListener(getRenlatorCustomListener())
        // Top and bottom padding of 50dp and 65dp are converted to pixels for the current screen.
        chatView.mMessageRecyclerView.setPadding(
            0,
            ScreenUtil.dip2px(50F),
            0,
            ScreenUtil.dip2px(65F)
        )
        chatView.mMessageRecyclerView.setGuestMode(false)
    }

    private fun initData() {
        initPaintView()
        initChatViewModel()
        //首次进入且非首页来源时，显示语音输入引导，5秒后移除
        val isAddFirst = MMKV.defaultMMKV().getBoolean("ai_audio_tips", false)
        if (!isAddFirst && !chatInfo.isSourceHome) {
            MMKV.defaultMMKV()
                .encode("ai_audio_tips", true)
            initGuideBottomView()
            // initGuideBottomView has just assigned aiAudioGuideView, so the non-null assertion
            // holds here.
            customizeBottomFloatLayout(aiAudioGuideView!!)
            // After 5000 ms this clears whatever the float layout holds at that moment, not only
            // the guide. It is bound to the fragment's lifecycleScope.
            lifecycleScope.launch {
                delay(5000)
                mBottomFloatLayout.removeAllViews()
            }
        } else {
            mBottomFloatLayout.removeAllViews()
        }
    }

    private fun customizeBottomFloatLayout(view: View) {
        // A View can have only one parent, so it is detached from any earlier parent before
        // addView. Doing so also clears that parent's other children.
        if (view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeAllViews()
        }
        mBottomFloatLayout.removeAllViews()
        mBottomFloatLayout.addView(view)
        mBottomFloatLayout.visibility = View.VISIBLE
    }

    private fun initUserStatus() {
        // Subscribes to the same key and subkey pair that unInitUserStatus unregisters and that
        // onNotifyEvent filters on.
        TUICore.registerEvent(
            "eventLoginStateChanged",
            "eventSubKeyUserInfoUpdated",
            this
        )

        // One-shot fetch of the logged-in user's profile. Results come back through the callback,
        // not on this call.
        V2TIMManager.getInstance()
            .getUsersInfo(arrayListOf(V2TIMManager.getInstance().loginUser),
                object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onError(code: Int, desc: String?) {
                        Logger.e(TAG, "获取个人资料失败$desc")
                    }

                    override fun onSuccess(infoList: List<V2TIMUserFullInfo>?) {
                        // Only one user id was requested, so only the first entry is read.
                        infoList?.first()?.let { result ->
                            if (result.customInfo.containsKey("Credits")) {
                                // customInfo values are byte arrays. Kotlin's String(ByteArray)
                                // decodes them as UTF-8 before ParseUtils parses the credits.
                                String(result.customInfo["Credits"]!!).let {
                                    val chatCredits = ParseUtils.getChatCredits(it)
                                    setSoftInputStatus(chatCredits)
                                    updateUserCredits(chatCredits)
                                }
                            }
                            if (result.customInfo.containsKey("Status")) {
                                String(result.customInfo["Status"]!!).let {
                                    // A non-numeric Status falls back to 0. For example, "abc"
                                    // gives 0 and the normal icon.
                                    updatePaintStatus(
                                        it.toIntOrNull() ?: 0
                                    )
                                }
                            }
                            // A missing FstBuyPp shows nothing. A null model from ParseUtils is
                            // also ignored by showGuide2BuyDialog.
                            result.customInfo["FstBuyPp"]?.let {
                                showGuide2BuyDialog(ParseUtils.getDialogInfo(String(it)))
                            }
                        }
                    }
                })
    }

    private fun setSoftInputStatus(chatCredits: Int) {
        // Switches to the keyboard only for home-sourced chats with positive credits. Otherwise
        // the mode chosen in initView stays.
        if (chatCredits > 0 && chatInfo.isSourceHome) {
            chatView.inputLayout.showSoftInput()
        }
    }

    private fun unInitUserStatus() {
        TUICore.unRegisterEvent(
            "eventLoginStateChanged",
            "eventSubKeyUserInfoUpdated",
            this
        )
    }

    /**
     * Each value is read with toString(), so a null map or a missing key gives the string "null".
     * Status then parses to 0. The local userPaintStatus shadows the field; the field is updated
     * inside updatePaintStatus.
     */
    override fun onNotifyEvent(key: String?, subKey: String?, param: MutableMap<String, Any>?) {
        if ("eventLoginStateChanged" == key && "eventSubKeyUserInfoUpdated" == subKey) {
            val userCredits = param?.get("Credits").toString()
            val chatCredits = ParseUtils.getChatCredits(userCredits)
            val userPaintStatus = param?.get("Status").toString().toIntOrNull() ?: 0
            val buyString = param?.get("FstBuyPp").toString()
            // Runs on every matching event. The tag check in showGuide2BuyDialog keeps only one
            // dialog open at a time.
            showGuide2BuyDialog(ParseUtils.getDialogInfo(buyString))
            Logger.i(
                TAG,
                "用户信息更新userCredits:$userCredits,userPaintStatus:$userPaintStatus,buyString:$buyString"
            )
            updateUserCredits(chatCredits)
            updatePaintStatus(userPaintStatus)
        }
    }

    private fun initPaintView() {
        // Shows the normal icon until profile data sets the real status.
        titleBar?.setRightIcon(R.drawable.ic_magic_line_normal)
        titleBar?.rightIcon?.clickWithTrigger {
            // Guards on both the streaming state and the index range. Confirming the dialog shows
            // the loader and stops the session; the outcome is handled by the observers in
            // initChatViewModel.
            if (clickEnabled && userPaintStatus in bloomStatus.indices) {
                BloomStatusDialog(bloomStatus[userPaintStatus]) {
                    loadingDialog.show()
                    mAiBotViewModel.stopSession(chatInfo.id)
                }.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Compares the new status with the last one saved in storageManager, so the popup appears only
     * on a change. Stored 0 and new 1 shows the ready popup. Stored 1 and new 1 shows nothing.
     * Stored 2 and new 1 shows nothing, because that case only fires when the stored value is 0.
     */
    private fun updatePaintStatus(userPaintStatus: Int) {
        this.userPaintStatus = userPaintStatus
        val aiPaintStatus = mAiBotViewModel.storageManager.aiPaintStatus
        when (userPaintStatus) {
            0 -> {
                titleBar.setRightIcon(R.drawable.ic_magic_line_normal)
            }

            1 -> {
                if (aiPaintStatus == 0) {
                    context?.let { showImagePopup(it.getString(R.string.ada_chat_bloom_status_ready_title)) }
                }
                titleBar.setRightIcon(R.drawable.ic_magic_line_ready)
            }

            2 -> {
                if (aiPaintStatus != 2) {
                    context?.let { showImagePopup(it.getString(R.string.ada_chat_bloom_status_perfect_title)) }
                }
                titleBar.setRightIcon(R.drawable.ic_magic_line_perfect)
            }

            else -> {

            }
        }
        // Saved after the comparison, so the next call compares against this value. Unknown
        // statuses are also saved, while the icon is left unchanged.
        mAiBotViewModel.storageManager.aiPaintStatus = userPaintStatus
    }

    /**
     * Shows a temporary tooltip below the title bar's right icon. It returns early if the context
     * or anchor is missing, or if the fragment or activity is gone.
     */
    fun showImagePopup(content: String) {
        val context = context ?: return
        val anchorView = titleBar.rightIcon ?: return
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return

        val tvContent = TextView(context).apply {
            text = content
            setBackgroundResource(R.drawable.bg_paint_tips)
            setTextColor(context.getColor(R.color.text01))
            textSize = 14f
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(context.dp2px(12f), context.dp2px(8f), context.dp2px(12f), context.dp2px(8f))
            isClickable = true
            isFocusable = true
        }

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The 12dp right padding on the wrapper sits outside the bubble's own background.
            setPadding(0, 0, context.dp2px(12f), 0)
            addView(tvContent)
        }

        // With a transparent background and outside touches enabled, tapping outside the focusable
        // popup dismisses it.
        val popupWindow = PopupWindow(container, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true).apply {

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true
        }

        // post defers showing until the anchor has been laid out. The windowToken check skips
        // showing when the anchor is not attached, because showAsDropDown needs a window.
        anchorView.post {
            if (anchorView.windowToken != null) {
                val xOffset = 0
                popupWindow.showAsDropDown(anchorView, xOffset, 0)
            }
        }

        tvContent.setOnClickListener {
            Tracker.onClick(it)
            popupWindow.dismiss()
        }

        // Auto-dismisses after 8000 ms if the popup is still visible. A tap on the text dismisses
        // it sooner.
        tvContent.postDelayed({
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }, 8000)
    }


    /**
     * Only exactly 0 hides the input. Negative values take the else branch, so credits of -1 keep
     * the input visible. The banner is inflated and added once; later calls only toggle its
     * visibility.
     */
    protected open fun updateUserCredits(credits: Int) {
        if (credits == 0) {
            chatView.inputLayout.visibility = View.GONE
            if (mTvLaunchChat == null) {
                // Inflated with no root, so the BlurView itself is returned and then added to
                // bottomCustomLayout by hand.
                mTvLaunchChat =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_chat_credits_empty, null, false) as BlurView
                mTvLaunchChat?.findViewById<TextView>(R.id.tv_action)
                    ?.let { it.text = getString(R.string.ada_chat_credits_empty) }
                chatView.bottomCustomLayout.addView(mTvLaunchChat)
                chatView.bottomCustomLayout.visibility = View.VISIBLE
                mTvLaunchChat?.clickWithTrigger {
                    mAiBotViewModel.iRouterService.navigateTo("subscribe_plan")
                }
            }
            mTvLaunchChat?.visibility = View.VISIBLE
        } else {
            mTvLaunchChat?.visibility = View.GONE
            chatView.inputLayout.visibility = View.VISIBLE
        }
    }

    private fun initChatViewModel() {
        // These observers are tied to viewLifecycleOwner, so they detach with the view. The stop
        // result string is passed as "nav_id" to the "report_detail" route.
        mAiBotViewModel.stopSessionResult.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            val bundle = Bundle().apply {
                putString("nav_id", it)
            }
            mAiBotViewModel.iRouterService.navigateTo("report_detail", bundle)
        }
        mAiBotViewModel.stopSessionError.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
        }
        mAiBotViewModel.collectionChanged.observe(viewLifecycleOwner) { chatView.refreshMessage(it) }
    }

    /**
     * Ignores messages from anyone other than the chat's peer. Both new and modified messages go
     * through checkMessageStatus, so a streamed reply is re-checked each time it is updated.
     */
    private val chatEventListener = object : C2CChatEventListener() {

        override fun onRecvNewMessage(message: TUIMessageBean) {
            if (chatInfo != null && message.sender == chatInfo.id) {
                Logger.e("bot", "onRecvNewMessage")
                checkMessageStatus(message)
            }
        }

        override fun onRecvMessageModified(messageBean: TUIMessageBean) {
            Logger.e("bot", "onRecvMessageModified")
            if (chatInfo != null && messageBean.sender == chatInfo.id) {
                checkMessageStatus(messageBean)
            }
        }
    }

    /**
     * Only stream-text and sound messages change state. Other message types leave clickEnabled and
     * the input bar as they are.
     */
    private fun checkMessageStatus(message: TUIMessageBean) {
        if (message is StreamTextMessageBean) {
            refreshLoadingStatus(message.isOutFinish())
        } else if (message is SoundMessageBean) {
            refreshLoadingStatus(!message.isLoading())
        }
    }

    private fun refreshLoadingStatus(isFinish: Boolean) {
        Logger.i("bot", "内容输出完成：$isFinish")
        // Enabling clicks and toggling the input bar always happen together. A finished reply
        // passes false to showHideInputViewBar, and an unfinished one passes true.
        clickEnabled = isFinish
        if (isFinish) {
            chatView.inputLayout.showHideInputViewBar(false)
        } else {
            chatView.inputLayout.showHideInputViewBar(true)
        }
    }

    private fun getRenlatorCustomListener(): AdaChatView.IRenlatorCustomListener {
        return object : AdaChatView.IRenlatorCustomListener {
            /**
             * A like submits positive feedback at once. A dislike first opens a dialog built from
             * the stored feedback messages and submits its selected value with the negative flag.
             */
            override fun onFeedbackShow(like: Boolean, msg: TUIMessageBean) {
                if (like) {
                    mAiBotViewModel.submitAIFeedback(MessageFeedbackBody(msg.id, chatInfo.id, true))
                } else {
                    ChatFeedbackDialog(
                        requireContext(),
                        mAiBotViewModel.storageManager.feedbackMessages
                    ) {
                        mAiBotViewModel.submitAIFeedback(
                            MessageFeedbackBody(
                                msg.id,
                                chatInfo.id,
                                false,
                                it
                            )
                        )
                    }.show()
                }
            }

            override fun onCollectClick(msg: TUIMessageBean) {
                mAiBotViewModel.collectMessage(msg)
            }

            /**
             * Cancelling a collection needs confirmation; collecting does not.
             */
            override fun onCancelCollectClick(msg: TUIMessageBean) {
                CancelCollectionConfirmDialog {
                    mAiBotViewModel.cancelCollectMessage(msg)
                }.show(childFragmentManager, "")
            }
        }
    }

    private fun initGuideBottomView() {
        // Inflated once and cached. Tapping it clears the float layout, hiding the guide before
        // the 5 second timer runs out.
        if (aiAudioGuideView == null) {
            aiAudioGuideView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_chat_room_recommend_audio_input, null)
            aiAudioGuideView?.clickWithTrigger {
                mBottomFloatLayout.removeAllViews()
            }
        }
    }

    private fun showGuide2BuyDialog(dialogInfo: BuyDialogModel?) {
        if (dialogInfo == null) {
            return
        }
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        val fragmentManager = childFragmentManager
        // The tag lookup stops duplicate dialogs from stacking when both the initial fetch and an
        // event carry FstBuyPp.
        if (fragmentManager.findFragmentByTag("Guide2BuyDialog") == null) {
            Logger.e(TAG, "showGuide2BuyDialog")
            Guide2BuyDialog(dialogInfo).show(fragmentManager, "Guide2BuyDialog")
        }
    }
}
