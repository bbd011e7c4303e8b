/*
 * Builds the home screen's storage and about tabs, gives each tab a custom title view, starts the
 * pager bounce, and after 700 ms fades the card in. It touches views, so it must run on the main
 * thread; startupSequence wraps it in Dispatchers.Main.
 */
package app.home

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.about.SettingsFragment
import app.storage.StoragePermissionFragment
import app.ui.adapter.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun setupTabs( activity: HomeActivity) {
    val fm = activity.supportFragmentManager
    val adapter = TabPagerAdapter(fm, activity, activity.binding.tabs)
    adapter.addFragment(
            R.drawable.ic_storage, activity.getString(R.string.str_storage), StoragePermissionFragment())
    adapter.addFragment(R.drawable.ic_about, activity.getString(R.string.str_about), SettingsFragment())

    activity.binding.viewPager.adapter = adapter
    // setupWithViewPager creates the tabs from the adapter, so custom tab views can only be set
    // after this call.
    activity.binding.tabs.setupWithViewPager(activity.binding.viewPager)

    activity.binding.viewPager.addOnPageChangeListener(RewardBoxVisibilityListener(activity))

    // Tab index i follows addFragment order, so getPageTitle(i) gives each tab its own title.
    for (i in 0 until activity.binding.tabs.getTabCount()) {
        val tab: TabLayout.Tab? = activity.binding.tabs.getTabAt(i)
        if (tab != null) {
            tab.customView = activity.getLayoutInflater().inflate(R.layout.tab_layout, null)
        }
        val textView: TextView? = tab?.getCustomView()?.findViewById(R.id.tabTitle)
        textView?.setText(adapter.getPageTitle(i))
    }

    activity.binding.tabs.requestLayout()

    // Bounce the view pager between its first two pages after a short delay
    activity.lifecycleScope.launch { bounceViewPager(activity) }

    // The bounce runs on its own; this delay also holds back whatever the caller does next.
    delay(700)


    activity.binding.card.visibility = View.VISIBLE
    val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_up)
    activity.binding.card.animation = animation
}
