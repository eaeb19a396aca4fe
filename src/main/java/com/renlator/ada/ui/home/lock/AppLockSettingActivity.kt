/*
 * Settings screen for the app lock, with a toggle that turns the lock on or off and a radio group
 * that picks how many minutes pass before the lock applies. Every read and write goes straight to
 * appLockManager on mViewModel, and the getters query it again on each access, so the screen keeps
 * no copy of the state. Turning the lock on needs checkAndNavigateToSecuritySettings to return
 * true first; turning it off does not.
 */
package com.renlator.ada.ui.home.lock

import android.view.LayoutInflater
import android.view.View
import com.renlator.ada.R
import com.renlator.ada.core.base.mvvm.BaseActivity
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityAppLockSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppLockSettingActivity :
    Hilt_AppLockSettingActivity() {

    override fun getInflater(): (LayoutInflater) -> ActivityAppLockSettingBinding =
        ActivityAppLockSettingBinding::inflate

    //检查是否开启应用锁
    private val lockEnable get() = mViewModel!!.appLockManager.isLockEnabled()

    //设置是否开启应用锁
    private fun changeLockEnable() {
        // Writes the negation of the value just read from the manager, then redraws from a fresh
        // read.
        mViewModel!!.appLockManager.setLockEnabled(!lockEnable)
        updateSwitch()
    }

    //应用锁多久生效
    private val lockTimeoutMinutes get() = mViewModel!!.appLockManager.getLockMinus()
    /**
     * Lazy because viewBinding must exist before the ids are read. A stored value other than 0, 1,
     * 3 or 5 finds no entry, so no radio is checked on open.
     */
    private val valueMap by lazy {
        mapOf(
            0L to viewBinding.radioAlways.id,
            1L to viewBinding.radio1Min.id,
            3L to viewBinding.radio3Min.id,
            5L to viewBinding.radio5Min.id
        )
    }

    //设置生效时间
    private fun changeLockTimeoutMinutes(minutes: Long) {
        mViewModel!!.appLockManager.setLockMinus(minutes)
    }

    override fun initView() {
        viewBinding.titleBarLayout.tvTitle.text = getString(R.string.user_center_item_app_lock)
        viewBinding.titleBarLayout.icBack.clickWithTrigger { finish() }
    }

    override fun initData() {
        //更新开关显示
        updateSwitch()
    }

    override fun initEvent() {
        viewBinding.ivEnable.clickWithTrigger {
            if (lockEnable) {
                //当前开启，点击需要设置为关闭，不需要权限
                changeLockEnable()
            } else {
                //当前是关闭状态，点击开启，需要设备安全设置权限
                val result = mViewModel!!.appLockManager.checkAndNavigateToSecuritySettings()
                // When the check returns false nothing is written and the toggle stays off.
                if (result) {
                    changeLockEnable()
                }
            }
        }
        // The listener is set before the initial check() below, so restoring the saved value also
        // calls changeLockTimeoutMinutes with the same value.
        viewBinding.radioGroupFrequency.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_always -> changeLockTimeoutMinutes(0L)
                R.id.radio_1_min -> changeLockTimeoutMinutes(1L)
                R.id.radio_3_min -> changeLockTimeoutMinutes(3L)
                R.id.radio_5_min -> changeLockTimeoutMinutes(5L)
            }
        }
        //初始化更新状态
        valueMap[lockTimeoutMinutes]?.let {
            viewBinding.radioGroupFrequency.check(it)
        }
    }


    /**
     * Hiding the radio group keeps its checked item and the saved timeout, so the same choice
     * shows again when the lock is re-enabled.
     */
    private fun updateSwitch() {
        //更新应用锁开关
        if (lockEnable) {
            viewBinding.ivEnable
                .setImageResource(R.drawable.ic_switch_ios_on)
            viewBinding.tvFrequencyTitle.visibility = View.VISIBLE
            viewBinding.radioGroupFrequency.visibility = View.VISIBLE
        } else {
            viewBinding.ivEnable
                .setImageResource(R.drawable.ic_switch_ios_off)
            viewBinding.tvFrequencyTitle.visibility = View.GONE
            viewBinding.radioGroupFrequency.visibility = View.GONE
        }
    }

}
