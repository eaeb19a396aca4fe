package com.renlator.ada.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.getOrPut

object AppEventBus {
    private val bus = ConcurrentHashMap<String, Channel<Any>>()

    /**
     * Each call builds a fresh Observable; posters and observers meet only through the shared
     * channel for the same key.
     */
    fun <T : Any> with(key: String): Observable<T> {
        return Observable(key)
    }

    class Observable<T : Any>(private val key: String) {
        /**
         * Created on first use by either side, so a post before any observer is buffered, not
         * dropped.
         */
        internal fun getChannel(): Channel<Any> = bus.getOrPut(key) { Channel(Channel.BUFFERED) }

        fun post(value: T) {
            // Non-suspending; when the buffer is full the value is silently discarded.
            getChannel().trySend(value as Any)
        }

        /**
         * Every value is received by exactly one collector, so two observers on one key split
         * events rather than each seeing all.
         */
        fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
            owner.lifecycleScope.launch {
                // Delivered once the owner is resumed: by then a screen collects its effects again
                // (they restart on ON_START), so what the observer starts cannot answer before them.
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Iterate without consuming, so the shared channel stays open across lifecycle restarts
                    for (value in getChannel()) {
                        @Suppress("UNCHECKED_CAST")
                        observer(value as T)
                    }
                }
            }
        }
    }
}
