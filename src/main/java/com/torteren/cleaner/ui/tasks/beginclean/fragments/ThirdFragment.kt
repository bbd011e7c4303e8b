/*
 * Shows a battery and app-usage screen. onCreateView looks up its views by hand into a
 * BatteryViewBinding. onViewCreated spins the info layout, veils the app list and reads
 * UsageStatsManager for the last two hours. It keeps the apps with nonzero foreground time in
 * usageList and then launches ThirdFragmentRevealCoroutine. If the usage query returns nothing,
 * the fragment opens the Usage Access settings screen instead of filling the list. batteryReceiver
 * is registered for ACTION_BATTERY_CHANGED in onResume and unregistered in onPause.
 */
package com.torteren.cleaner.ui.tasks.beginclean.fragments

import app.ui.menu.ClickHandler

import app.receiver.ThirdFragmentRevealCoroutine
import app.receiver.AppBroadcastReceiver

import bindings.BatteryViewBinding

import scan.AppUsageInfo

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.torteren.cleaner.R
import com.skydoves.androidveil.VeilRecyclerFrameView


import java.util.ArrayList

import kotlinx.coroutines.launch

import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBindings

class ThirdFragment : Fragment() {
    /**
     * Set at the end of onCreateView, so onViewCreated, which runs after it, can use binding!!.
     */
    var binding: BatteryViewBinding? = null
    /**
     * Filled in place by onViewCreated with only the apps whose foreground time is nonzero. It is
     * cleared only when the query returns data, so an empty query leaves the earlier entries in
     * place.
     */
    val usageList = ArrayList<AppUsageInfo>()
    var isFirstLoad = true
    /**
     * One receiver instance is created with the fragment and reused across every onResume and
     * onPause pair.
     */
    val batteryReceiver = AppBroadcastReceiver(0, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_third, container, false)

        // Throws for the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnDone) ?: missingView(R.id.btnDone)
        // The root must be a ScrollView, and this same view is what onCreateView returns.
        val root = view as ScrollView
        val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolBatteryInfo) ?: missingView(R.id.llToolBatteryInfo)
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieView) ?: missingView(R.id.lottieView)
        val recycler = ViewBindings.findChildViewById<VeilRecyclerFrameView>(view, R.id.rvApps) ?: missingView(R.id.rvApps)
        val firstInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvBatteryCapacity) ?: missingView(R.id.tvBatteryCapacity)
        val secondInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvBatteryHealth) ?: missingView(R.id.tvBatteryHealth)
        val thirdInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvBatteryLevel) ?: missingView(R.id.tvBatteryLevel)
        val fourthInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvBatteryPlugged) ?: missingView(R.id.tvBatteryPlugged)
        val fifthInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvChargeStatus) ?: missingView(R.id.tvChargeStatus)
        val sixthInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvResult) ?: missingView(R.id.tvResult)
        val seventhInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvTemperature) ?: missingView(R.id.tvTemperature)
        val eighthInfoText = ViewBindings.findChildViewById<TextView>(view, R.id.tvVoltage) ?: missingView(R.id.tvVoltage)

        // The binding is assigned to the field only after every lookup has succeeded, so a missing
        // view throws and leaves binding null.
        val viewBinding = BatteryViewBinding(0)
        viewBinding.button = button
        viewBinding.layout = layout
        viewBinding.animationView = animationView
        viewBinding.recycler = recycler
        viewBinding.firstInfoText = firstInfoText
        viewBinding.secondInfoText = secondInfoText
        viewBinding.thirdInfoText = thirdInfoText
        viewBinding.fourthInfoText = fourthInfoText
        viewBinding.fifthInfoText = fifthInfoText
        viewBinding.sixthInfoText = sixthInfoText
        viewBinding.seventhInfoText = seventhInfoText
        viewBinding.eighthInfoText = eighthInfoText
        binding = viewBinding
        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are gone after onDestroyView, so binding is cleared and any later binding!! throws.
        // isFirstLoad resets for the next view.
        isFirstLoad = true
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // This must stay paired with the registration in onResume, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        requireActivity().unregisterReceiver(batteryReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Register the battery receiver while the fragment is resumed
        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the last battery broadcast right
        // after registering, not only on the next change.
        requireActivity().baseContext.registerReceiver(batteryReceiver, batteryFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The info layout spins and the list stays veiled while usage data is gathered below.
        val animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.spin)
        (binding!!.layout as LinearLayout).startAnimation(animation)

        (binding!!.recycler as VeilRecyclerFrameView).setLayoutManager(LinearLayoutManager(requireActivity()))
        (binding!!.recycler as VeilRecyclerFrameView).veil()

        val usageStatsManager: UsageStatsManager =
            requireActivity().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        // Get usage stats for the last 2 hours
        val currentTime = System.currentTimeMillis()
        // The window starts 7,200,000 ms before now. Any INTERVAL_DAILY bucket that overlaps it is
        // returned, so one package can appear in several entries, which distinctBy below reduces
        // to one.
        val usageStatsList = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            currentTime - (1000 * 60 * 60 * 2), // 2 hours ago
            currentTime
        )

        // The query also returns an empty list when usage access has not been granted, so this
        // case sends the user to grant it. The reveal coroutine and the button setup below still
        // run.
        if (usageStatsList.isEmpty()) {
            // If empty, open the Usage Access settings screen
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            startActivity(intent)
        } else {
            // Map the usage stats to usage entries
            // Each package once, with its foreground time within the window.
            val foreground = AppUsageInfo.foregroundTimes(usageStatsManager, currentTime - (1000 * 60 * 60 * 2), currentTime)
            // This local list shadows the usageList field, and both name arguments are given the
            // same package name.
            val usageList = usageStatsList.distinctBy { it.packageName }.map {
                AppUsageInfo(foreground[it.packageName] ?: 0L, it.packageName, it.packageName)
            }

            // Clear previous data and add new data
            this.usageList.clear()
            for (usage in usageList) {
                Log.d("AppUsage", "Package: ${usage.packageName}, Usage: ${usage.usageTime}ms")
                // Entries with zero foreground time are skipped, including packages absent from
                // foreground. For example, a package that appears in the stats but has no entry in
                // foreground gets 0L and is never added.
                if (usage.usageTime.toInt() != 0 ){
                    this.usageList.add(usage)

                }
            }
        }


        // Reveal the UI
        lifecycleScope.launch { ThirdFragmentRevealCoroutine(this@ThirdFragment).run() }

        // Set up the button's click handler
        (binding!!.button as MaterialButton).setOnClickListener(ClickHandler(8, this)


        )
    }
}
