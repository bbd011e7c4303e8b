/*
 * Shows battery details and, when the last cleaning is more than a minute old, lists the apps used
 * in the foreground over the last two hours. onCreate builds the binding by hand from the inflated
 * layout, installs a crash handler and wires the click listeners. It then either fills
 * appUsageList and launches batteryListRevealCoroutine, or launches batteryVeilHideCoroutine. A
 * battery-change receiver is registered in onResume and unregistered in onPause, and the
 * companion's showCleaningState switches the result area to the done animation with a resting or
 * rested message.
 */
package com.torteren.cleaner.ui.battery

import callbacks.ListenerHolder

import androidx.viewbinding.ViewBindings

import app.receiver.AppBroadcastReceiver
import app.ui.listeners.AppUtils
import app.ads.binding.ActivityBatteryBinding
import app.inapppurchase.InAppPurchaseFragment
import scan.AppUsageInfo
import battery.tasks.BatteryActionListener
import battery.tasks.batteryListRevealCoroutine
import battery.tasks.batteryVeilHideCoroutine

import androidx.activity.enableEdgeToEdge

import crash.CrashHandler

import base.HostActivity

import ads.AdController

import androidx.core.view.ViewCompat

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torteren.cleaner.ui.SystemBarsInsetsListener
import com.torteren.cleaner.R
import com.torteren.cleaner.appmanager.AppManager
import com.skydoves.androidveil.VeilRecyclerFrameView


import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class BatteryActivity : HostActivity(), AdController
{
	// Set to null in onDestroy; every binding!! in this class and in the companion throws if it is
	// reached after that.
	var binding: ActivityBatteryBinding? = null

	// Filled in onCreate with the apps whose foreground time over the last two hours is non-zero.
	val appUsageList = ArrayList<AppUsageInfo>()
	var needsRefresh = true

	override fun attachBaseContext(newBase: Context)
	{
		super.attachBaseContext(newBase)

		AppUtils.updateLocale(this)
	}
	override fun onDestroy()
	{
		super.onDestroy()
		needsRefresh = true
		binding = null
	}
	override fun fragmentFinished()
	{
	}
	override fun fragmentCloseClicked()
	{
		binding!!.bannerFrame.visibility = View.GONE
	}
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		enableEdgeToEdge()

		// Inflated without a parent; the root must be a NestedScrollView, as the cast below
		// requires.
		val view = layoutInflater.inflate(R.layout.activity_battery, null, false)

		// Finds a required child view or fails with its resource name
		fun requireView(id: Int): View =
			ViewBindings.findChildViewById<View>(view, id)
				?: throw NullPointerException(
					"Missing required view with ID: " + view.resources.getResourceName(id)
				)

		// Each lookup throws, naming the resource, if its id is absent from the layout; the
		// lookups whose results are unused only check that those views exist.
		val adFrame = requireView(R.id.adsContainer) as FrameLayout
		val contentFrame = requireView(R.id.adsFrame) as FrameLayout
		val optimizeButton = requireView(R.id.btnDone) as MaterialButton
		requireView(R.id.clTop) as ConstraintLayout
		val bannerFrame = requireView(R.id.fragment_container) as FrameLayout
		val actionImage = requireView(R.id.ivBack) as ImageView
		val animatedImage = requireView(R.id.ivPremium) as ImageView
		val animatedLayout = requireView(R.id.llToolBatteryInfo) as LinearLayout
		val actionAnimation = requireView(R.id.lottieTrial) as LottieAnimationView
		val resultAnimation = requireView(R.id.lottieView) as LottieAnimationView
		val root = view as NestedScrollView
		val usageList = requireView(R.id.rvApps) as VeilRecyclerFrameView
		val detailText = requireView(R.id.tvBatteryCapacity) as TextView
		val summaryText = requireView(R.id.tvBatteryHealth) as TextView
		val labelText = requireView(R.id.tvBatteryLevel) as TextView
		val valueText = requireView(R.id.tvBatteryPlugged) as TextView
		val hintText = requireView(R.id.tvChargeStatus) as TextView
		requireView(R.id.tvLoadingAd) as TextView
		val statusText = requireView(R.id.tvResult) as TextView
		val noteText = requireView(R.id.tvTemperature) as TextView
		requireView(R.id.tvTitle) as TextView
		val footerText = requireView(R.id.tvVoltage) as TextView

		// Arguments are positional and many share a type, so swapping two of them would still
		// compile but bind the wrong views.
		binding = ActivityBatteryBinding(
			root, adFrame, contentFrame, optimizeButton, bannerFrame, actionImage,
			animatedImage, animatedLayout, actionAnimation, resultAnimation, usageList,
			detailText, summaryText, labelText, valueText, hintText, statusText, noteText,
			footerText
		)
		setContentView(root)

		// The !! below throws if the layout has no view with id main.
		val mainView = findViewById<View>(R.id.main)
		// Apply window insets to the main view
		ViewCompat.setOnApplyWindowInsetsListener(mainView!!, SystemBarsInsetsListener(16))

		// Register the back press callback
		onBackPressedDispatcher.addCallback(mBackPressCallback)

		val rootView = binding!!.root
		val crashlytics = FirebaseCrashlytics.getInstance()
		val crashHandler = CrashHandler()
		crashHandler.activity = this
		crashHandler.rootView = rootView
		crashHandler.crashlytics = crashlytics
		// This replaces the process-wide default handler, so it covers every thread, and each new
		// instance of this screen installs a handler pointing at the newest activity.
		Thread.setDefaultUncaughtExceptionHandler(crashHandler)

		// One Animation object is started on both views, so they share its timing.
		val animSlideLeftIn: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_left_in)
		binding!!.animatedImage.startAnimation(animSlideLeftIn)
		binding!!.animatedLayout.startAnimation(animSlideLeftIn)

		// The same listener class serves the back icon, the trial animation and the optimize
		// button, told apart by the codes 0, 1 and 2.
		binding!!.actionImage.setOnClickListener(
			BatteryActionListener(
				this,
				0
			)
		)

		binding!!.actionAnimation.setOnClickListener(
			BatteryActionListener(
				this,
				1
			)
		)

		binding!!.usageList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
		binding!!.usageList.veil()

		val prefs = AppManager.preferences!!
		// When no cleaning time is stored, a fixed fallback value is used instead.
		val lastUsedTimeMillis = prefs.getLong("cleaned", 1641032400000L)

		val diffMillis = System.currentTimeMillis() - lastUsedTimeMillis

		// Whole minutes, truncated: 90 seconds gives 1, which fails the check below, so the list
		// is built only once 2 minutes have passed.
		val totalMinutesPassed = TimeUnit.MILLISECONDS.toMinutes(diffMillis)

		if (totalMinutesPassed > 1)
		{

			val usageStatsManager =
				getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
			val endTime = System.currentTimeMillis()
			// 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours and fits in an Int.
			val beginTime = endTime - (2 * 60 * 60 * 1000) //Last 2 hours

			val usageStatsList = usageStatsManager.queryUsageStats(
				UsageStatsManager.INTERVAL_DAILY, beginTime, endTime
			)

			// An empty result sends the user to usage-access settings; the reveal coroutine still
			// launches, with appUsageList left as it was.
			if (usageStatsList.isEmpty())
			{
				val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
				startActivity(intent)
			} else
			{
				// Daily buckets hold whole days and may repeat a package: each package is listed
				// once, with its foreground time within the last two hours.
				val foreground = AppUsageInfo.foregroundTimes(usageStatsManager, beginTime, endTime)
				// getApplicationInfo throws for packages it cannot find, and runCatching then
				// falls back to the package name as the label.
				val usageInfoList = usageStatsList.distinctBy { it.packageName }.map { usageStats ->
					AppUsageInfo(
						foreground[usageStats.packageName] ?: 0L,
						usageStats.packageName,
						runCatching { packageManager.getApplicationLabel(packageManager.getApplicationInfo(usageStats.packageName, 0)).toString() }.getOrDefault(usageStats.packageName)
					)
				}

				appUsageList.clear()

				usageInfoList.forEach { appUsage ->

					Log.d(
						"AppUsage",
						"Package: ${appUsage.appName}, Usage: ${appUsage.usageTime}ms"
					)
					if (appUsage.usageTime.toInt() != 0)
					{
						appUsageList.add(appUsage)
					}
				}
			}
			lifecycleScope.launch { batteryListRevealCoroutine(this@BatteryActivity) }

			// The optimize button gets a listener only in this branch; after a recent cleaning it
			// has none.
			binding!!.optimizeButton.setOnClickListener(
				BatteryActionListener(
					this,
					2
				)
			)
		} else
		{
			lifecycleScope.launch { batteryVeilHideCoroutine(this@BatteryActivity) }
		}
	}
	// Property initializers run at construction, before onCreate, so this callback exists when
	// onCreate registers it.
	val mBackPressCallback = ListenerHolder(
		this@BatteryActivity, 5
	)

	val batteryReceiver = AppBroadcastReceiver(9, this@BatteryActivity)

	/**
	 * Runs before the back icon finishes the screen: a purchase flow opened here ends with it, so
	 * the static flag does not make the next screen's first back press only hide a container.
	 */
	fun handleExit()
	{
		InAppPurchaseFragment.isPurchaseFlowActive = false
	}

	override fun onPause()
	{
		super.onPause()
		this.unregisterReceiver(batteryReceiver)
	}

	override fun onResume()
	{
		super.onResume()

		// ACTION_BATTERY_CHANGED is sticky, so registering for it delivers the current battery
		// state at once.
		val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

		this.baseContext.registerReceiver(batteryReceiver, filter)
	}

	companion object
	{
		// Both values of done play the same animation; only the status text differs, resting for
		// false and rested for true.
		fun showCleaningState(act: BatteryActivity, done: Boolean)
		{
			act.binding!!.resultAnimation.apply {
				setAnimation(R.raw.anim_battery_done)
				visibility = View.VISIBLE
				playAnimation()
				repeatCount = 0
			}
			act.binding!!.statusText.apply {
				visibility = View.VISIBLE
				// The existing params are changed and assigned back, and assigning layoutParams
				// requests a new layout so the new top margin takes effect.
				layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
					topMargin = resources.getDimensionPixelSize(R.dimen._30sdp)
				}
				text = if (!done)
				{
					resources.getString(R.string.resting)
				} else
				{
					resources.getString(R.string.rested)
				}
				setTextColor(act.getColor(R.color.black))
			}
			act.binding!!.contentFrame.visibility = View.GONE

			// View.setAnimation only attaches an animation for a later run; unlike startAnimation,
			// it does not start it.
			act.binding!!.resultAnimation.setAnimation(
				AnimationUtils.loadAnimation(
					act,
					R.anim.slide_left_in
				)
			)
			act.binding!!.statusText.setAnimation(
				AnimationUtils.loadAnimation(
					act,
					R.anim.slide_left_in
				)
			)
		}
	}
}
