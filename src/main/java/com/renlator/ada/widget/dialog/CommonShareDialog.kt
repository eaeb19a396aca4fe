/*
 * Shows a bottom share dialog with three targets. Each target row checks that the needed app
 * package is installed and shows a toast if it is not; otherwise it passes the stored image id to
 * the registered listener, and it dismisses the dialog in both cases. After initView has bound the
 * views, callers use refreshImageUrl to store the id and show the image, and refreshTips to show a
 * tip that a main-thread handler hides after five seconds. Detaching from the window cancels any
 * pending hide.
 */
package com.renlator.ada.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseBottomDialog
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.GlideUtil
import com.renlator.ada.core.util.clickWithTrigger
import com.tencent.qcloud.tuicore.util.ToastUtil

/**
 * 通用分享dialog
 */
class CommonShareDialog(ctx: Context): BaseBottomDialog(ctx) {

    /**
     * Nullable, so a tap made before any listener is set only dismisses the dialog.
     */
    private var listener: ShareClickListener? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs later on the main looper, so it first checks that the lateinit view has been bound and
     * is still attached before hiding it.
     */
    private val hideTipsRunnable = Runnable {
        if (this::ivFirstTips.isInitialized && ivFirstTips.isAttachedToWindow) {
            ivFirstTips.visibility = View.GONE
        }
    }

    private lateinit var btnCancel: TextView
    private lateinit var llRedBook: LinearLayout
    private lateinit var llWechat: LinearLayout
    private lateinit var llMoments: LinearLayout
    private lateinit var ivFirstTips: TextView

    private lateinit var imageView: ImageView

    /**
     * Starts empty, so the share callbacks receive whatever id refreshImageUrl last stored, or the
     * empty string if it was never called.
     */
    private var imageId = ""

    fun setClickListener(listener: ShareClickListener) {
        this.listener = listener
    }

    override fun layoutId(): Int {
        return R.layout.dialog_share_layout
    }

    override fun initView(view: View) {
        ivFirstTips = view.findViewById(R.id.iv_first_tip)
        llRedBook = view.findViewById(R.id.ll_redbook)
        llWechat = view.findViewById(R.id.ll_wechat)
        llMoments = view.findViewById(R.id.ll_moments)
        btnCancel = view.findViewById(R.id.gb_cancel)
        imageView = view.findViewById(R.id.imageView)

        btnCancel.clickWithTrigger {
            dismiss()
        }
        llRedBook.clickWithTrigger {
            if (!AppUtils.isAppInstalled(context, "com.xingin.xhs")) {
                ToastUtil.toastShortMessage(context.getString(R.string.redbook_is_not_install))
            } else {
                listener?.onRedBook(imageId)
            }
            dismiss()
        }
        llWechat.clickWithTrigger {
            if (!AppUtils.isAppInstalled(context, "com.tencent.mm")) {
                ToastUtil.toastShortMessage(context.getString(R.string.wechat_is_not_install))
            } else {
                listener?.onWechat(imageId)
            }
            dismiss()
        }
        llMoments.clickWithTrigger {
            // The moments row checks the same package as the chat row, so both show the same toast
            // when it is missing.
            if (!AppUtils.isAppInstalled(context, "com.tencent.mm")) {
                ToastUtil.toastShortMessage(context.getString(R.string.wechat_is_not_install))
            } else {
                listener?.onMoments(imageId)
            }
            dismiss()
        }

    }

    /**
     * Shows the tip only when first is false, and removes any pending hide first so that repeated
     * calls restart the five-second timer instead of stacking hides. Calling this before initView
     * throws, because ivFirstTips is lateinit.
     */
    fun refreshTips(first: Boolean) {
        handler.removeCallbacks(hideTipsRunnable)
        if (!first) {
            ivFirstTips.visibility = View.VISIBLE
            handler.postDelayed(hideTipsRunnable, 5000)
        } else {
            ivFirstTips.visibility = View.GONE
        }
    }

    /**
     * Must be called after initView, since imageView is lateinit; the id is stored before the load
     * so that shares made during loading use it.
     */
    fun refreshImageUrl(imageId: String, imageUrl: String) {
        this.imageId = imageId
        imageView.visibility = View.VISIBLE
        GlideUtil.loadImage(context, imageUrl, imageView)
    }

    interface ShareClickListener {
        fun onRedBook(id: String)
        fun onWechat(id: String)
        fun onMoments(id: String)
    }

    /**
     * Drops a pending hide so the runnable does not fire after the dialog's window is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(hideTipsRunnable)
    }
}
