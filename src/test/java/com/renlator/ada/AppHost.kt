package com.renlator.ada

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.renlator.ada.backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the app as its host does: the backend stand-in on loopback with the base-URL setting pointing at it,
 * the manifest's providers, the launcher activity from the manifest, and every activity the app starts
 * built in turn as the system would (Robolectric only records them).
 */
class AppHost {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        if (System.getProperty("ada.backend.url") == null) BackendStandIn.start()
    }

    fun launch(): Activity {
        createProviders()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Robolectric creates no provider that the manifest declares: the host does it, with the manifest's entry, as a process starts. */
    fun createProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Starts [intent] as the system would, then follows what it starts; returns the activity on top. */
    fun open(intent: Intent): Activity {
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        val top = controllers.lastOrNull { !it.get().isFinishing }
        // singleTop (the manifest's launch mode or the intent's flag): the same activity on top gets the intent, no new copy.
        val singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (singleTop && top?.get()?.javaClass == cls) { top.newIntent(intent); return follow() }
        top?.pause()?.stop()
        controllers += Robolectric.buildActivity(cls, intent).setup()
        return follow()
    }

    /** Builds each activity the app has started since, and ends the finished ones; returns the top one. */
    fun follow(): Activity {
        ShadowLooper.idleMainLooper()
        shadowOf(app).nextStartedActivity?.let { return open(it) }
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        val top = controllers.last { !it.get().isFinishing }
        when ((top.get() as LifecycleOwner).lifecycle.currentState) {
            Lifecycle.State.CREATED -> top.restart().resume()
            Lifecycle.State.STARTED -> top.resume()
            else -> {}
        }
        ShadowLooper.idleMainLooper()
        return top.get()
    }

    fun top(): Activity = follow()

    /** Turns the screen: the top activity is rebuilt from its saved state, as after a rotation. */
    fun recreate(): Activity {
        controllers.last { !it.get().isFinishing }.recreate()
        return follow()
    }

    /** The texts a person sees on [activity]'s screen. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
