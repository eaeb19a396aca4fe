/*
 * Base screen that builds its view binding, adjusts padding for the system bars, finds its
 * ViewModel from the generic type arguments and turns the ViewModel's messages into a loading
 * dialog or toasts. onCreate keeps a fixed order: edge-to-edge, then super, then binding and
 * content view, then insets, then the ViewModel, and last initView, initData and initEvent.
 * Because of this order, subclasses can use both viewBinding and mViewModel in every init hook. A
 * touch outside the focused EditText also closes the soft keyboard.
 */
package com.renlator.ada.core.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renlator.ada.R
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.widget.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * MVVM基础Activity
 * 提供统一的ViewModel创建、系统边到边支持、加载状态显示和键盘处理
 */
abstract class BaseActivity<T : BaseViewModel, Q : ViewBinding> : AppCompatActivity() {

    /**
     * Both showLoading overloads create it on first use and then reuse it, so each activity holds
     * at most one dialog.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Created on first lookup and kept, so every lookup uses the same activity-scoped provider.
     */
    private var mActivityProvider: ViewModelProvider? = null
    /**
     * Stays null until createViewModel runs in onCreate, and also when no type argument can be
     * found.
     */
    var mViewModel: T? = null

    /**
     * Read inside the viewCallBack observer, so it must be injected before a toast message
     * arrives, or the lateinit access throws.
     */
    @Inject
    lateinit var toastManager: GlobalToastManager

    @Inject
    lateinit var iRouterService: IRouterService

    /**
     * Set once in onCreate from getInflater; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: Q
        protected set

    /**
     * Should return the generated binding's inflate function, for example a MyBinding::inflate
     * reference.
     */
    protected abstract fun getInflater(): (LayoutInflater) -> Q

    // 是否启用Edge-to-Edge模式（子类可覆盖）
    protected open val enableEdgeToEdge: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (enableEdgeToEdge) {
            enableEdgeToEdge()
        }

        super.onCreate(savedInstanceState)

        // The binding is inflated with this activity's layoutInflater, and its root becomes the
        // whole content view.
        viewBinding = getInflater().invoke(layoutInflater)
        setContentView(viewBinding.root)

        // 设置系统窗口边界处理
        setupSystemInsets(viewBinding.root)

        // Runs after the content view is set and before initView, so the init hooks see
        // mViewModel.
        createViewModel()
        initView()
        initData()
        initEvent()
    }

    /**
     * 设置系统窗口边界，处理状态栏、导航栏等区域
     * @param root 需要处理的根视图
     */
    open fun setupSystemInsets(root: View?) {
        if (root == null) return

        // 设置窗口内容与系统UI的交互
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // 自动应用内边距到标准容器
            view.findViewById<View>(R.id.title_bar_layout)?.let { toolbar ->
                toolbar.updatePadding(left = insets.left, top = insets.top, right = insets.right)
            }
            
            // 将底部内边距应用到内容区域
            view.findViewById<View>(R.id.content_container)?.let { content ->
                content.updatePadding(bottom = insets.bottom)
            }
            
            // Returns the insets without consuming them, so child views still receive them.
            windowInsets
        }
    }

    /**
     * 获取Activity级别的ViewModel
     */
    fun getActivityViewModel(modelClass: Class<T>): T? {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(this)
        }
        // ViewModelProvider.get returns the same instance for the same class within this
        // activity's store.
        return mActivityProvider?.get(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    fun createViewModel() {
        // The type arguments are read from the nearest superclass that fills them in (a Hilt_X
        // base sits between the screen and BaseActivity).
        var type = javaClass.genericSuperclass
        // Moves up past plain Class superclasses until it reaches the first parameterized one,
        // such as BaseActivity<MyViewModel, MyBinding>. If it reaches the top of the hierarchy,
        // the loop ends on null and no ViewModel is created.
        while (type is Class<*>) type = type.genericSuperclass
        if (type is ParameterizedType) {
            val actualTypeArguments = type.actualTypeArguments
            // If the first type argument is not a concrete Class (for example, a type variable),
            // BaseViewModel is used instead.
            val groupViewModelClass = (actualTypeArguments[0] as? Class<T>) ?: (BaseViewModel::class.java as Class<T>)
            mViewModel = getActivityViewModel(groupViewModelClass)
            mViewModel?.let {
                lifecycle.addObserver(it)
            }
            // observing internal state via model action
            mViewModel?.viewCallBack?.observe(this) { msg ->
                msg?.let { message ->
                    val what = message.what
                    // message.what is compared with ViewModelAction ordinals, so reordering that
                    // enum changes the dispatch. Codes that match no branch are ignored, and obj
                    // is turned into text with toString.
                    if (what == ViewModelAction.ACTION_SHOW_LOADING.ordinal) {
                        showLoading()
                    } else if (what == ViewModelAction.ACTION_SHOW_LOADING_WITH_MSG.ordinal) {
                        showLoading(message.obj.toString())
                    } else if (what == ViewModelAction.ACTION_HIDE_LOADING.ordinal) {
                        hideLoading()
                    } else if (what == ViewModelAction.ACTION_TOAST_SHORT.ordinal) {
                        toastManager.showToast(message.obj.toString())
                    } else if (what == ViewModelAction.ACTION_TOAST_LONG.ordinal) {
                        toastManager.showToast(message.obj.toString())
                    }
                }
            }
        }
    }

    abstract fun initView()

    open fun initData() {
    }

    open fun initEvent() {
    }

    open fun showLoading(str: CharSequence) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show()
    }

    open fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show()
    }

    open fun hideLoading() {
        // Does nothing if no loading dialog was ever shown.
        loadingDialog?.dismiss()
    }

    fun getStateLayoutId(): Int {
        return 0
    }

    /**
     * 是否需要自动隐藏键盘
     */
    open fun needAutoHideKeyBoard(): Boolean {
        return true
    }

    /**
     * 点击其他控件的时候隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checks only on ACTION_DOWN, so once per gesture. The event always goes on to super, so
        // the touched view still gets it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (needAutoHideKeyBoard() && isShouldHideKeyBord(currentFocus, ev)) {
                // currentFocus is non-null here because isShouldHideKeyBord returns false for
                // null.
                AppUtils.hideKeyboard(this, currentFocus!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断是否需要隐藏键盘
     */
    protected open fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        // Tests the touch point against the EditText's bounds in window coordinates. An EditText
        // at (100,200) of size 300x80 covers x 100..400 and y 200..280. A touch at (50,250)
        // returns true and closes the keyboard, while (150,250) returns false. A touch exactly on
        // an edge counts as outside.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // 点击的是输入框区域，保留点击EditText的事件
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        // If nothing has focus, or focus is not an EditText, the keyboard stays open.
        return false
    }

    /**
     * 是否启用路由注入
     */
    open fun enableRouteInject(): Boolean {
        return true
    }

    /**
     * 是否使用自定义状态栏样式
     */
    open fun customStyle(): Boolean {
        return false
    }

    /**
     * 是否适用系统内容填充区域
     */
    open fun fitSystemWindows(): Boolean {
        return true
    }

    /**
     * 是否使用默认沉浸式导航栏
     */
    protected open fun useDefaultImmersiveNavBar(): Boolean {
        return false
    }

    /**
     * 设置状态栏高度
     */
    open fun setStatusBarHeight(): Boolean {
        return false
    }
}
