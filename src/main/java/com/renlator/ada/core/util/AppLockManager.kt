/*
 * Locks the app behind a verification screen when it returns to the foreground after a configured
 * time away. Flags and timings are kept in an MMKV store. A process-wide lifecycle observer
 * records the exit time in onStop, and in onStart it decides whether to lock. A lock decided in
 * onStart is started at once from the application context and is also left pending. The first
 * activity that then calls checkAndShowLockScreenFromActivity launches it again from its own
 * context and ends the cold-start phase. Separately, the biometric readiness check can send the
 * user to a brand-specific or generic security settings page.
 */
package com.renlator.ada.core.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.renlator.ada.R
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.ui.home.lock.AppLockScreenActivity
import com.tencent.mmkv.MMKV
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 应用锁管理器
 * 负责管理应用的后台锁定逻辑
 */
@Singleton
class AppLockManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: GlobalToastManager,
    private val resourceProvider: ResourceProvider
) : DefaultLifecycleObserver {

    /**
     * All keys live in the "APP_CONFIG" MMKV instance, which is opened on first use. MMKV must
     * already be initialized before the first read or write here.
     */
    private val mmkv: MMKV by lazy {
        MMKV.mmkvWithID("APP_CONFIG")
    }

    companion object {
        private const val TAG = "AppLockManager"
        /**
         * There are two separate flags. Only PREF_LOCK_ENABLED is read by onStart.
         * PREF_LOCK_SETTING_ENABLED is only stored and returned by its getter and setter.
         */
        private const val PREF_LOCK_SETTING_ENABLED = "app_lock_setting_enabled"
        private const val PREF_LOCK_ENABLED = "app_lock_enabled"
        private const val PREF_LAST_EXIT_TIME = "app_last_exit_time"
        /**
         * Lock interval in minutes. A value of 0 means the app locks only on a cold start.
         */
        private const val PREF_LOCK_SETTING_TIME = "app_lock_setting_time"
    }

    /**
     * Stays true from process start until the first call to checkAndShowLockScreenFromActivity.
     * With a zero interval, this flag alone decides whether onStart locks.
     */
    private var isColdStart = true
    /**
     * Set by onStart when a lock is due. Cleared once an activity has relaunched the lock screen
     * through checkAndShowLockScreenFromActivity.
     */
    private var pendingLockScreen = false

    init {
        // Observing ProcessLifecycleOwner makes onStart and onStop fire when the whole app moves
        // to the foreground or background, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun isLockSettingEnabled(): Boolean {
        return mmkv.decodeBool(PREF_LOCK_SETTING_ENABLED, false)
    }

    fun setLockSettingEnabled(isEnabled: Boolean) {
        mmkv.putBoolean(PREF_LOCK_SETTING_ENABLED, isEnabled)
    }

    fun isLockEnabled(): Boolean {
        return mmkv.decodeBool(PREF_LOCK_ENABLED, false)
    }

    /**
     * Changing this flag does not touch the stored exit time. The next onStart after enabling
     * compares against whatever exit time was stored last.
     */
    fun setLockEnabled(isEnabled: Boolean) {
        mmkv.putBoolean(PREF_LOCK_ENABLED, isEnabled)
    }

    /**
     * Stored as given and read back by onStart on each foreground.
     */
    fun setLockMinus(minutes: Long) {
        mmkv.putLong(PREF_LOCK_SETTING_TIME, minutes)
    }

    fun getLockMinus(): Long {
        return mmkv.decodeLong(PREF_LOCK_SETTING_TIME, 0L)
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.d(TAG, "App moved to background.")
        // This timestamp is what the next onStart measures the time away from.
        mmkv.putLong(PREF_LAST_EXIT_TIME, System.currentTimeMillis())
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.d(TAG, "App moved to foreground.")
        // With the lock off, onStart returns before any timing work and leaves isColdStart and
        // pendingLockScreen unchanged.
        if (!isLockEnabled()) {
            Logger.i(TAG, "应用锁未启用")
            return
        }
        // The default 0 means no exit was ever recorded. Elapsed time then becomes the whole epoch
        // time, so any nonzero interval counts as timed out.
        val lastExitTime = mmkv.decodeLong(PREF_LAST_EXIT_TIME, 0)
        val elapsedMillis = System.currentTimeMillis() - lastExitTime
        // Example: with a 5 minute interval, returning 6 minutes after leaving gives 360000 ms >
        // 300000 ms, so the app locks. Returning after 4 minutes gives 240000 ms, so it does not.
        // Because the test is a strict >, exactly 300000 ms does not lock.
        val isTimeout = if (getLockMinus() == 0L) {
            isColdStart
        } else {
            elapsedMillis > TimeUnit.MINUTES.toMillis(getLockMinus())
        }
        Logger.i(TAG, "isTimeout: $isTimeout")

        if (isTimeout) {
            pendingLockScreen = true
            // This launches from the application context. pendingLockScreen stays set, so a
            // splash's activity check also locks (the single-top lock screen is reused) and the
            // splash does not navigate past it.
            showLockScreen(context)
        }
    }

    /**
     * Any call ends the cold-start phase and consumes a pending lock. Returns true when it started
     * the lock screen from the given context, and false when no lock was pending. Launch failures
     * are swallowed inside showLockScreen, so true means only that a launch was attempted.
     */
    fun checkAndShowLockScreenFromActivity(activityContext: Context): Boolean {
        Logger.i(TAG, "isColdStart: $isColdStart , pendingLockScreen: $pendingLockScreen")
        return when {
            isColdStart && pendingLockScreen -> {
                showLockScreen(activityContext)
                isColdStart = false
                pendingLockScreen = false
                true
            }
            // isColdStart is already false here, so only the pending flag needs clearing.
            !isColdStart && pendingLockScreen -> {
                showLockScreen(activityContext)
                pendingLockScreen = false
                true
            }
            else -> {
                // No lock is pending. This covers a cold start with the lock off or not yet due.
                isColdStart = false
                false
            }
        }
    }

    /**
     * Returns true only when the device can authenticate with weak or strong biometrics or a
     * device credential. Every other result shows a toast and returns false. No enrollment and
     * unlisted errors also open security settings. Missing or unavailable hardware shows only the
     * toast.
     */
    fun checkAndNavigateToSecuritySettings(): Boolean {
        val biometricManager = BiometricManager.from(context)
        val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL

        return when (biometricManager.canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                toastManager.showToast(resourceProvider.getString(R.string.app_lock_screen_error_tips_none_enrolled))
                openSystemSecuritySettings(context)
                false
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                toastManager.showToast(resourceProvider.getString(R.string.app_lock_screen_error_tips_hw_unavailable))
                false
            }

            else -> {
                toastManager.showToast(resourceProvider.getString(R.string.app_lock_screen_error_tips_common))
                openSystemSecuritySettings(context)
                false
            }
        }

    }

    /**
     * Builds an ordered list of candidate settings screens for the device brand and launches the
     * first one that some activity can handle. Otherwise it falls back to the generic security
     * page. Any exception while building or launching also goes to the fallback.
     */
    private fun openSystemSecuritySettings(context: Context) {

        val appContext = context.applicationContext ?: return
        // Brands are matched with contains on the lowercased value. The when takes the first
        // matching branch, so branch order decides the result for a brand that matches more than
        // one.
        val brand = Build.BRAND.lowercase()
        val intentsToTry = mutableListOf<Intent>()

        try {
            when {
                // 小米 / Redmi
                brand.contains("xiaomi") || brand.contains("redmi") -> {
                    val miuiIntent = Intent().apply {
                        component = ComponentName(
                            "com.android.settings",
                            "com.android.settings.SubSettings"
                        )
                        putExtra(
                            ":settings:show_fragment",
                            "com.android.settings.security.MiuiSecurityAndPrivacySettings"
                        )
                        putExtra(":settings:show_fragment_title", "")
                    }
                    intentsToTry.add(miuiIntent)

                    val privacyIntent = Intent().apply {
                        component = ComponentName(
                            "com.android.settings",
                            "com.android.settings.SubSettings"
                        )
                        putExtra(
                            ":settings:show_fragment",
                            "com.android.settings.privacy.MiuiPrivacySettings"
                        )
                    }
                    intentsToTry.add(privacyIntent)
                }

                // 华为 / 荣耀
                brand.contains("huawei") || brand.contains("honor") -> {
                    val huaweiIntent = Intent().apply {
                        component = ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"
                        )
                    }
                    intentsToTry.add(huaweiIntent)

                    val huaweiSettingsIntent = Intent("com.android.settings.PRIVACY_SETTINGS")
                    intentsToTry.add(huaweiSettingsIntent)
                }

                // OPPO / Realme
                brand.contains("oppo") || brand.contains("realme") -> {
                    val oppoIntent = Intent().apply {
                        component = ComponentName(
                            "com.coloros.settings",
                            "com.coloros.settings.feature.fingerprint.FingerprintAndFaceActivity"
                        )
                    }
                    intentsToTry.add(oppoIntent)
                }

                // vivo
                brand.contains("vivo") -> {
                    val vivoIntent = Intent().apply {
                        component = ComponentName(
                            "com.vivo.settings",
                            "com.vivo.settings.fingerprint.FingerprintMainActivity"
                        )
                    }
                    intentsToTry.add(vivoIntent)
                }
                // 三星
                brand.contains("samsung") -> {
                    val samsungBiometricIntent = Intent().apply {
                        component = ComponentName(
                            "com.samsung.android.settings.biometrics",
                            "com.samsung.android.settings.biometrics.BiometricsSettingsActivity"
                        )
                    }
                    intentsToTry.add(samsungBiometricIntent)
                }

                // 通用设置入口
                else -> {
                    // ACTION_BIOMETRIC_ENROLL exists only from API 30 (R). Older devices in this
                    // branch get only the generic security page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val intent =
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                )
                            }
                        intentsToTry.add(intent)
                    }
                    // Added after the enroll intent, so it is tried only if the enroll intent does
                    // not resolve.
                    intentsToTry.add(Intent(Settings.ACTION_SECURITY_SETTINGS))
                }
            }

            for (intent in intentsToTry) {
                // Checking resolveActivity first skips candidates with no handler instead of
                // letting startActivity throw. The loop returns after the first launch.
                if (appContext.packageManager.resolveActivity(intent, 0) != null) {
                    // 如果不是在 Activity 上下文，需要加 NEW_TASK flag
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    appContext.startActivity(intent)
                    return
                }
            }

            // Reached when no candidate resolved, for example when a brand's only candidate is
            // absent on the device.
            openFallbackSecuritySettings(appContext)
        } catch (e: Exception) {
            e.printStackTrace()
            openFallbackSecuritySettings(appContext)
        }
    }

    /**
     * Last resort: opens the generic security page. If that throws, it shows a toast instead.
     */
    private fun openFallbackSecuritySettings(context: Context) {
        try {
            val fallbackIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            if (context !is Activity) {
                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(fallbackIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            toastManager.showToast(resourceProvider.getString(R.string.app_lock_screen_error_go_setting))
        }
    }

    /**
     * Launch failures are logged and swallowed. From the application context the lock screen
     * starts in a new task.
     */
    private fun showLockScreen(context: Context, targetPath: String? = null) {
        // targetPath is only written to the log. The intent carries no extras.
        Logger.e(TAG, "启动应用锁验证界面，目标路径: $targetPath")
        try {
            val intent = Intent(context, AppLockScreenActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            Logger.i(TAG, "锁屏界面启动成功")
        } catch (e: Exception) {
            Logger.e(TAG, "锁屏界面启动失败: ${e.message}")
        }
    }

    /**
     * Restarts the time-away clock from now. The next onStart then measures from this call instead
     * of from the last onStop.
     */
    fun resetLockTimer() {
        mmkv.putLong(PREF_LAST_EXIT_TIME, System.currentTimeMillis())
    }

    override fun onCreate(owner: LifecycleOwner) {
    }
}
