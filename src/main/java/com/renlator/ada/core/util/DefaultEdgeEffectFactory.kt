package com.renlator.ada.core.util

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/** Over-scroll effect of the platform, the same for every edge of the list. */
class DefaultEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
    /**
     * direction is ignored; each edge gets a new platform effect for the list's context.
     */
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect = EdgeEffect(view.context)
}
