/*
 * Holds the injected storage, routing, app-lock and toast services for the app-lock screen; the
 * class body adds no state or behaviour of its own.
 */
package com.renlator.ada.ui.home.lock

import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.AppLockManager
import com.renlator.ada.core.util.GlobalToastManager

import javax.inject.Inject

class AppLockViewModel @Inject constructor(
     val storageManager: StorageManager,
     val iRouterService: IRouterService,
     val appLockManager: AppLockManager,
     val toastManager: GlobalToastManager,
) : BaseViewModel() {



}
