package com.renlator.ada.core.webview.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.renlator.ada.core.webview.RenlatorWebManager

/**
 * Forwards resume and pause of the observed lifecycle owner to RenlatorWebManager, passing the same
 * builder each time.
 */
internal class ContextLifecycleObserver(private val builder: RenlatorWebManager.Builder) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        with(RenlatorWebManager) { builder.onResume() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        with(RenlatorWebManager) { builder.onPause() }
    }

    /**
     * Destroy is observed but deliberately does nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {

    }
}
