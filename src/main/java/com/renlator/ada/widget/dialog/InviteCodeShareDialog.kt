/*
 * Bottom sheet with three actions: share to WeChat, copy a link, and cancel. The base class
 * inflates layoutId(), and initView then binds the views and their clicks. The actual sharing and
 * copying are left to the caller's onWechat and onCopy lambdas.
 */
package com.renlator.ada.widget.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseBottomDialog
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.clickWithTrigger
import com.tencent.qcloud.tuicore.util.ToastUtil

class InviteCodeShareDialog(
    ctx: Context,
    val onWechat: () -> Unit,
    val onCopy: () -> Unit
) : BaseBottomDialog(ctx) {
    /**
     * These views are lateinit and are set in initView, so reading them before initView runs
     * throws.
     */
    private lateinit var llWechat: LinearLayout
    private lateinit var llCopyLinks: LinearLayout
    private lateinit var btnCancel: TextView

    override fun layoutId(): Int {
        return R.layout.dialog_share_invite_code_layout
    }

    override fun initView(view: View) {
        llWechat = view.findViewById(R.id.ll_wechat)
        llCopyLinks = view.findViewById(R.id.ll_copy_links)
        btnCancel = view.findViewById(R.id.gb_cancel)

        btnCancel.clickWithTrigger {
            this.dismiss()
        }

        llWechat.clickWithTrigger {
            // If the package "com.tencent.mm" is missing, a toast is shown instead of calling
            // onWechat. The sheet is dismissed in either case.
            if (!AppUtils.isAppInstalled(context, "com.tencent.mm")) {
                ToastUtil.toastShortMessage(context.getString(R.string.wechat_is_not_install))
            } else {
                onWechat()
            }
            this.dismiss()
        }

        // Copying does not dismiss, so the sheet stays open after onCopy.
        llCopyLinks.clickWithTrigger {
            onCopy()
        }
    }
}
