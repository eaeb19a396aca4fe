/*
 * Modal loading indicator that spins one image for as long as it is shown. The constructor sets up
 * a transparent, half-dimmed window and builds the rotation animator. show() starts the animator
 * and dismiss() cancels it. The dialog cannot be cancelled by the back key or by touching outside
 * it.
 */
package com.renlator.ada.widget.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.renlator.ada.R

class LoadingDialog(context: Context) : Dialog(context) {
    private var animator: ObjectAnimator? = null

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.setDimAmount(0.5f)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        setContentView(view)
        val imageView: ImageView = view.findViewById(R.id.image)
        // The image makes one full 0–360° turn every 1800 ms, with a linear interpolator and
        // infinite restarts, so it spins at a constant speed.
        animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)
        animator?.duration = 1800
        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.repeatMode = ObjectAnimator.RESTART
        animator?.interpolator = LinearInterpolator()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        animator?.start()
    }

    override fun dismiss() {
        // Cancelling before super.dismiss stops the infinite animator, so it does not keep running
        // while the dialog is hidden.
        animator?.cancel()
        super.dismiss()
    }
}
