/*
 * After 100 ms, moves the pager to page 1 and straight back to 0.
 */
package app.home

import com.torteren.cleaner.ui.HomeActivity
import kotlinx.coroutines.delay

suspend fun bounceViewPager(activity: HomeActivity) {
    delay(100)
    activity.binding.viewPager.currentItem = 1
    activity.binding.viewPager.currentItem = 0
}
