/*
 * Renders a chat share card off-screen and saves it for sharing. createShareBitmap inflates the
 * preview layout, fills in the user and bot messages, and measures it at a fixed width. It then
 * paints a white fill, the nine-patch background and the view into a new bitmap. When maxKb is
 * given, compressBitmap re-encodes that bitmap as JPEG at the best quality that fits.
 * getShareImagePath writes a bitmap to the cache directory as JPEG.
 */
package com.renlator.ada.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.NinePatchDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.renlator.ada.R
import com.renlator.ada.data.model.AICollectionListItemInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    /**
     * A null model leaves both message views empty.
     */
    fun createShareBitmap(context: Context, model: AICollectionListItemInfo?, maxKb: Int? = null): Bitmap {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_collection_share_preview, null)
        view.findViewById<TextView>(R.id.tv_user_msg).text = model?.userMessage.orEmpty()
        view.findViewById<TextView>(R.id.tv_agent_msg).text = model?.botMessage.orEmpty()
        val density = context.resources.displayMetrics.density
        val designWidth = 335
        val minHeight = 700
        // Width is pinned to 335dp, so density 3.0 gives 1005 px, while the unspecified height
        // lets the content choose its own.
        val widthSpec = View.MeasureSpec.makeMeasureSpec((designWidth * density).toInt(), View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        val width = view.measuredWidth
        // Height is at least 700dp, or 2100 px at density 3.0. The layout call is needed before
        // drawing, because an unlaid view draws at zero size.
        val height = maxOf(view.measuredHeight, (minHeight * density).toInt())
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // If the resource is not a nine-patch, the cast yields null and only the white fill
        // remains behind the view.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.bg_ai_share) as? NinePatchDrawable
        drawable?.apply {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
        view.draw(canvas)
        return maxKb?.let { compressBitmap(bitmap, it) } ?: bitmap
    }

    // Binary search for the highest JPEG quality whose output fits within maxKb.
    private fun compressBitmap(bitmap: Bitmap, maxKb: Int): Bitmap {
        val outputStream = ByteArrayOutputStream()
        var maxQuality = 100
        var minQuality = 0
        var bestQuality = -1
        // Searches qualities 0 to 100 in about seven compress passes. Integer division floors the
        // size, so an output of 1023 bytes counts as 0 KB.
        while (minQuality <= maxQuality) {
            val midQuality = (minQuality + maxQuality) / 2
            outputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, midQuality, outputStream)
            val sizeKb = outputStream.toByteArray().size / 1024
            if (sizeKb <= maxKb) {
                bestQuality = midQuality
                minQuality = midQuality + 1
            } else {
                maxQuality = midQuality - 1
            }
        }
        // When even quality 0 exceeds maxKb, quality 0 is still used, so the result can be over
        // the limit.
        val quality = if (bestQuality != -1) bestQuality else 0
        outputStream.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        // If decoding fails, the original bitmap is returned unchanged.
        return BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size()) ?: bitmap
    }

    fun getShareImagePath(context: Context, bitmap: Bitmap): String {
        val dir = File(context.cacheDir, "share")
        if (!dir.exists()) dir.mkdirs()
        // Names the file by millisecond timestamp. Nothing here deletes old files in the share
        // folder.
        val file = File(dir, "share_${System.currentTimeMillis()}.jpeg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        Logger.e("elfin", "生成图片的地址${file.absolutePath}")
        return file.absolutePath
    }
}
