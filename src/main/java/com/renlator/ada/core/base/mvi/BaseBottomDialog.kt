/*
 * Inflates the subclass layout during construction, passes it to initView, and expands the sheet
 * on every start; a behavior callback snaps the sheet back to expanded and dismisses the dialog
 * when hidden. Since this runs in the base constructors, subclass overrides of layoutId and
 * initView execute before subclass property initializers.
 */
package com.renlator.ada.core.base.mvi

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.renlator.ada.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomDialog : BottomSheetDialog {

    private val TAG = "BaseBottomDialog"
    lateinit var mBehavior: BottomSheetBehavior<View>
    /**
     * Chooses which state the callback reverts: collapsed when true, dragging when false.
     */
    private var enableScroll = true

    constructor(context: Context) : super(context, R.style.BottomSheetDialog) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViewReal()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViewReal()
    }

    private fun initViewReal() {
        val view = layoutInflater.inflate(layoutId(), null)
        setContentView(view)

        // setContentView wraps the view in the sheet container, so its parent is the view carrying
        // the behavior.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        mBehavior.setBottomSheetCallback(mBottomSheetCallback)

        initView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setScrollEnable(scroll: Boolean) {
        enableScroll = scroll
    }

    /**
     * Initialized before either constructor body runs, so it is ready when initViewReal registers
     * it.
     */
    private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (enableScroll) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // Checked regardless of enableScroll, so reaching the hidden state dismisses the
            // dialog.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    abstract fun layoutId(): Int

    abstract fun initView(view: View)
}
