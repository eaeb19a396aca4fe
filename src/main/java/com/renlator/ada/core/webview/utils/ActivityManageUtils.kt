/*
 * Keeps an in-memory stack of live activities, where the last one pushed counts as the top, and
 * adds helpers for the soft keyboard, window alpha and status bar height. The stack only matches
 * reality if each activity pushes itself in onCreate and pops itself in onDestroy. The finish
 * helpers remove entries themselves, so the later pop finds nothing to remove. Nothing here
 * synchronizes access to the list.
 */
package com.renlator.ada.core.webview.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.lang.ref.WeakReference
import java.util.LinkedList

object ActivityManageUtils {

    private val mActivityList: LinkedList<Activity> by lazy { LinkedList<Activity>() }

    /**
     * Returns the backing list itself, not a copy, so changes made through it alter the stack.
     */
    val activityList: MutableList<Activity>
        get() = mActivityList

    //在onCreate入栈
    fun pushToStack(activity: Activity) {
        mActivityList.add(activity)
    }

    //在onDestroy出站
    fun popFromStack(activity: Activity) {
        mActivityList.remove(activity)
    }

    /**
     * finish() returns before onDestroy runs, so the list is cleared here rather than by each
     * activity's later pop.
     */
    fun popAllActivity() {
        mActivityList.forEach {
            it.finish()
        }
        mActivityList.clear()
    }

    /**
     * Null when the stack is empty.
     */
    val currentActivity: Activity?
        get() = mActivityList.lastOrNull()

    fun finishTopActivity() {
        finishActivity(mActivityList.lastOrNull())
    }

    fun backPressTopActivity() {
        backPressActivity(mActivityList.lastOrNull())
    }

    /**
     * Scans at most 10 running tasks and reports true if any task's base activity is the component
     * that an Intent for the given class resolves to.
     */
    fun isExistMainActivity(context: Context, activity: Class<*>): Boolean {
        var flag = false
        val intent = Intent(context, activity)
        val cmpName: ComponentName = intent.resolveActivity(context.packageManager) // 找到要开启页面的ComponentName对象
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager // 获取运行中的Task
        for (taskInfo in am.getRunningTasks(10)) {
            if (taskInfo.baseActivity == cmpName) { // 说明它已经启动了
                flag = true
                break
            }
        }
        return flag
    }

    /**
     * Matches the exact runtime class only, so subclasses of cls are not finished.
     */
    fun finishActivity(cls: Class<*>) {
        // 遍历副本，finishActivity会从列表中移除元素
        for (activity in mActivityList.toList()) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * The entry is removed even if the activity is already finishing, but finish() is only called
     * when it is not.
     */
    fun finishActivity(activity: Activity?) {
        activity?.let {
            mActivityList.remove(it)
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    fun backPressActivity(activity: Activity?) {
        activity?.onBackPressed()
    }

    /**
     * The second from top is index size - 2. For example, with 3 activities that is index 1, and
     * it is finished only on an exact class match.
     */
    fun finishSecondTopActivity(cls: Class<*>) {
        if (mActivityList.size > 1) {
            val activity = mActivityList[mActivityList.size - 2]
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    private fun FragmentManager.doOnTransaction(action: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.action()//扩展方法，把fragmentTransaction当对象调用
        fragmentTransaction.commitAllowingStateLoss()//每个都加了提交，避免每次调用都要自己去commitAllowingStateLoss
    }

    fun Activity.hideInput() {
        WeakReference(this).hideInput()
    }

    fun Activity.hideInput(editText: EditText) {
        val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Returns quietly if the activity has been collected. When the IME is active and a view has
     * focus, it hides through that view's token; otherwise it uses the decor view's token.
     */
    fun WeakReference<Activity>.hideInput() {
        this.get() ?: return
        val imm: InputMethodManager = this.get()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val isOpen = imm.isActive
        if (isOpen && get()!!.currentFocus != null) {
            imm.hideSoftInputFromWindow(get()!!.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } else {
            imm.hideSoftInputFromWindow(get()!!.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun Activity.showInput(editText: EditText) {
        // Focus and the keyboard request run 100 ms later on the view's queue, and the cursor is
        // then moved to the end of the text.
        editText.postDelayed({
            editText.isFocusable = true
            editText.requestFocus()
            val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            editText.setSelection(editText.text.length)
        }, 100)
    }

    /**
     * Sets the whole window's alpha, where 1.0 is opaque, and reassigns the attributes so the
     * change takes effect.
     */
    fun Activity.changeBackGroupAlpha(alpha: Float) {
        val params = this.window.attributes
        params.alpha = alpha
        this.window.attributes = params
    }

    fun Activity.getStatusBarHeight(): Int {
        // Looks up the platform dimension and returns 0 if the identifier is not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
