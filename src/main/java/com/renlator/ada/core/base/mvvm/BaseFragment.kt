/*
 * Base fragment that inflates its view binding in onCreateView. initView runs before the root is
 * returned, and initData and initEvent run in onViewCreated. It keeps one loading dialog created
 * lazily on the host context. It forwards hidden-state, pause, resume and visible-hint changes to
 * Tracker before the matching super call.
 */
package com.renlator.ada.core.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.widget.dialog.LoadingDialog
import javax.inject.Inject

/**
 * MVVM基础Fragment
 * 提供统一的ViewBinding管理和加载状态显示
 */
abstract class BaseFragment<Q : ViewBinding> : Fragment() {

    /**
     * Created on first showLoading and reused for the life of this fragment instance.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Replaced each time onCreateView runs, so it always points at the current view.
     */
    protected lateinit var viewBinding: Q

    /**
     * Matches the shape of a generated inflate(inflater, parent, attachToParent) function.
     */
    protected abstract fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Q

    @Inject
    lateinit var toastManager: GlobalToastManager

 
    open val TAG = "BaseFragment"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment framework attaches the returned
        // root itself.
        viewBinding = getInflater().invoke(inflater, container, false)
        // Runs before onViewCreated, so initData and initEvent see views that are already set up.
        initView()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initEvent()
    }

    abstract fun initView()

    open fun initData() {
    }

    open fun initEvent() {
    }

    open fun allowBackPressInFragment(): Boolean {
        return false
    }

    /**
     * Fragment Back Event
     */
    open fun onBackPressedInFragment(): Boolean {
        return false
    }

    open fun showLoading(str: CharSequence) {
        if (loadingDialog == null) {
            // requireContext throws when the fragment is not attached, so call this only while it
            // is attached.
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog!!.show()
    }

    open fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog!!.show()
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    open fun <T : View?> findViewById(id: Int): T? {
        // Searches only under the binding root, and throws if called before onCreateView has set
        // viewBinding.
        return viewBinding.root.findViewById<T>(id)
    }

    open fun bindActivityModel(): Boolean {
        return false
    }


    override fun onHiddenChanged(hidden: Boolean) {
        // 显隐状态切换时通知埋点SDK
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
