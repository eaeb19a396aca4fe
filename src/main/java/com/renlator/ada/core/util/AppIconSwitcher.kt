/*
 * Switches which launcher entry the app shows, based on the stored user sex, but only while a
 * stored flag asks for it. A sex of 1 selects the male entry. Any other value, including missing
 * user info, selects the female entry.
 */
package com.renlator.ada.core.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.renlator.ada.core.storage.StorageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Kept as a singleton so every caller shares one StorageManager-backed switch.
 */
@Singleton
class AppIconSwitcher @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val storageManager: StorageManager,
) {

    /**
     * Fully qualified component names, resolved against this context's package by ComponentName.
     */
    private val DEFAULT = "com.renlator.ada.launcher.Default"
    private val MALE = "com.renlator.ada.launcher.MaleLauncher"
    private val FEMALE = "com.renlator.ada.launcher.FemaleLauncher"

    fun enterBackground() {
        Logger.e("AppIconSwitcher", "enterBackground : setLauncher:${storageManager.needSetLauncher}")
        if (storageManager.needSetLauncher) {
            val sex = storageManager.userBizInfo?.sex
            if (sex != null && sex == 1) {
                switchToMale()
            } else {
                switchToFemale()
            }
        }
    }

    private fun switchToMale() {
        switchLauncher(MALE, FEMALE)
    }

    private fun switchToFemale() {
        switchLauncher(FEMALE, MALE)
    }

    private fun switchLauncher(enable: String, disable: String) {
        // The flag is cleared before the PackageManager calls, so a call that throws is not
        // retried on the next background.
        storageManager.needSetLauncher = false
        val pm = context.packageManager
        // The chosen entry is enabled before the others are disabled, so at least one launcher
        // entry stays enabled. DONT_KILL_APP keeps the process alive.
        pm.setComponentEnabledSetting(
            ComponentName(context, enable),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(context, disable),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        // The default entry is disabled on every switch, so only the selected launcher remains.
        pm.setComponentEnabledSetting(
            ComponentName(context, DEFAULT),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
