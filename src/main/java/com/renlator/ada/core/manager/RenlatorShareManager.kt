/*
 * Shares links and images to WeChat chats, WeChat Moments and Little Red Book through ShareSDK,
 * from one stateless object. Each method follows the same steps: look up the platform, fill a
 * ShareParams, attach a PlatformActionListener, then call share(). Results arrive only through
 * that listener, which logs every outcome and forwards it to the caller's optional onSuccess or
 * onFail lambdas. Errors and cancellations both reach onFail and can be told apart only by the
 * localized message text.
 */
package com.renlator.ada.core.manager

import android.app.Activity
import android.content.Context
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.littleredbook.Littleredbook
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.renlator.ada.R
import com.renlator.ada.core.util.Logger

object RenlatorShareManager {
    /**
     * Log tag used by every listener callback in this object.
     */
    const val TAG = "RenlatorShareManager"

    fun wechatShareLink(
        context: Context,
        isMoments: Boolean,
        title: String,
        desc: String,
        linkUrl: String,
        image: String,
        onSuccess: (() -> Unit)? = null,
        onFail: ((message: String) -> Unit)? = null,
    ) {
        // isMoments chooses the Moments timeline platform over a direct chat. The !! throws
        // NullPointerException if ShareSDK returns no platform for that name, before any params or
        // listener are set.
        val wechat = if (isMoments) {
            ShareSDK.getPlatform(WechatMoments.NAME)!!
        } else {
            ShareSDK.getPlatform(Wechat.NAME)!!
        }

        // Use ShareParams to build the sharing parameters
        val shareParams = Platform.ShareParams().apply {
            // Set the share type: 4 Link
            shareType = 4
            // Sharing the title of the web page
            this.title = title
            // Sharing of web description
            text = desc
            // Share web page cover map link
            imageUrl = image
            // Link opened from the share card
            url = linkUrl
        }
        // Set the share result listener
        wechat.platformActionListener = object : PlatformActionListener {
            // The platform, action code and result map are ignored, so callers learn only that the
            // share completed.
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                Logger.e(TAG, "wechatShareLink onComplete")
                onSuccess?.invoke()
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Logger.e(TAG, "wechatShareLink " + throwable.message)
                // The message is the localized failure prefix followed directly by the throwable's
                // message. If that message is null, Kotlin string concatenation appends the text
                // null.
                onFail?.invoke(context.getString(R.string.share_failure) + throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                Logger.e(TAG, "wechatShareLink onCancel")
                // Cancellation is also reported through onFail, with only the cancel string and no
                // detail.
                onFail?.invoke(context.getString(R.string.share_cancel))
            }
        }
        // Execute sharing
        wechat.share(shareParams)
    }

    /**
     * Shares a single image with no title or text. The same image string is read as either a file
     * path or a URL, depending on isLocal.
     */
    fun wechatShareImg(
        context: Context,
        isMoments: Boolean,
        isLocal: Boolean,
        image: String,
        onSuccess: (() -> Unit)? = null,
        onFail: ((message: String) -> Unit)? = null,
    ) {
        val wechat = if (isMoments) {
            ShareSDK.getPlatform(WechatMoments.NAME)!!
        } else {
            ShareSDK.getPlatform(Wechat.NAME)!!
        }
        // Set the share result listener
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                Logger.e(TAG, "wechatShareImg onComplete")
                onSuccess?.invoke()
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Logger.e(TAG, "wechatShareImg " + throwable.message)
                onFail?.invoke(context.getString(R.string.share_failure) + throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                Logger.e(TAG, "wechatShareImg onCancel")
                onFail?.invoke(context.getString(R.string.share_cancel))
            }
        }

        // Use ShareParams to build the sharing parameters
        val shareParams = Platform.ShareParams().apply {
            shareType = 2 // image
            // Local file path or remote image URL
            if (isLocal) {
                imagePath = image
            } else {
                imageUrl = image
            }
        }
        // Execute sharing
        wechat.share(shareParams)
    }

    /**
     * Shares several images with a title and description. It takes an Activity rather than a
     * Context because the activity itself goes into the share params.
     */
    fun littleRedBookShareImg(
        activity: Activity,
        title: String,
        desc: String,
        imgList: Array<String>,
        onSuccess: (() -> Unit)? = null,
        onFail: ((message: String) -> Unit)? = null,
    ) {
        val redbook = ShareSDK.getPlatform(Littleredbook.NAME)
        // Use ShareParams to build the sharing parameters
        val shareParams = Platform.ShareParams().apply {
            shareType = 2 // image
            this.activity = activity
            this.title = title // Share title
            this.text = desc // Share the image description
            this.imageArray = imgList // Sharing picture list
        }
        // Set the share result listener
        redbook.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                Logger.e(TAG, "littleRedBookShareImg onComplete")
                onSuccess?.invoke()
            }

            // These parameters are declared nullable, so a null throwable gives the failure string
            // followed by null through the safe call.
            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                Logger.e(TAG, "littleRedBookShareImg onError " + throwable)
                onFail?.invoke(activity.getString(R.string.share_failure) + throwable?.message)
            }

            override fun onCancel(platform: Platform?, i: Int) {
                Logger.e(TAG, "littleRedBookShareImg onCancel")
                onFail?.invoke(activity.getString(R.string.share_cancel))
            }
        }
        // Execute sharing
        redbook.share(shareParams)

    }
}
