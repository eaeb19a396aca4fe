/*
 * Checks the server for a newer app version once per run, publishes the result and the APK
 * download progress through two state flows, and installs the downloaded file after an optional
 * MD5 check. startUpdate does nothing until checkAppVersion has published version info. The dialog
 * and force-update checks decide only from an UpdateVersionInfo. The red-dot case also compares
 * against the ignored version kept in StorageManager.
 */
package com.renlator.ada.core.util

import android.content.Context
import com.renlator.ada.R
import com.renlator.ada.core.di.ApplicationScope
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.BaseUrlProvider
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.model.UpdateVersionInfo
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.CheckVersionUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AppVersionManager @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val downloader: AppFileDownloader,
    private val baseUrlProvider: BaseUrlProvider,
    @param:ApplicationScope private val externalScope: CoroutineScope,
    private val checkVersionUseCase: CheckVersionUseCase,
    private val storageManager: StorageManager,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Set before the request starts, so later calls return at once. It is cleared on failure or
     * exception so that a later call can retry.
     */
    private var hasCheck: Boolean = false
    
    private val _versionInfo = MutableStateFlow<UpdateVersionInfo?>(null)
    val versionInfo: StateFlow<UpdateVersionInfo?> = _versionInfo.asStateFlow()

    private val _downloadStatus = MutableStateFlow<DownloadStatus>(DownloadStatus.Idle)
    val downloadStatus: StateFlow<DownloadStatus> = _downloadStatus.asStateFlow()

    /**
     * Set when the downloader emits Start and cleared on Success or Error. While it is true,
     * startUpdate ignores further calls.
     */
    private var isDownloading = false

    fun checkAppVersion() {
        if (hasCheck) return
        hasCheck = true
        
        externalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    checkVersionUseCase(downloadUrl)
                }
                if (result is AdaApiResult.Success) {
                    // A Success with null data leaves the previous value in place and keeps
                    // hasCheck true, so no retry happens.
                    result.data?.let { _versionInfo.value = it }
                } else if (result is AdaApiResult.Failure) {
                    hasCheck = false
                }
            } catch (e: Exception) {
                hasCheck = false
            }
        }
    }

    fun checkNewVersionUpdate(updateVersionInfo: UpdateVersionInfo?): Boolean {
        if (updateVersionInfo == null) {
            return false
        }
        return AppUtils.updateAppVersion(updateVersionInfo.version)
    }

    /**
     * On the channel checked below, this opens the store page instead of downloading.
     */
    fun startUpdate(packageName: String) {
        val info = _versionInfo.value ?: return
        if (AppUtils.getAppChannel() == "google") {
            AppUtils.goMarketByPackage(packageName)
            return
        }
        
        if (isDownloading) return
        
        externalScope.launch {
            // The name embeds the version, so version 2.1.0 gives update_v2.1.0.apk.
            val fileName = "update_v${info.version}.apk"
            downloader.download(info.downloadUrl, fileName).collect { status ->
                _downloadStatus.value = status
                if (status is DownloadStatus.Start) {
                    isDownloading = true
                } else if (status is DownloadStatus.Success) {
                    isDownloading = false
                    // Verification runs in its own coroutine, so hashing does not hold up the
                    // collect loop.
                    verifyAndInstall(status.file, info.md5)
                } else if (status is DownloadStatus.Error) {
                    isDownloading = false
                }
            }
        }
    }

    private fun verifyAndInstall(file: File, expectedMd5: String?) {
        externalScope.launch(Dispatchers.IO) {
            var isValid = true
            // A null or empty expected hash skips the check, and the file is treated as valid.
            if (!expectedMd5.isNullOrEmpty()) {
                val actualMd5 = FileUtils.getFileMD5(file.absolutePath)
                isValid = actualMd5.equals(expectedMd5, ignoreCase = true)
            }
            
            if (isValid) {
                // Hashing stays on IO, but the install call is made on the main dispatcher.
                withContext(Dispatchers.Main) {
                    AppUtils.installAPK(context, file.absolutePath)
                }
            } else {
                _downloadStatus.value = DownloadStatus.Error(Throwable(resourceProvider.getString(R.string.file_download_error)))
            }
        }
    }

    /**
     * Returns true when an update exists and forceUpdate is 0 or checkForceUpdate holds. With
     * forceUpdate 1 and no forced case, it returns true only if the version is above the ignored
     * one. Any other flag gives false.
     */
    fun checkUpdateDialog(info: UpdateVersionInfo?): Boolean {
        if (info == null) return false
        val needUpdate = AppUtils.updateAppVersion(info.version)
        return when {
            needUpdate && (info.forceUpdate == 0 || checkForceUpdate(info)) -> true
            needUpdate && info.forceUpdate == 1 -> checkUpdateRedDot(info)
            else -> false
        }
    }

    fun checkForceUpdate(info: UpdateVersionInfo?): Boolean {
        if (info == null) return false
        return when {
            // The answer for allowLowestVersion alone decides true, whatever forceUpdate is.
            AppUtils.updateAppVersion(info.allowLowestVersion) -> true
            AppUtils.updateAppVersion(info.version)
                    && info.forceUpdate == 0 -> true
            else -> false
        }
    }

    private fun checkUpdateRedDot(info: UpdateVersionInfo): Boolean {
        val ignoreVersion = storageManager.ignoreVersion
        // A dismissed version keeps this false until a release with a higher version sum arrives.
        return AppUtils.getVersionSum(info.version).toLong() > ignoreVersion
    }

    fun getHost(): String {
        return System.getProperty("ada.backend.url") ?: "https://api.vendor.example"
    }

    /**
     * Combines the host, the installed version name with ".0" appended, and the channel. For
     * example, name 1.2 on channel x gives .../ada-1.2.0-x-android.
     */
    private val downloadUrl: String
        get() = "${getHost()}/admin/appversion/v/ada-${AppUtils.getAppVersionName(context)}.0" +
                "-${AppUtils.getAppChannel()}-android"

    fun refreshIgnoreVersion(version: String) {
        val ver = AppUtils.getVersionSum(version).toLong()
        storageManager.ignoreVersion = ver
    }

    /**
     * Lets the next checkAppVersion call query the server again, even after a success.
     */
    fun resetCheckStatus() {
        hasCheck = false
    }
}
