/*
 * Hosts the home screen. onCreate inflates the layout and checks every required view before
 * building the binding. It then styles the window, registers back handling, initializes billing
 * and requests notification permission. It also starts background tasks and loads interstitial,
 * rewarded and native ads. onRequestPermissionsResult explains a denied notification permission in
 * a dialog. onResume refetches Remote Config while any ad unit id is still empty.
 * loadTrailFragment shows the in-app purchase fragment in its container, and fragmentCloseClicked
 * hides that container again.
 */
package com.torteren.cleaner.ui;

import callbacks.ListenerHolder;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AppUtils;
import app.ui.listeners.AboutConstants;

import androidx.core.view.ViewCompat;

import databinding.ApplicationsManagerBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;

import androidx.activity.EdgeToEdge;

import app.ads.AdLoadCallback;
import app.ads.NativeAdLoader;
import app.ads.RewardedInterstitialAdLoadHandler;
import app.ads.RewardedAdLoadHandler;
import app.ads.binding.NativeAdViewBinding;

import base.HostActivity;

import ads.AdController;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.home.DismissToastListener;
import app.home.NotificationPermissionListener;
import app.home.ResetAppManagerTask;
import app.home.StartupSequenceTask;
import app.home.ShowLottieButtonTask;

import app.receiver.DispatchFunction;

import app.inapppurchase.InAppPurchaseFragment;

import billing.PurchaseContext;

import androidx.core.view.WindowInsetsControllerCompat;

import remote.RatingChangeListener;

import androidx.core.app.ActivityCompat;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Implements AdController so that hosted fragments can call back through fragmentCloseClicked and
 * fragmentFinished.
 */
public final class HomeActivity extends HostActivity implements AdController {
    /**
     * Assigned only in onCreate after every view check passes; fragmentCloseClicked, onCreate's
     * later steps and loadTrailFragment all read it, so none of them may run before onCreate.
     */
    public ApplicationsManagerBinding binding;
    /**
     * Registered with the back-press dispatcher in onCreate without a lifecycle owner, so it stays
     * registered until removed.
     */
    public final ListenerHolder backCallback = new ListenerHolder(this, 4);
    public final String tag = "HomeActivity";

    /**
     * A missing PremiumPlan entry reads as an empty string, so the prompt coroutine launches for
     * every user except one whose stored plan is exactly "yearly39.99". The coroutine is bound to
     * the activity's lifecycle scope and is cancelled when the activity is destroyed.
     */
    public static final void showPremiumPromptIfNeeded(HomeActivity homeActivity) {
        SharedPreferences sharedPreferences = AppManager.preferences;
        if (!Objects.equals(sharedPreferences.getString("PremiumPlan", ""), "yearly39.99")) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ShowLottieButtonTask.showLottieButton(homeActivity, (Continuation) cont));
        } else {
            // For the yearly plan nothing is shown; the method only logs.
            Log.e("Jordan", "PREMIUM_PLAN: Yearly Found");
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after super.attachBaseContext, so this activity already has its base context when
        // updateLocale receives it.
        AppUtils.updateLocale(this);
    }

    @Override
    public final void fragmentCloseClicked() {
        // Only hides the container; the InAppPurchaseFragment placed there by loadTrailFragment is
        // not removed.
        this.binding.trailContainer.setVisibility(View.GONE);
    }

    @Override
    public final void fragmentFinished() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent, so this view becomes the content root only once
        // setContentView is called below.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Every required view is looked up in order; the first missing one is reported by its resource name.
        int missingId = R.id.cardView;
        // The resources of this view resolve the missing id's name; it switches to the included ad
        // layout while that layout's children are checked.
        View missingParent = view;
        // Stays null unless every check passes, which makes it the success flag tested after the
        // block.
        ApplicationsManagerBinding inflate = null;
        bind:
        {
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView == null) {
                break bind;
            }
            missingId = R.id.clContent;
            // clContent is required to exist but is not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContent) == null) {
                break bind;
            }
            missingId = R.id.fragment_container;
            FrameLayout trailContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
            if (trailContainer == null) {
                break bind;
            }
            missingId = R.id.fragment_overlay;
            FrameLayout overlayContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_overlay);
            if (overlayContainer == null) {
                break bind;
            }
            missingId = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) == null) {
                break bind;
            }
            missingId = R.id.ivLottie;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivLottie);
            if (lottieView == null) {
                break bind;
            }
            missingId = R.id.llUnifiedView;
            FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llUnifiedView);
            if (nativeAdContainer == null) {
                break bind;
            }
            // The inflated root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout == null) {
                break bind;
            }
            missingId = R.id.unifiedAd;
            View adLayout = ViewBindings.findChildViewById(view, R.id.unifiedAd);
            if (adLayout == null) {
                break bind;
            }
            // Views of the included ad layout are reported through that layout.
            missingParent = adLayout;
            missingId = R.id.ad_ad;
            if ((TextView) ViewBindings.findChildViewById(adLayout, R.id.ad_ad) == null) {
                break bind;
            }
            missingId = R.id.ad_body;
            if ((TextView) ViewBindings.findChildViewById(adLayout, R.id.ad_body) == null) {
                break bind;
            }
            missingId = R.id.ad_call_to_action;
            if ((AppCompatButton) ViewBindings.findChildViewById(adLayout, R.id.ad_call_to_action) == null) {
                break bind;
            }
            missingId = R.id.ad_headline;
            if ((TextView) ViewBindings.findChildViewById(adLayout, R.id.ad_headline) == null) {
                break bind;
            }
            missingId = R.id.ad_icon;
            if ((ImageView) ViewBindings.findChildViewById(adLayout, R.id.ad_icon) == null) {
                break bind;
            }
            missingId = R.id.ad_view;
            if ((NativeAdView) ViewBindings.findChildViewById(adLayout, R.id.ad_view) == null) {
                break bind;
            }
            // The included ad layout must contain its own cardView, separate from the top-level
            // one checked first.
            missingId = R.id.cardView;
            if ((MaterialCardView) ViewBindings.findChildViewById(adLayout, R.id.cardView) == null) {
                break bind;
            }
            missingId = R.id.llHomeAd;
            if ((LinearLayout) ViewBindings.findChildViewById(adLayout, R.id.llHomeAd) == null) {
                break bind;
            }
            missingId = R.id.llUnifiedHolder;
            if ((LinearLayout) ViewBindings.findChildViewById(adLayout, R.id.llUnifiedHolder) == null) {
                break bind;
            }
            LinearLayout adLayoutRoot = (LinearLayout) adLayout;
            // Switched back to the main view so that a missing viewPagerHome is reported through
            // the outer layout.
            missingParent = view;
            missingId = R.id.viewPagerHome;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPagerHome);
            if (viewPager == null) {
                break bind;
            }
            // Only some of the checked views are kept; the others are verified to exist but not
            // stored.
            inflate = new ApplicationsManagerBinding(root, cardView, trailContainer, overlayContainer, lottieView,
                    nativeAdContainer, tabLayout, viewPager);
        }
        // For example, if ivLottie is absent, missingId still holds R.id.ivLottie and
        // getResourceName yields a "package:id/ivLottie" style name, which is appended to the
        // exception message.
        if (inflate == null) {
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflate;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.root;
        setContentView((View) constraintLayout);
        // mainContainer is looked up through the activity only after setContentView, because
        // before that the layout is not attached.
        View findViewById = findViewById(R.id.mainContainer);
        // Attached to mainContainer so that system bar insets reach that view; the argument 10 is
        // passed through unchanged.
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(10);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        // A white status bar is paired with light-status-bar appearance, which draws dark icons so
        // they stay visible on white.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
        getOnBackPressedDispatcher().addCallback(this.backCallback);
        SharedPreferences sharedPreferences = AppManager.preferences;
        // The PurchaseContext is stored in static AppManager state for use outside this activity;
        // host is assigned before initialize is called.
        PurchaseContext purchaseContext = new PurchaseContext(this);
        AppManager.purchaseContext = purchaseContext;
        purchaseContext.host = this;
        purchaseContext.initialize();
        String logTag = this.tag;
        try {
            // SDK_INT above 32 means API 33 or later, where POST_NOTIFICATIONS is a runtime
            // permission; request code 105 is matched in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 105);
            } else {
                Log.e(logTag, "getNotificationPermission: no permission needed");
            }
        } catch (Exception e) {
            Log.e(logTag, "getNotificationPermission: exception: " + e.getLocalizedMessage());
        }
        // Runs on the lifecycle scope's default main dispatcher, since EmptyCoroutineContext adds
        // no dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ResetAppManagerTask.resetAppManager((Continuation) cont));
        String interstitialAdId = AboutConstants.interstitialAdId;
        SharedPreferences premiumPreferences = AppManager.preferences;
        // PremiumKey defaults to false, so an interstitial is requested unless the flag has been
        // stored as true; the result goes to AdLoadCallback.
        if (!premiumPreferences.getBoolean("PremiumKey", false)) {
            AdRequest build = new AdRequest.Builder().build();
            InterstitialAd.load(this, interstitialAdId, build, new AdLoadCallback());
        }
        // Exactly one rewarded format is requested, whatever the premium flag: a rewarded
        // interstitial with an AdManagerAdRequest, or a plain rewarded ad.
        if (AboutConstants.rewardedInterstitialEnabled) {
            RewardedInterstitialAd.load(this, AboutConstants.rewardedInterstitialAdUnitId, new AdManagerAdRequest.Builder().build(), new RewardedInterstitialAdLoadHandler());
        } else {
            AdRequest rewardedRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, AboutConstants.rewardedAdUnitId, rewardedRequest, new RewardedAdLoadHandler());
        }
        SharedPreferences languagePreferences = AppManager.preferences;
        // -1 means no position was stored; only positions 2 and 16 mirror the view pager
        // horizontally by rotating it 180 degrees around the Y axis.
        int languagePosition = languagePreferences.getInt(getString(R.string.languageScreenListPosition), -1);
        if (languagePosition == 2 || languagePosition == 16) {
            this.binding.viewPager.setRotationY(180.0f);
        }
        // Unlike the reset task, the startup sequence runs on the IO dispatcher, still tied to the
        // activity's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> StartupSequenceTask.startupSequence(this, (Continuation) cont));
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        // ad_view belongs to the included unifiedAd layout and was required during binding, so
        // findViewById finds it through the root.
        View adView = ((ConstraintLayout) this.binding.root).findViewById(R.id.ad_view);
        NativeAdView nativeAdView = (NativeAdView) adView;
        FrameLayout frameLayout = (FrameLayout) this.binding.nativeAdContainer;
        // The native ad is loaded into the ad_view template and shown in the llUnifiedView
        // container.
        nativeAdLoader.loadNativeAd(nativeAdView, frameLayout, AboutConstants.nativeAdId, new DispatchFunction(16));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the notification request sent from onCreate with code 105 is handled.
        if (requestCode == 105) {
            // An empty result array means the request was interrupted; 0 in the first slot is
            // PERMISSION_GRANTED.
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                Log.e(this.tag, "onRequestPermissionsResult: permission granted");
            } else if (Build.VERSION.SDK_INT >= 33) {
                AlertDialog create = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert).create();
                create.setTitle(getString(R.string.title_notification_permission_required));
                create.setMessage(getString(R.string.msg_notification_permission_required));
                // -2 and -1 are the negative and positive AlertDialog buttons; each gets its own
                // listener.
                create.setButton(-2, getString(R.string.not_now), new DismissToastListener(this));
                create.setButton(-1, getString(R.string.double_ok), new NotificationPermissionListener(grantResults, this));
                // A touch outside does not close the dialog, so one of its buttons or back is
                // needed to leave it.
                create.setCanceledOnTouchOutside(false);
                create.show();
                // The button is looked up after show, because AlertDialog creates its buttons only
                // then. With a denial and no rationale to show, the system will not prompt again,
                // so the positive button's text is switched to activate_notifications.
                if (grantResults.length > 0 && grantResults[0] != 0 && !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    create.getButton(-1).setText(getString(R.string.activate_notifications));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        boolean needsRemoteConfig;
        super.onResume();
        Log.e("TAG", "onResume: ");
        SharedPreferences sharedPreferences = AppManager.preferences;
        Log.d("langPos", "pos: " + sharedPreferences.getInt(getString(R.string.languageScreenListPosition), -1));
        // Example: if mainAdId is empty while the other two ids are set, the check is true and a
        // fetch starts; the fetch stops only once all three ids are non-empty.
        if (AboutConstants.mainAdId.length() == 0 || AboutConstants.appOpenAdUnitId.length() == 0 || AboutConstants.splashAdId.length() == 0) {
            needsRemoteConfig = true;
        } else {
            needsRemoteConfig = false;
        }
        if (needsRemoteConfig) {
            NativeAdViewBinding nativeAdViewBinding = new NativeAdViewBinding(12);
            FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
            // Fetches within 90 seconds of a successful fetch are served from the cached config
            // rather than the network.
            FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(90L).build();
            instance.setConfigSettingsAsync(build);
            // Passing the activity scopes the listener to it, so the listener is removed when the
            // activity stops.
            instance.fetchAndActivate().addOnCompleteListener(this, new RatingChangeListener(instance, this, nativeAdViewBinding));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.e(this.tag, "onStop: ");
    }

    public final void loadTrailFragment() {
        View view = (FrameLayout) this.binding.trailContainer;
        Log.e("Utils", "loadTrailFragment: working");
        FragmentManager fragmentManager = getSupportFragmentManager();
        InAppPurchaseFragment inAppPurchaseFragment = new InAppPurchaseFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fragment_container; the "InAppFragment" tag lets
        // the fragment be found again through the manager.
        transaction.replace(R.id.fragment_container, inAppPurchaseFragment, "InAppFragment");
        // Allows the commit even after the activity has saved its state, at the cost of losing the
        // transaction if that state is restored.
        transaction.commitAllowingStateLoss();
        InAppPurchaseFragment.isPurchaseFlowActive = true;
        // The commit runs asynchronously, so the container is made visible before the fragment is
        // attached to it.
        view.setVisibility(View.VISIBLE);
    }
}
