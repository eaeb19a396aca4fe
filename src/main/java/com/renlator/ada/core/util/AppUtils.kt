/*
 * Groups app-wide helpers for version comparison, settings screens, store and installer launches,
 * keyboard hiding and process exit. Several methods use the application context stored by init, so
 * init must run first. Without it, the safe-call methods do nothing or return a fallback, while
 * checkNotificationPermission and updateAppVersion throw through !!. getVersionSum turns version
 * strings into fixed-width digit strings, and updateAppVersion compares them as Long values.
 * Methods that take a Context use it directly and do not need init.
 */
package com.renlator.ada.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import java.io.File

object AppUtils {
    /**
     * Context set by init; it is null until init is called.
     */
    private var application: Context? = null

    fun init(application: Context) {
        this.application = application
    }

    /**
     * 获取包名
     */
    fun getPackageName(): String {
        // Before init, this returns the hard-coded package name instead of the running package.
        return this.application?.packageName ?: "com.renlator.ada"
    }


    /**
     * 获取版本号
     */
    fun getVersionSum(versionName: String): String {
        // An empty name gives "0", which updateAppVersion reads as version 0.
        if (TextUtils.isEmpty(versionName)) {
            return "0"
        }
        val sb = StringBuilder()
        // Versions with fewer than four parts are padded with ".0" parts up to four, so "1.2"
        // becomes "001002000000". A part counts by its leading digits, so "3-beta" counts as 3.
        val tempVersion = versionName + ".0".repeat(maxOf(0, 4 - versionName.split(".").size))
        // Names with four or more parts are not padded, so a five-part name yields fifteen digits.
        for (s in tempVersion.split(".")) {
            // %03d pads to at least three digits but does not shorten longer numbers, so a part of
            // 1000 adds four digits. A part with no leading digits counts as 0.
            val s1 = String.format("%03d", s.takeWhile { it.isDigit() }.toIntOrNull() ?: 0)
            sb.append(s1)
        }
        return sb.toString()
    }


    /**
     * 获取应用版本名称
     */
    fun getAppVersionName(context: Context): String {
        return try {
            val packageInfo =
                context.packageManager?.getPackageInfo(context.packageName ?: "", 0)
            // A missing package and a null versionName both give "", which getVersionSum turns
            // into "0".
            packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }


    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to hide.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Success is signalled only by the lookup not throwing; the returned info is ignored.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 跳转到通知权限设置页面
     */
    fun jumpNotificationPermission() {
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            //8.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 (O), the package is passed in EXTRA_APP_PACKAGE. Older versions use
                // the app_package and app_uid extras.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, application?.packageName)
                intent.putExtra("android.intent.extra.CHANNEL_ID", application?.applicationInfo?.uid)
            } else {
                //8.0以下
                intent.putExtra("app_package", application?.packageName)
                intent.putExtra("app_uid", application?.applicationInfo?.uid)
            }
            // NEW_TASK is needed because the activity is started from the application context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            //失败时跳转应用详情设置页面
            val intent = Intent()
            // If opening the notification page throws, this package's app details page opens
            // instead.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", application?.packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application?.startActivity(intent)
        }
    }

    /**
     * 校验通知权限
     */
    fun checkNotificationPermission(): Boolean {
        // Reports the app-wide notification switch, not per-channel settings.
        val notificationManagerCompat = NotificationManagerCompat.from(application?.applicationContext!!)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    /**
     * 校验是否有新版
     */
    fun updateAppVersion(newVersion: String): Boolean {
        // Example: local "1.2.3" gives 1002003000 and "1.3" gives 1003000000, so this returns
        // true. Equal versions return false.
        val localVersion = getAppVersionName(application?.applicationContext!!)
        val localVersionNum = getVersionSum(localVersion).toLong()
        val networkVersionNum = getVersionSum(newVersion).toLong()
        return localVersionNum < networkVersionNum
    }


    /**
     * 从AndroidManifest中获取渠道号
     *
     * @return 渠道号
     */
    fun getAppChannel(): String {
        return try {
            val info = application?.packageManager?.getApplicationInfo(
                application?.packageName ?: "",
                PackageManager.GET_META_DATA
            )
            // A missing "channel" key gives "default", while a missing meta-data bundle gives "".
            info?.metaData?.getString("channel", "default") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * 跳应用商店应用详情页(自定义包名)
     *
     * @param packageName 应用包名
     */
    fun goMarketByPackage(packageName: String) {
        val uri = "market://details?id=${packageName}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.application?.startActivity(intent)
    }


    /**
     * 安装APK的实现
     */
    fun installAPK(context: Context, path: String) {
        try {
            val apkFile = File(path)
            // A missing file is logged and the method returns without launching anything.
            if (!apkFile.exists()) {
                Logger.e("InstallAPK", "文件不存在: $path")
                return
            }

            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The authority must match a FileProvider declared for packageName plus
            // ".fileprovider". Otherwise getUriForFile throws, and the catch below logs it.
            val apkUri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    apkFile
                )
            // Lets the installer read the file through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
            Logger.d("InstallAPK", "准备启动安装程序...")
            context.startActivity(intent)

            Logger.d("InstallAPK", "安装程序已启动")
        } catch (e: Exception) {
            Logger.e("InstallAPK", "安装发生异常: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 强制退出App
     */
    fun forceExitApp(context: Context) {
        try {
            val activityToFinish = context as? Activity
            // 尝试优雅地完成当前 Activity
            activityToFinish?.finishAffinity()

            // finishAffinity closes this activity and those below it in the task. System.exit(0)
            // then ends the process, whether or not the context was an activity.
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
            System.exit(0)
        }
    }

}
