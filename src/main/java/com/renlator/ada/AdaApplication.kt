/*
 * Sets up the app process: MMKV starts in attachBaseContext, onCreate runs Hilt injection and then
 * the injected manager's default initialization, and registering with the process lifecycle routes
 * app-wide foreground and background changes into onStart and onStop.
 */
package com.renlator.ada

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.renlator.ada.core.di.InitializationManager
import com.renlator.ada.core.util.AppIconSwitcher
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Application 类，负责应用程序的全局初始化
 */
@HiltAndroidApp
class AdaApplication : Hilt_AdaApplication(), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "AdaApplication"
    }

    /**
     * 应用图标管理器
     */
    @Inject
    lateinit var appIconSwitcher: AppIconSwitcher

    @Inject
    lateinit var initializationManager: InitializationManager

    /**
     * attachBaseContext 发生在 onCreate 之前，最早的回调
     */
    override fun attachBaseContext(base: Context?) {
        // Runs before onCreate, so MMKV is already initialized when injection and defaultInit run.
        super.attachBaseContext(base)
        // 尽早初始化 MMKV
        MMKV.initialize(this)
    }

    override fun onCreate() {
        // Hilt performs field injection inside this call, so both lateinit fields may be read only
        // after it returns.
        super<Hilt_AdaApplication>.onCreate()

        // 调用defaultInit进行基础初始化
        initializationManager.defaultInit(this)
        // 注册生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        Log.d("AppState", "App 回到前台")
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        Log.d("AppState", "App 进入后台")
        // Called once the whole process leaves the foreground, not once per activity.
        appIconSwitcher.enterBackground()
    }
}
