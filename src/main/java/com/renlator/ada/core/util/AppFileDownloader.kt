/*
 * Downloads a URL into the app's external Downloads directory and reports the download as a cold
 * Flow of DownloadStatus values. The flow emits Start, then Downloading percentages, then Success
 * with the written file. A failed call, a non-2xx code, a missing body or an I/O error ends in a
 * single Error emission from catch. Nothing runs until the flow is collected, and flowOn moves the
 * network and file work onto Dispatchers.IO.
 */
package com.renlator.ada.core.util

import android.content.Context
import android.os.Environment
import com.renlator.ada.R
import com.renlator.ada.domain.repository.ResourceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 文件下载工具类，通过 Flow 报告下载状态与进度
 */
class AppFileDownloader @Inject constructor(
    private val okHttpClient: OkHttpClient,
    @param:ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider
) {

    fun download(url: String, fileName: String): Flow<DownloadStatus> = flow {

        emit(DownloadStatus.Start)
        val request = Request.Builder().url(url).build()
        // Call failures are rethrown with a localized prefix so that the message in Error can be
        // shown to the user.
        val response = try {
            okHttpClient.newCall(request).execute()
        } catch (e: Exception) {
            throw IOException(
                "${resourceProvider.getString(R.string.get_data_error)}: ${e.message}"
            )
        }
        if (!response.isSuccessful) {
            throw IOException(
                "${resourceProvider.getString(R.string.request_failed)}: ${response.code}"
            )
        }

        val body = response.body ?: throw IOException(
            resourceProvider.getString(R.string.request_failed)
        )
        // A length of -1 means the size is unknown; the loop then emits no Downloading steps.
        val contentLength = body.contentLength()

        val destination = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            fileName
        )
        body.byteStream().use { inputStream ->
            FileOutputStream(destination).use { outputStream ->
                val buffer = ByteArray(8 * 1024)
                var bytesRead: Int
                var totalBytesRead = 0L
                // Starting at -1 makes the first chunk emit even when it rounds to 0%.
                var progress = -1
                // read returns -1 only at end of stream, so a zero-byte read keeps looping.
                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    if (contentLength > 0) {
                        // Long arithmetic avoids overflow; for example, 3,145,728 bytes of
                        // 10,485,760 gives 314,572,800 / 10,485,760 = 30, which is emitted only
                        // once per percent.
                        val newProgress = (totalBytesRead * 100 / contentLength).toInt()
                        if (newProgress != progress) {
                            progress = newProgress
                            emit(DownloadStatus.Downloading(progress))
                        }
                    }
                }
            }
        }
        emit(DownloadStatus.Success(destination))
    }.catch {
        Logger.e("Download", "Download Error: ${it.message}")
        emit(DownloadStatus.Error(it))
    }.flowOn(Dispatchers.IO)
}
