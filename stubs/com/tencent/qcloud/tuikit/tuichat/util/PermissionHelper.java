// Stand-in for TUIChat's PermissionHelper (not served by any registry): reports whether the app holds the permission
// group; it shows no request dialog.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.qcloud.tuicore.TUILogin;

/**
 * Reports whether one mapped Android permission is already granted, through the callback at once
 * and without prompting; no app context means denied.
 */
public class PermissionHelper {
    public static final int PERMISSION_CAMERA = 1;
    public static final int PERMISSION_MICROPHONE = 2;
    public static final int PERMISSION_STORAGE = 3;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission;
        if (type == PERMISSION_CAMERA) permission = Manifest.permission.CAMERA;
        else if (type == PERMISSION_MICROPHONE) permission = Manifest.permission.RECORD_AUDIO;
        else if (Build.VERSION.SDK_INT >= 33) permission = Manifest.permission.READ_MEDIA_IMAGES;
        else permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        Context context = TUILogin.getAppContext();
        boolean granted = context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (callback == null) return;
        if (granted) callback.onGranted();
        else callback.onDenied();
    }
}
