/*
 * Context extensions that convert between dp or sp and pixels with the current display metrics;
 * conversions to pixels truncate to Int, conversions from pixels keep a Float.
 */
package com.renlator.ada.core.util

import android.content.Context
import android.util.TypedValue

/**
 * 根据手机分辨率从 dp 的单位转成为 px
 */
fun Context.dp2px(dpValue: Float): Int {
    val displayMetrics = resources.displayMetrics
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics)
    // toInt truncates toward zero, so 10dp at density 2.625 gives 26.25 and returns 26.
    return px.toInt()
}

/**
 * 根据手机分辨率从 sp 的单位转成为 px
 */
fun Context.sp2px(spValue: Float): Int {
    val displayMetrics = resources.displayMetrics
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, displayMetrics)
    return px.toInt()
}


/**
 * 根据手机分辨率从 px 的单位转成为 dp
 */
fun Context.px2dp(pxValue: Float): Float {
    val scale: Float = resources.displayMetrics.density
    return pxValue / scale
}

/**
 * 根据手机分辨率从 px 的单位转成为 sp
 */
fun Context.px2sp(pxValue: Float): Float{
    // scaledDensity includes the user's font scale, so the same px gives a smaller sp when system
    // text is enlarged.
    val fontScale: Float = resources.displayMetrics.scaledDensity
    return pxValue / fontScale
}
