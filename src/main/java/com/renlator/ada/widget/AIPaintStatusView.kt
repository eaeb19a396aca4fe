/*
 * Shows a clickable icon whose image, tip text and shake animation follow an integer paint status
 * passed in by the owner. refreshPaintStatus stores a changed status and hands off to refreshUI.
 * refreshUI picks the drawable, may show a tip that hides itself after 8 seconds, and starts the
 * shake for statuses 1 and 2. A click hides the tip and reports the current status to the single
 * registered listener.
 */
package com.renlator.ada.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renlator.ada.R
import com.renlator.ada.core.util.clickWithTrigger

class AIPaintStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at 0, so a first refreshPaintStatus call with status 0 returns early and the layout's
     * own image stays in place.
     */
    private var paintStatus = 0
    private var ivPaintTips: TextView? = null
    private var ivPaint: ImageView? = null

    private var listener: OnPaintStatusClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        val rootView = inflate(context, R.layout.layout_ai_chat_paint_status_view, this)
        ivPaintTips = rootView.findViewById(R.id.iv_paint_tips)
        ivPaint = rootView.findViewById(R.id.iv_paint)

        ivPaint?.clickWithTrigger {
            ivPaintTips?.visibility = View.GONE
            listener?.onPaintClicked(paintStatus)
        }
    }

    fun refreshPaintStatus(paintStatus: Int, storageStatus: Int) {
        // Only a change of status redraws; a different storageStatus alone never triggers a
        // refresh.
        if (this.paintStatus == paintStatus) return
        this.paintStatus = paintStatus
        refreshUI(storageStatus)
    }

    private fun refreshUI(storageStatus: Int) {
        // Hide the tip first so a status change never leaves the previous status's tip showing.
        ivPaintTips?.visibility = View.GONE

        // Any status other than 0, 1 or 2 leaves the image untouched and only the hide above takes
        // effect.
        when (paintStatus) {
            2 -> { // 完美
                // 仅在 storageStatus 不为 2 时显示完美提示
                if (storageStatus != 2) {
                    ivPaintTips?.visibility = View.VISIBLE
                    ivPaintTips?.text = context.getString(R.string.ada_chat_bloom_status_perfect_title)
                }

                ivPaint?.setImageResource(R.drawable.ic_magic_line_perfect)
                // The delayed hide is posted whether or not the tip was made visible above.
                ivPaintTips?.postDelayed({ ivPaintTips?.visibility = View.GONE }, 8000)
                startMagicWandShake(ivPaint)
            }
            1 -> { // 就绪
                // 仅在 storageStatus 为 0 时显示就绪提示
                if (storageStatus == 0) {
                    ivPaintTips?.visibility = View.VISIBLE
                    ivPaintTips?.text = context.getString(R.string.ada_chat_bloom_status_ready_title)
                }

                ivPaint?.setImageResource(R.drawable.ic_magic_line_ready)
                ivPaintTips?.postDelayed({ ivPaintTips?.visibility = View.GONE }, 8000)
                startMagicWandShake(ivPaint)
            }
            0 -> {
                ivPaint?.setImageResource(R.drawable.ic_magic_line_normal)
            }
        }
    }

    private fun startMagicWandShake(view: View?) {
        view ?: return
        // The pivot sits at the bottom-right corner, so the icon swings about that corner; before
        // layout the size is 0 and the pivot falls at the top-left.
        val pivotX = view.width.toFloat()
        val pivotY = view.height.toFloat()
        view.pivotX = pivotX
        view.pivotY = pivotY

        val animSet = AnimatorSet()
        val angle = 8f
        val duration = 150L
        val anim1 = ObjectAnimator.ofFloat(view, "rotation", 0f, -angle).setDuration(duration)
        val anim2 = ObjectAnimator.ofFloat(view, "rotation", -angle, angle).setDuration(duration)
        val anim3 = ObjectAnimator.ofFloat(view, "rotation", angle, -angle).setDuration(duration)
        val anim4 = ObjectAnimator.ofFloat(view, "rotation", -angle, angle).setDuration(duration)
        val anim5 = ObjectAnimator.ofFloat(view, "rotation", angle, 0f).setDuration(duration)
        // Five 150 ms steps swing from 0 to -8, across to +8 and back to 0 degrees, 750 ms per
        // pass; six passes give 4.5 s. The clones supply a separate animator object for each
        // repeat.
        animSet.playSequentially(
            anim1, anim2, anim3, anim4, anim5,
            anim1.clone(), anim2.clone(), anim3.clone(), anim4.clone(), anim5.clone(),
            anim1.clone(), anim2.clone(), anim3.clone(), anim4.clone(), anim5.clone(),
            anim1.clone(), anim2.clone(), anim3.clone(), anim4.clone(), anim5.clone(),
            anim1.clone(), anim2.clone(), anim3.clone(), anim4.clone(), anim5.clone(),
            anim1.clone(), anim2.clone(), anim3.clone(), anim4.clone(), anim5.clone()
        )
        // Set on the AnimatorSet, the interpolator is applied to each child animator, so every 150
        // ms step is eased on its own.
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.start()
    }

    fun setOnPaintStatusClickListener(listener: OnPaintStatusClickListener?) {
        this.listener = listener
    }

    interface OnPaintStatusClickListener {
        fun onPaintClicked(status: Int)
    }

}
