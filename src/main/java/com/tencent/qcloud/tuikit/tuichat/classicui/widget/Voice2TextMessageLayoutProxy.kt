/*
 * Shows or hides the voice-to-text result panel of a message, and starts or dismisses the
 * conversion. showTranslationView inflates the result layout into the given container, then uses
 * the message's voice2TextStatus to pick loading, result or hidden, and sets the container and its
 * parent to match. translateMessage hands the message to a new Voice2TextPresenter and keeps no
 * state here. hideTranslationView writes status 1 on the bean and posts a TUICore event carrying
 * it, so the next render of that message takes the hidden branch.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.presenter.MarkdownProvider
import com.tencent.qcloud.tuikit.tuichat.presenter.Voice2TextPresenter
import java.util.HashMap

class Voice2TextMessageLayoutProxy {
    fun showTranslationView(parentView: ViewGroup?, msg: TUIMessageBean?) {
        // With a null container or message nothing is inflated, and the views keep whatever state
        // they had.
        if (parentView == null || msg == null) {
            return
        }
        setTranslationContent(parentView, msg)
    }

    fun translateMessage(messageBean: TUIMessageBean) {
        val voice2TextHelper = Voice2TextPresenter()
        voice2TextHelper.voice2textMessage(messageBean)
    }

    fun hideTranslationView(msg: TUIMessageBean) {
        val param: MutableMap<String, Any> = HashMap()
        // Status 1 is neither 2 nor 3, so setTranslationContent treats the message as hidden from
        // now on.
        msg.voice2TextStatus = 1
        param["messageBean"] = msg
        param["dataChangeType"] = 4
        // Subscribers get the changed bean under the "messageBean" key of the map.
        TUICore.notifyEvent("eventKeyVoice2TextEvent", "eventSubKeyVoice2TextChanged", param)
    }

    protected fun setTranslationContent(parentView: ViewGroup, msg: TUIMessageBean) {
        // Passing parentView as root attaches the inflated layout to it, which is why the lookups
        // below search parentView.
        LayoutInflater.from(parentView.context).inflate(R.layout.voice2text_contant_layout, parentView)
        val translationLoadingImage = parentView.findViewById<LottieAnimationView>(R.id.translate_loading_iv)
        val translationResultLayout = parentView.findViewById<LinearLayout>(R.id.translate_result_ll)
        val status = msg.voice2TextStatus
        // 2: conversion in progress, 3: result available, anything else: hidden
        if (status == 2) {
            (parentView.parent as ViewGroup).visibility = View.VISIBLE
            parentView.visibility = View.VISIBLE
            // Only the visibility of the Lottie view changes here, and the result block stays gone
            // until status 3.
            startTranslationLoading(translationLoadingImage)
            translationResultLayout.visibility = View.GONE
            return
        } else if (status == 3) {
            (parentView.parent as ViewGroup).visibility = View.VISIBLE
            parentView.visibility = View.VISIBLE
            stopTranslationLoading(translationLoadingImage)
            translationResultLayout.visibility = View.VISIBLE
            val translateTextView = parentView.findViewById<TextView>(R.id.translate_tv)

            // Group and one-to-one messages differ only in the background drawable of the result
            // card.
            if (msg.isGroup) {
                val rlRoot = parentView.findViewById<RelativeLayout>(R.id.rl_root)
                rlRoot.setBackgroundResource(R.drawable.shape_8_radius_white_background)
            } else {
                val rlRoot = parentView.findViewById<RelativeLayout>(R.id.rl_root)
                rlRoot.setBackgroundResource(R.drawable.shape_8_radius_bg01_back)
            }

            // Markdown is rendered with the application context; if the provider returns null, the
            // text view keeps its previous text.
            val markwon = MarkdownProvider.get(parentView.context.applicationContext)
            markwon?.setMarkdown(translateTextView, msg.voice2TextResult)
            return
        }
        // Any status other than 2 or 3, such as 1 from hideTranslationView, hides the loader, the
        // container and the container's parent.
        val parent = parentView.parent as ViewGroup
        stopTranslationLoading(translationLoadingImage)
        parentView.visibility = View.GONE
        parent.visibility = View.GONE
    }

    /**
     * Playback of the animation is not started or stopped here, only shown or hidden.
     */
    private fun startTranslationLoading(translationLoadingImage: LottieAnimationView) {
        translationLoadingImage.visibility = View.VISIBLE
    }

    private fun stopTranslationLoading(translationLoadingImage: LottieAnimationView) {
        translationLoadingImage.visibility = View.GONE
    }
}
