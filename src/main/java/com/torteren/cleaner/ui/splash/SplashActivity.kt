/*
 * Runs the launch screen. onCreate builds the view binding by hand, installs an uncaught-exception
 * handler, starts a PurchaseContext stored in AppManager and spins the logo, then branches on
 * network connectivity. With a connection it fetches Firebase Remote Config and requests a UMP
 * consent-info update, handing the results to listener objects that hold this activity. Without
 * one it only launches splashNavigateAfterDelay. onResume depends on onCreate having set
 * appUpdateManager and updateListener, and asks Play for app update info twice, passing each
 * result to its own handler. showSplashAd sends users whose PremiumKey preference is true straight
 * to showInterstitialAd and loads an app-open ad for all others.
 */
package com.torteren.cleaner.ui.splash

import updates.UpdateHandler

import app.ui.listeners.AboutConstants
import app.ui.listeners.AppUtils

import billing.PurchaseContext

import com.google.android.play.core.appupdate.AppUpdateManager as e_2

import androidx.core.view.ViewCompat

import inappupdate.UpdateListener

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import binding.ActivitySplashBinding
import com.google.android.material.button.MaterialButton
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torteren.cleaner.R
import com.torteren.cleaner.appmanager.AppManager

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import androidx.activity.enableEdgeToEdge

import base.HostActivity

import ads.AdController


import taskadapters.SuccessListener

import remote.RatingChangeListener

import config.ConfigState

import crash.CrashHandler

import ui.splash.splashFadeToLanguage
import splashflow.AppOpenLoadCallback
import splashflow.ConsentInfoListener
import splashflow.InsetsListener
import ui.splash.splashFadeToHome
import ui.splash.splashNavigateAfterDelay
import splashflow.UpdateCheckCallback

import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : HostActivity(), AdController {
    val requestCode = 123

    val interstitialTag: String = "SplashActivityInterstitial"

    var appOpenAd: AppOpenAd? = null
    var adRequestTimeMillis: Long = 0

    var appUpdateManager: e_2? = null
    var updateListener: UpdateListener? = null
    /**
     * Becomes true once showInterstitialAd moves the splash on, and nothing in this class sets it
     * back to false, so it stays true for the rest of this activity instance.
     */
    var adInProgress = false

    lateinit var binding: ActivitySplashBinding


    /**
     * AppUtils.updateLocale runs only after super.attachBaseContext, because the activity has no
     * base context before that call.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        AppUtils.updateLocale(this)


    }


    /**
     * Does nothing on the splash screen, unlike fragmentCloseClicked, which moves on to home.
     */
    override fun fragmentFinished() {


    }


    /**
     * The fade runs in lifecycleScope, so it is cancelled if the activity is destroyed before it
     * finishes.
     */
    override fun fragmentCloseClicked() {
        Log.d("devlog", "fragmentCloseClicked Splash.")
        lifecycleScope.launch { splashFadeToHome() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The view is inflated with a null parent because it becomes the content view at
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)

        // Throws for the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // btnTry, lottieSplash, rlBottom, tvGreeting and tvSlogan are only checked for presence,
        // and the binding keeps just the root, ad frame, logo and app-name text.
        ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnTry) ?: missingView(R.id.btnTry)
        val adFrame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragment_container) ?: missingView(R.id.fragment_container)
        val logoImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivAppLogo) ?: missingView(R.id.ivAppLogo)
        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieSplash) ?: missingView(R.id.lottieSplash)
        // The layout root must be a ConstraintLayout, and any other root type throws
        // ClassCastException here.
        val inflatedRoot = view as ConstraintLayout
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlBottom) ?: missingView(R.id.rlBottom)
        val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.tvAppName) ?: missingView(R.id.tvAppName)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvGreeting) ?: missingView(R.id.tvGreeting)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvSlogan) ?: missingView(R.id.tvSlogan)
        binding = ActivitySplashBinding(inflatedRoot, adFrame, logoImage, statusText)
        setContentView(inflatedRoot)
        // R.id.main is looked up only after setContentView, and rootView!! throws if the content
        // has no view with that id.
        val rootView = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(rootView!!, InsetsListener())



        // Install the crash handler that reports to Crashlytics
        val rootLayout = binding.root
        val crashlytics = FirebaseCrashlytics.getInstance()
        val crashHandler = CrashHandler()
        crashHandler.activity = this
        crashHandler.rootView = rootLayout
        crashHandler.crashlytics = crashlytics
        // This replaces the process-wide default handler, so the CrashHandler, which holds this
        // activity, the root layout and Crashlytics, receives uncaught exceptions from any thread
        // that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        // Initialize Billing
        AppManager.purchaseContext = PurchaseContext(this)
        AppManager.purchaseContext?.host = this
        AppManager.purchaseContext?.start()


        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.spin)
        binding.logo.startAnimation(animation)


        // Firebase Remote Config
        if (AppUtils.isNetworkConnected(this)) {
            val remoteConfig = ConfigState()
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Fetched values count as fresh for 90 seconds, and a fetch inside that window is
            // served from the cache.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(90)
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // The listener is bound to this activity, so it is dropped if the activity stops
            // before the fetch completes.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, RatingChangeListener(firebaseRemoteConfig, this, remoteConfig))

            // Consent information update
            val params = ConsentRequestParameters.Builder()
                .build()

            val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)
            // The success callback and the failure callback are separate ConsentInfoListener
            // instances, each built with this activity.
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ConsentInfoListener(this),
                ConsentInfoListener(this)
            )
        }
        else{
            // Offline, neither Remote Config nor consent is requested, and the splash only
            // navigates after a delay.
            lifecycleScope.launch { splashNavigateAfterDelay() }
        }
        // Both fields are set at the end of onCreate, and onResume dereferences them with !!, so
        // this assignment must happen before the first onResume.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        updateListener = UpdateListener(21, this)
    }

    override fun onResume() {
        super.onResume()
        // The target is cast back to SplashActivity, which holds because onCreate built the
        // UpdateListener with this activity.
        val listener = updateListener!!
        val host = listener.target as SplashActivity
        val notificationManager = host.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This query uses a newly created AppUpdateManager, while the next one uses the field, and
        // each result goes to a different handler.
        val appUpdateInfoTask = AppUpdateManagerFactory.create(host).appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(SuccessListener(1, UpdateHandler(listener, 3, notificationManager)))
        val updateInfoTask = appUpdateManager!!.appUpdateInfo
        updateInfoTask.addOnSuccessListener(SuccessListener(12, UpdateCheckCallback(this, 0)))
    }





    companion object {

        const val NO_VALUE = 0

           @JvmStatic
           fun showSplashAd(activity: SplashActivity) {
            // preferences!! throws if AppManager.preferences is unset, and a missing PremiumKey
            // entry reads as false, so that user gets the ad path.
            if ( AppManager.preferences!!.getBoolean("PremiumKey", false)) {
                // If user has premium, skip ad and proceed
                activity.showInterstitialAd()
            } else {
                // Show an ad if the user does not have premium
                activity.binding.statusText.visibility = View.VISIBLE
                // A default AdRequest with no extras.
                val adRequest = AdRequest.Builder().build()
                // Loading is asynchronous, so this returns at once, and the outcome reaches
                // AppOpenLoadCallback, which holds the activity.
                AppOpenAd.load(
                    activity,
                    AboutConstants.appOpenAdUnitId,
                    adRequest,
                    AppOpenLoadCallback(activity)
                )
            }
        }



    }

    fun showInterstitialAd() {
        // While AboutConstants.isNavigationBlocked is true, the splash stays where it is, shows
        // only a short toast and leaves adInProgress unchanged.
        if (!AboutConstants.isNavigationBlocked){
            // From here the splash has moved on: its ad timeout must not open the next screen again.
            adInProgress = true
            lifecycleScope.launch { splashFadeToLanguage() }
        }
        else{
            val message = getString(R.string.no_internet_text)
            Toast.makeText(this@SplashActivity, message, Toast.LENGTH_SHORT).show()
        }





    }
}
