/*
 * Holds one lazily built Markwon renderer that every caller shares. It is set up for Glide-loaded
 * images, clickable links, soft breaks kept as new lines, and link spans made by
 * CustomLinkSpanFactory.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter

import android.content.Context
import com.tencent.qcloud.tuikit.tuichat.util.CustomLinkSpanFactory
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import org.commonmark.node.Link

object MarkdownProvider {
    private var markwon: Markwon? = null
    fun get(context: Context): Markwon {
        // Built once from the application context, so the cached renderer keeps no Activity; the
        // context passed on later calls is ignored.
        if (markwon == null) {
            markwon = Markwon.builder(context.applicationContext)
                .usePlugin(GlideImagesPlugin.create(context.applicationContext))
                .usePlugin(MovementMethodPlugin.link())
                .usePlugin(SoftBreakAddsNewLinePlugin.create())
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        builder.setFactory(Link::class.java, CustomLinkSpanFactory())
                    }
                })
                .build()
        }
        return markwon!!
    }
}
