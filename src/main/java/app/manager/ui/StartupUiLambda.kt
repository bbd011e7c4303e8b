package app.manager.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.apk.ApkListFragment
import app.apk.ApkStatusFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity

/**
 * The app manager's startup step on the main thread: the pager gets its two pages, APK files
 * (ApkListFragment) and installed apps (ApkStatusFragment), the tabs are tied to it, and the
 * progress bar goes away.
 */
class StartupUiLambda(private val activity: ApplicationsManagerActivity) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding
        binding.viewPager.adapter = ManagerPagerAdapter(activity)
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = activity.getString(if (position == 0) R.string.apk_files else R.string.installed_apps)
        }.attach()
        binding.progressBar.visibility = View.GONE
    }

    private class ManagerPagerAdapter(activity: ApplicationsManagerActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) ApkListFragment() else ApkStatusFragment()
    }
}
