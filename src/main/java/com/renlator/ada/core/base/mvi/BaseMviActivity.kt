/*
 * Base activity that builds its layout from a view-binding inflater supplied by the subclass,
 * optionally enabling edge-to-edge first. After the content is set it installs a system-bar insets
 * listener and only then calls setupViews, so subclasses see a bound, inset-aware root. The
 * binding is cleared in onDestroy.
 */
package com.renlator.ada.core.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.renlator.ada.R
import com.renlator.ada.core.util.SystemBarHelper

abstract class BaseMviActivity<VB : ViewBinding>(
    private val bindingInflater: ((LayoutInflater) -> VB)? = null
) : AppCompatActivity() {

    private var _binding: VB? = null

    /**
     * Set to false to skip enabling edge-to-edge.
     */
    protected open val enableEdgeToEdge = true

    /**
     * Throws before onCreate assigns the binding and after onDestroy clears it.
     */
    protected val binding get() = _binding ?: error("Binding not initialized")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate()
        if (enableEdgeToEdge) enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // A null inflater fails here with an IllegalStateException.
        _binding = bindingInflater?.invoke(layoutInflater)
            ?: error("You must provide either layoutResId or bindingInflater")
        setContentView(_binding!!.root)

        setupSystemInsets(binding.root)

        setupViews(savedInstanceState)
    }

    /**
     * Apply WindowInsets to the root view.
     * Handles two layout patterns automatically:
     *   - R.id.title_bar_layout  → top/horizontal padding
     *   - R.id.content_container → bottom padding
     *
     * Override in subclasses only if the layout uses different container IDs.
     */
    open fun setupSystemInsets(root: View?) {
        root ?: return
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The title bar takes the left, top and right insets and keeps its own bottom padding;
            // with a top inset of 24 and a bottom inset of 48 pixels, it gets paddingTop 24 while
            // the content container gets paddingBottom 48.
            view.findViewById<View>(R.id.title_bar_layout)?.setPadding(
                insets.left, insets.top, insets.right,
                view.findViewById<View>(R.id.title_bar_layout)?.paddingBottom ?: 0
            )
            view.findViewById<View>(R.id.content_container)?.setPadding(
                view.findViewById<View>(R.id.content_container)?.paddingLeft ?: 0,
                view.findViewById<View>(R.id.content_container)?.paddingTop ?: 0,
                view.findViewById<View>(R.id.content_container)?.paddingRight ?: 0,
                insets.bottom
            )
            // Returned unconsumed, so child views still receive the insets.
            windowInsets
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references; later binding access throws.
        _binding = null
    }

    abstract fun setupViews(savedInstanceState: Bundle?)

    protected fun setStatusBarLightMode(isLightMode: Boolean) {
        SystemBarHelper.setStatusBarLightMode(window, isLightMode)
    }
}
