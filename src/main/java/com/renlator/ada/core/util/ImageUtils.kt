/*
 * Downloads images over HTTP and saves bitmaps into an ada/image folder under the app's external
 * pictures directory, then registers saved bitmaps with the media store. Both requestImage and
 * saveBitmap get their folder from getImageDirectory, which creates it first. Both also name files
 * after the current millisecond time with a .png extension.
 */
package com.renlator.ada.core.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL

object ImageUtils {

    const val TAG = "ImageUtil"

    fun getImageDirectory(context: Context): String {
        val externalDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val directoryPath = "${externalDir!!.absolutePath}/ada/image"
        // The folder is created here, so callers can write into the returned path directly.
        FileUtils.createOrExistsDir(directoryPath)
        return directoryPath
    }

    /**
     * 下载图片并保存到文件
     */
    @Throws(IOException::class)
    fun requestImage(context: Context, imageurl: String): String {
        Logger.i(TAG, "图片下载======》$imageurl")
        val fileName = "${System.currentTimeMillis()}.png"

        val url = URL(imageurl)
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 7000

        // Reading responseCode sends the request and waits for the status line before any body is
        // read.
        val responseCode = conn.responseCode
        Logger.i(TAG, "图片下载======》$responseCode")

        // 200 = HTTP_OK
        if (responseCode == 200) {
            Logger.i(TAG, "图片下载成功======》")
            val inputStream = conn.inputStream

            val file = File(getImageDirectory(context), fileName).also {
                // 确保文件存在
                it.createNewFile()
            }

            // 使用 RandomAccessFile 写入
            val randomAccessFile = RandomAccessFile(file, "rw")
            val buffer = ByteArray(1024)
            var len: Int

            // 循环读取流并写入文件
            while (inputStream.read(buffer, 0, 1024).also { len = it } != -1) {
                // len holds the byte count of the last read, and only that many bytes are written.
                // A short final read of 300 bytes therefore writes exactly 300, not the full
                // 1024-byte buffer.
                randomAccessFile.write(buffer, 0, len)
            }

            inputStream.close()
            randomAccessFile.close()

            return file.absolutePath
        }
        // Any status other than 200 returns an empty string instead of throwing, so callers must
        // check for it; only connection and I/O errors throw.
        return ""
    }

    /**
     * 保存 Bitmap 到本地并添加到 MediaStore
     */
    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val directoryPath = getImageDirectory(context)
        val fileName = "${System.currentTimeMillis()}.png"
        val file = File(directoryPath, fileName)

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // 压缩 Bitmap 写入流
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 使用旧的 insertImage API 将图片插入媒体库
        try {
            // Registers the written file with the media store, using the file name as its title.
            // If the write above failed, the missing file is reported by the FileNotFoundException
            // caught below.
            MediaStore.Images.Media.insertImage(
                context.contentResolver, file.absolutePath, fileName, null
            )
            Logger.d(TAG, "file.parent====>保存成功=" + file.absolutePath)

        } catch (  e: FileNotFoundException) {
            Logger.e(TAG, "file.parent====>保存失败=" + e.message)
            e.printStackTrace()
        }

        // 通知媒体库扫描
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // file.parent 是文件所在的目录（文件夹）
        val uri = Uri.parse(file.parent)
        // The scan intent carries the folder path from file.parent, not the path of the saved
        // file.
        intent.setData(uri)
        context.sendBroadcast(intent)
        Logger.d(TAG, "file.parent====>" + file.absolutePath)
    }
}
