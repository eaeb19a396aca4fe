/*
 * Closed set of download states: idle, started, in progress with an Int progress, finished with a
 * File, or failed with a Throwable.
 */
package com.renlator.ada.core.util

import java.io.File

sealed class DownloadStatus {
    data object Start : DownloadStatus()
    data class Downloading(val progress: Int) : DownloadStatus()
    data class Success(val file: File) : DownloadStatus()
    data class Error(val throwable: Throwable) : DownloadStatus()
    data object Idle : DownloadStatus()
}
