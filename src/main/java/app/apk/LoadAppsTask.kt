/*
 * Lists installed non-system applications, replaces the fragment's selectedItems with an Apps
 * wrapper for each one, then runs showListTask on the main thread to display them.
 */
@file:JvmName("LoadAppsTask")

package app.apk

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scan.Apps

suspend fun loadAppsTask(fragment: ApkStatusFragment) {
	val packageManager = fragment.requireContext().packageManager
	val installedApps =
		packageManager.getInstalledApplications(PackageManager.GET_META_DATA).filter { appInfo ->
			(appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
		}

	fragment.selectedItems.also { items ->
		items.clear()
		items.addAll(installedApps.map { appInfo -> Apps(appInfo) })
	}

	withContext(Dispatchers.Main) {
		showListTask(fragment)
	}
}
