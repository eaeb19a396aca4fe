package com.renlator.ada.core.util

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Saves remote images into the shared gallery through MediaStore; callbacks fire on the Glide
 * target, never on the permission path.
 */
object ImageSaver {

    // 定义保存图片的相对目录
    private val IMAGE_DIRECTORY = Environment.DIRECTORY_PICTURES
    private const val IMAGE_MIME_TYPE = "image/jpeg"

    /**
     * context must be an Activity or the cast throws ClassCastException; when a permission is
     * still missing this returns without calling onSuccess or onError.
     */
    fun downloadAndSaveImage(context: Context, imageUrl: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // 1. 将 Context 转为 Activity，用于申请权限
        val activity = context as Activity

        // 2. 检查并申请保存图片所需的权限
        if (!checkAndRequestPermissions(activity)) {
            // 权限未授予时直接返回
            return
        }

        // 3. 使用 Glide 异步加载图片源数据 (原始大小)
        Glide.with(activity)
            .asBitmap() // 请求原始 Bitmap 数据
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {

                // Glide delivers the full decoded bitmap here; the save result alone decides which
                // callback runs.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 5. 资源准备就绪后的回调：执行文件保存操作
                    val isSaved = saveBitmapToGallery(context, resource)
                    if (isSaved) {
                        onSuccess()
                    } else {
                        onError()
                    }
                }

                // Nothing keeps the bitmap after saving, so there is nothing to release when the
                // load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 可用于清理资源，但本例中非必需
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // 6. 资源加载失败的回调
                    onError()
                }
            })
    }

    /**
     * 检查并申请保存图片所需的权限，已授予时返回 true
     */
    fun checkAndRequestPermissions(activity: Activity): Boolean {
        // Returns true only when saving can go ahead now; a false result has already started a
        // permission request, and its answer comes back to the Activity under request code 1002.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 10 (Q) 以下版本仍需 WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1002
                )
                return false
            }
        }
        // Android 10 (Q) 及以上版本，使用 MediaStore 无需声明权限即可保存
        return true
    }

    /**
     * 使用 MediaStore API 将 Bitmap 保存到公共照片库。
     * @param context 上下文
     * @param bitmap 要保存的 Bitmap
     * @param filename 文件名 (默认 "IMG_<当前毫秒数>.jpg")
     * @return 保存成功与否
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, filename: String = "IMG_${System.currentTimeMillis()}.jpg"): Boolean {
        // On Android 10 and above the row stays hidden while IS_PENDING is 1, so other apps never
        // see a half-written JPEG.
        val resolver = context.contentResolver
        var uri: android.net.Uri? = null

        try {
            // 1. 定义保存的 MediaStore 值
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_MIME_TYPE)
                // Android 10+ 需要指定相对路径
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, IMAGE_DIRECTORY)
                    put(MediaStore.MediaColumns.IS_PENDING, 1) // 标记为待处理，防止部分写入
                }
            }

            // 2. 插入记录并获取 URI
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // A null insert means MediaStore rejected the row; nothing was created, so there is
            // nothing to remove.
            if (uri == null) {
                return false
            }

            // 3. 打开输出流并写入数据
            resolver.openOutputStream(uri)?.use { outputStream ->
                // 压缩 Bitmap 为 JPEG 格式，质量设为 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            // 4. 清除 IS_PENDING 标志 (Android 10+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only IS_PENDING is sent in the update; clearing the values first keeps the name
                // and path from being written again.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
            }

            // A null output stream skips the write but still counts as success here.
            return true
        } catch (e: Exception) {
            // Any failure after the insert returns false and leaves the inserted row in place.
            e.printStackTrace()
            return false
        }
    }
}
