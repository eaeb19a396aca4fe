/*
 * Shows one AI gallery image taken from the intent extras under "nav_data", with its title,
 * subtitle, explanation and finish date, and lets the user copy the explanation, save the image or
 * share it. WeChat chat and Moments shares go straight to RenlatorShareManager with the image URL.
 * The red-note share first asks AIShareViewModel for share text and only completes in the
 * shareImageInfo observer registered in initData. Saving starts at once when ImageSaver reports
 * permission, and a grant with request code 1002 in onRequestPermissionsResult also starts it.
 */
package com.renlator.ada.ui.gallery

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.manager.RenlatorShareManager
import com.renlator.ada.core.util.GlideUtil
import com.renlator.ada.core.util.ImageSaver
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.getYyyyMdDot
import com.renlator.ada.data.model.AIGalleryImageModel
import com.renlator.ada.databinding.ActivityAiGalleryDetailBinding
import com.renlator.ada.domain.body.AIShareImageBody
import com.renlator.ada.domain.body.SharePlatform
import com.renlator.ada.domain.body.ShareType
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.ui.report.AIChatImageDetailViewModel
import com.renlator.ada.ui.share.AIShareViewModel
import com.renlator.ada.widget.dialog.CommonShareDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiGalleryDetailActivity :
    Hilt_AiGalleryDetailActivity() {
    /**
     * Null when the extras or the "nav_data" entry are absent; every later use falls back to an
     * empty string for the id and URL instead of failing.
     */
    private val info: AIGalleryImageModel? by lazy {
        intent.extras?.getParcelable("nav_data")
    }

    val mShareViewModel: AIShareViewModel by viewModels()

    /**
     * Built on first access, which can be the hasSharedRedNote observer rather than a share tap;
     * every callback ignores its id argument and reads from info instead.
     */
    private val shareDialog by lazy {
        CommonShareDialog(this).apply {
            setClickListener(object : CommonShareDialog.ShareClickListener {
                override fun onRedBook(id: String) {
                    // The loading shown here is hidden only in the shareImageInfo observer in
                    // initData.
                    showLoading()
                    mShareViewModel.shareImage(AIShareImageBody(info?.id ?: "", SharePlatform.RED_NOTE.platform))
                }

                override fun onWechat(id: String) {
                    // Same call as onMoments except that the second argument is false here and
                    // true there.
                    RenlatorShareManager.wechatShareImg(this@AiGalleryDetailActivity, false, false , info?.imageUrl ?: "" , onSuccess = {}, onFail = {
                        toastManager.showToast(it)
                    })
                }

                override fun onMoments(id: String) {
                    RenlatorShareManager.wechatShareImg(this@AiGalleryDetailActivity, true, false, info?.imageUrl ?: "", onSuccess = {}, onFail = {
                        toastManager.showToast(it)
                    })
                }
            })
        }
    }

    override fun getInflater(): (LayoutInflater) -> ActivityAiGalleryDetailBinding {
        return ActivityAiGalleryDetailBinding::inflate
    }

    override fun initView() {
        viewBinding.titleBarLayout.icBack.clickWithTrigger { finish() }
        GlideUtil.loadImage(this, info?.imageUrl ?: "", viewBinding.imageView)
        // Returning true consumes the long press, so no other long-click handling runs after the
        // copy.
        viewBinding.tvContent.setOnLongClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", viewBinding.tvContent.text)
            clipboard.setPrimaryClip(clip)
            toastManager.showToast(getString(R.string.gallery_content_copy))
            true
        }
        viewBinding.tvImageTitle.text = info?.name
        viewBinding.tvSubtitle.text = info?.maxim
        viewBinding.tvContent.text = info?.explain
        viewBinding.tvTime.text = info?.finishTime?.getYyyyMdDot()
    }

    override fun initEvent() {
        viewBinding.iftvDownload.clickWithTrigger {
            if (ImageSaver.checkAndRequestPermissions(this)) {
                ImageSaver.downloadAndSaveImage(
                    this,
                    info?.imageUrl ?: "",
                    onSuccess = {
                        toastManager.showToast(getString(R.string.save_success))
                    },
                    onError = {
                        toastManager.showToast(getString(R.string.save_error))
                    }
                )
            }
        }

        viewBinding.iftvShare.clickWithTrigger {
            // Refreshed before each show, so the dialog always carries this screen's id and URL.
            shareDialog.refreshImageUrl(info?.id ?: "", info?.imageUrl ?: "")
            shareDialog.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so a multi-permission request counts as granted
        // when its first entry is granted.
        if (requestCode == 1002 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImageSaver.downloadAndSaveImage(
                this,
                info?.imageUrl ?: "",
                onSuccess = {
                    toastManager.showToast(getString(R.string.save_success))
                },
                onError = {
                    toastManager.showToast(getString(R.string.save_error))
                }
            )
        }
    }


    override fun initData() {
        // Each emitted share info hides the loading, then opens the red-note share with its title
        // and content, or empty text when they are null. A successful share reports the ShareImage
        // task event to the view model.
        mShareViewModel.shareImageInfo.observe(this) {
            hideLoading()
            RenlatorShareManager.littleRedBookShareImg(this, it.title ?: "", it.content ?: "", arrayOf(info?.imageUrl ?: ""), {
                // 分享成功，调用分享成功API
                mShareViewModel.chatShareSuccess(TaskEventEnum.ShareImage)
            }, { error ->
                toastManager.showToast(error)
            })
        }
        mShareViewModel.hasSharedRedNote.observe(this) {
            // The !! throws if the view model ever posts null.
            shareDialog.refreshTips(it!!)
        }
    }

    // onResume 触发 调用 hasSharedRedNote
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a share app, so the dialog tips follow
        // the latest red-note share state.
        mShareViewModel.hasSharedRedNote(ShareType.Image)
    }
}
