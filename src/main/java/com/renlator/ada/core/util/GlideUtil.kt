package com.renlator.ada.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.renlator.ada.R
import kotlin.jvm.JvmStatic

/**
 * Glide工具类
 */
object GlideUtil {
    const val TAG = "Glide"

    /**
     * 为ImageView加载图片(没有占位图与异常图)
     */
    @JvmStatic
    fun loadImage(context: Context, str: String, view: ImageView) {
        // No placeholder, error image or transformation is set, so Glide's defaults apply.
        Glide.with(context).load(str).into(view)
    }

    /**
     * 加载图片Uri(没有占位图与异常图)
     */
    @JvmStatic
    fun loadImage(context: Context, str: Uri, view: ImageView) {
        Glide.with(context).load(str).into(view)
    }

    /**
     * 加载网络图片并展示成圆形图片（使用默认占位图）。
     *
     */
    @JvmStatic
    fun loadCircleImage(context: Context, str: String, imageView: ImageView) {
        val errorBuilder = Glide.with(context)
            .load(ContextCompat.getDrawable(context, R.drawable.ic_glide_default_load)).circleCrop()
        Glide.with(context).load(str).thumbnail(errorBuilder).circleCrop().into(imageView)
    }

    /**
     * 加载网络图并设置圆角数
     *
     */
    @JvmStatic
    fun loadRoundImage(context: Context, str: String, roundingRadius: Int, imageView: ImageView) {
        // CenterCrop runs before RoundedCorners, so corners are rounded on the cropped bitmap;
        // roundingRadius is in pixels, so pass context.dp2px(8f) for 8dp.
        Glide.with(context).load(str).transform(CenterCrop(), RoundedCorners(roundingRadius)).into(imageView)
    }

    /**
     * 加载网络图片并展示指定尺寸的圆形图片。
     *
     */
    @JvmStatic
    fun loadCircleImage(context: Context, str: String, imageView: ImageView, width: Int, height: Int) {
        val errorBuilder = Glide.with(context)
            .load(ContextCompat.getDrawable(context, R.drawable.ic_glide_default_load)).circleCrop()
        // override makes Glide decode at width by height pixels instead of the view's measured
        // size.
        Glide.with(context).load(str).thumbnail(errorBuilder).circleCrop().override(width, height).into(imageView)
    }

    /**
     * 加载一张尺寸固定的圆图
     *
     */
    @JvmStatic
    fun loadCircleImage(context: Context, str: String, imageView: ImageView, size: Int) {
        val errorBuilder = Glide.with(context)
            .load(ContextCompat.getDrawable(context, R.drawable.ic_glide_default_load)).circleCrop()
        // Passing size for both sides gives a square decode, so the circle crop keeps its full
        // diameter.
        Glide.with(context).load(str).thumbnail(errorBuilder).circleCrop().override(size, size).into(imageView)
    }

    /**
     * 加载一张等宽高的方图
     *
     */
    @JvmStatic
    fun loadSquareImage(context: Context, str: String, imageView: ImageView) {
        val errorBuilder = Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.ic_glide_default_load))
            .transform(CenterInside(), CenterCrop())
        // The transformations run in order, and the final CenterCrop fills the view's bounds, so
        // the result is square only when the view is.
        Glide.with(context).load(str).thumbnail(errorBuilder).transform(CenterInside(), CenterCrop()).into(imageView)
    }

}
