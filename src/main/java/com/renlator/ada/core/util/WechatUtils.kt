package com.renlator.ada.core.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** WeChat helper held by the share view model; it offers nothing the callers use yet. */
class WechatUtils @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val globalToastManager: GlobalToastManager
)
