/*
 * Hosts three bottom-navigation tabs as fragments that share one container and are switched by
 * hiding and showing rather than replacing, so each tab keeps its state. setupViews reads the
 * starting tab from the "nav_data" extra, creates or reuses the tagged fragments, then wires the
 * nav manager, whose tab callback calls switchTab. currentFragment is state shared by
 * initFragments and switchTab, so initFragments must run before any tab switch. Effects from the
 * home view model open the app-lock guide, start a version check, toggle the explore red dot or
 * open the migration dialog. Version state and effects are collected only while the activity is
 * started.
 */
package com.renlator.ada.ui.home

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviHostActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.databinding.ActivityMainBinding
import com.renlator.ada.ui.home.about.VersionControlViewModel
import com.renlator.ada.ui.home.explore.ExploreFragment
import com.renlator.ada.widget.CustomBottomNavManager
import com.renlator.ada.widget.NavItem
import com.renlator.ada.widget.dialog.AppLockGuideDialog
import com.renlator.ada.widget.dialog.AppUpgradeDialog
import com.renlator.ada.widget.dialog.MigrationGuideDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(ActivityMainBinding::inflate) {

    /**
     * Assigned in setupViews, so showReddot may only be called after setupViews has run.
     */
    private lateinit var navManager: CustomBottomNavManager
    /**
     * The tab fragment currently visible; it stays null until initFragments picks the starting
     * tab.
     */
    private var currentFragment: Fragment? = null
    override val mviViewModel: HomeViewModel by viewModels()

    internal val mVersionControl: VersionControlViewModel by viewModels()

    private companion object {
        const val TAG_HOME = "tab_home"
        const val TAG_EXPLORE = "tab_explore"
        const val TAG_PROFILE = "tab_profile"
    }

    /**
     * Both buttons mark the lock setting as enabled, so the guide does not open again. Confirm
     * turns the lock on only when checkAndNavigateToSecuritySettings reports success.
     */
    private val bottomLockDialog by lazy {
        AppLockGuideDialog(
            onConfirm = {
                mviViewModel.appLockManager.setLockSettingEnabled(true)
                val success = mviViewModel.appLockManager.checkAndNavigateToSecuritySettings()
                if (success) {
                    mviViewModel.appLockManager.setLockEnabled(true)
                    globalToastManager.showToast(getString(R.string.app_lock_dialog_success))
                } else {
                    mviViewModel.appLockManager.setLockEnabled(false)
                }
            },
            onCancel = {
                mviViewModel.appLockManager.setLockSettingEnabled(true)
                mviViewModel.appLockManager.setLockEnabled(false)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mviViewModel.processIntent(HomeViewModel.HomeIntent.GetAdaInfo)
        observeState()
        // Back moves the task to the background instead of finishing, so the activity and its tabs
        // stay alive.
        onBackPressedDispatcher.addCallback(this@MainActivity) {
            moveTaskToBack(true)
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // The collectors are cancelled below STARTED and restarted on each return. A state
            // with hasNewVersion can therefore request the update dialog again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mVersionControl.state.collect { state ->
                        // 有新版本时显示更新对话框
                        if (state.hasNewVersion) {
                            mVersionControl.processIntent(VersionControlViewModel.Intent.ShowUpdateDialog(false))
                        }
                    }
                }
                launch {
                    mVersionControl.effect.collect { effect ->
                        when (effect) {
                            is VersionControlViewModel.Effect.ShowUpdateDialog -> showUpgradeDialog()
                        }
                    }
                }
            }
        }
    }

    internal fun showUpgradeDialog() {
        // The tag lookup stops a second upgrade dialog from stacking when state re-emits or the
        // effect repeats.
        if (supportFragmentManager.findFragmentByTag("upgrade_dialog") == null) {
            AppUpgradeDialog().show(supportFragmentManager, "upgrade_dialog")
        }
    }

    override fun renderState(state: UiState) {
    }

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is HomeViewModel.HomeEffect.CheckAppLockGuide -> {
                // The guide is shown only while the lock setting has not yet been enabled. The tag
                // check keeps the single lazy dialog instance from being shown again while it is
                // already added.
                if (mviViewModel.appLockManager.isLockSettingEnabled().not()) {
                    if (supportFragmentManager.findFragmentByTag("AppLockGuideDialog") == null) {
                        bottomLockDialog.show(supportFragmentManager, "AppLockGuideDialog")
                    }
                }
            }
            is HomeViewModel.HomeEffect.CheckAppVersion -> {
                mVersionControl.processIntent(VersionControlViewModel.Intent.CheckVersion)
            }
            is HomeViewModel.HomeEffect.ExploreRedDot -> {
                // Position 1 maps to the explore tab in showReddot.
                showReddot(1, effect.show)
            }
            is HomeViewModel.HomeEffect.ShowMigrationDialog -> {
                MigrationGuideDialog().show(supportFragmentManager, "")
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        //设置导航
        val navItems = arrayOf(
            NavItem(1, getString(R.string.nav_home), R.drawable.iconfont_nav_home_selector, TAG_HOME),
            NavItem(2, getString(R.string.nav_explore), R.drawable.iconfont_nav_explore_selector, TAG_EXPLORE),
            NavItem(3, getString(R.string.nav_profile), R.drawable.iconfont_nav_profile_selector, TAG_PROFILE)
        )
        //设置默认tab
        val index = intent.extras?.getInt("nav_data") ?: 0

        initFragments(index) // 初始化 Fragment
        // navItems[index] requires an index from 0 to 2, for example nav_data=1 selects
        // TAG_EXPLORE, which matches the explore fragment that initFragments shows.
        navManager = CustomBottomNavManager(
            this, binding.llNavContainer, navItems.toList(), onTabSelected = { navItem ->
                switchTab(navItem.fragmentTag)
            })
        // 初始化选中状态
        navManager.updateSelection(navItems[index].fragmentTag)
    }

    private fun initFragments(defaultTab: Int) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        // Looking up by tag reuses fragments the fragment manager restored after recreation, so no
        // duplicates are added to the container.
        var homeFragment = fm.findFragmentByTag(TAG_HOME)
        var exploreFragment = fm.findFragmentByTag(TAG_EXPLORE)
        var profileFragment = fm.findFragmentByTag(TAG_PROFILE)

        if (homeFragment == null) {
            homeFragment = HomeFragment()
            ft.add(R.id.nav_host_fragment, homeFragment, TAG_HOME)
        }
        if (exploreFragment == null) {
            exploreFragment = ExploreFragment()
            ft.add(R.id.nav_host_fragment, exploreFragment, TAG_EXPLORE)
            // Newly added non-home tabs are hidden at once; the selected one is shown below.
            ft.hide(exploreFragment)
        }
        if (profileFragment == null) {
            profileFragment = ProfileFragment()
            ft.add(R.id.nav_host_fragment, profileFragment, TAG_PROFILE)
            ft.hide(profileFragment)
        }

        // The zero-based tab index maps to a fragment, so 0 or any unknown value gives home, 1
        // gives explore and 2 gives profile.
        currentFragment = when (defaultTab) {
            1 -> exploreFragment
            2 -> profileFragment
            else -> homeFragment
        }

        // Only the selected tab is shown here; a restored tab that was visible is hidden again.
        listOf(homeFragment, exploreFragment, profileFragment).filter { it != currentFragment }.forEach { ft.hide(it) }
        ft.show(currentFragment!!)
        // Committing with state loss still applies the transaction after state has been saved,
        // though the change may be lost if the activity is later restored.
        ft.commitAllowingStateLoss()
    }

    private fun switchTab(targetTag: String) {
        val fm = supportFragmentManager
        // An unknown tag is ignored, and reselecting the visible tab makes no transaction.
        val target = fm.findFragmentByTag(targetTag) ?: return
        if (target == currentFragment) return

        // This relies on initFragments having set currentFragment.
        fm.beginTransaction().hide(currentFragment!!).show(target).commitAllowingStateLoss()
        currentFragment = target
    }

    override fun onResume() {
        super.onResume()
        // Status is checked again on every resume, not only on creation.
        mviViewModel.processIntent(HomeViewModel.HomeIntent.CheckStatusFlow)
    }

    //显示tab红点
    fun showReddot(position: Int, isShow: Boolean) {
        // Positions are zero-based like the nav_data index, not the 1-based NavItem ids, so
        // position 1 is explore and any unknown value falls back to home.
        val tag = when (position) {
            1 -> TAG_EXPLORE
            2 -> TAG_PROFILE
            else -> TAG_HOME
        }
        navManager.setRedDot(tag, isShow)
    }
}
