/*
 * Returns true only when weak or strong biometrics or a device credential can authenticate now,
 * the same success case AppLockManager checks, with no toast or navigation.
 */
package com.renlator.ada.core.util

import android.content.Context
import androidx.biometric.BiometricManager

object AppLockUtils{
    fun isBiometricAndCredentialReady(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL

        return biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
