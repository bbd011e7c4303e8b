package com.torteren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;
import com.torteren.cleaner.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.inapppurchase.InAppPurchaseFragment;
import app.ui.storage.StoragePermissionFragment;
import app.ui.listeners.AboutConstants;
import interstitial.InterstitialAdHolder;
import rewarded.AdConsentHolder;
import rewardedinterstitial.InterstitialConsentHolder;

/** Shared set-up of the start-flow tests: the app's own start, its screens and the stand-ins' state. */
final class StartScreens {
    private StartScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The store owns an active, unacknowledged subscription of this product (test-given). */
    static Purchase ownPlan(String productId) {
        Purchase purchase = new Purchase(productId, Purchase.PurchaseState.PURCHASED, "token-" + productId);
        BillingClient.addPurchase(purchase);
        return purchase;
    }

    static boolean premium() {
        return AppManager.preferences.getBoolean("PremiumKey", false);
    }

    /** A storage device, with all-files access (API 30+) as the system's settings page leaves it. */
    static void allFilesAccess(boolean granted) {
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app().getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** The parameters of the last analytics event of that name (the stand-in keeps all, across tests). */
    static Bundle lastEvent(String name) {
        FirebaseAnalytics analytics = AppManager.analytics;
        int last = analytics.eventNames.lastIndexOf(name);
        return last < 0 ? null : analytics.eventParams.get(last);
    }

    /** Waits (real time, for IO work) until the condition holds, running the main looper meanwhile. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The next activity the app started, checked to be of the given class. */
    static Intent next(Class<? extends Activity> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static ActivityController<? extends Activity> shown;

    /** Starts the activity and gives it the window focus that a shown screen has. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
        shown = controller;
        return controller.get();
    }

    /** The screen opened last loses the window focus (another window came over it). */
    static void loseFocus() {
        shown.windowFocusChanged(false);
    }

    static SplashActivity splash() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(SplashActivity.class, launch);
    }

    /** Online start: the splash opens Language after consent and its app-open ad, with the intent it builds. */
    static LanguageActivity language() {
        splash();
        idle(4000);
        LanguageActivity language = open(LanguageActivity.class, next(LanguageActivity.class));
        idle(1000);
        return language;
    }

    /** First run: Language's Apply with no row tapped opens the paywall, whose close opens OnBoard. */
    static OnBoardActivity onBoard() {
        LanguageActivity language = language();
        language.findViewById(R.id.applyButton).performClick();
        idle(500);
        language.getSupportFragmentManager().findFragmentByTag("InAppFragment").requireView().findViewById(R.id.btnSkip).performClick();
        OnBoardActivity onBoard = open(OnBoardActivity.class, next(OnBoardActivity.class));
        idle(500);
        return onBoard;
    }

    /** OnBoard's Next through its three pages: the last one shows the storage-permission intro. */
    static StoragePermissionFragment intro(OnBoardActivity onBoard) {
        for (int page = 0; page < 3; page++) {
            onBoard.findViewById(R.id.rlNextArrow).performClick();
            idle(500);
        }
        return (StoragePermissionFragment) onBoard.getSupportFragmentManager().findFragmentByTag("InAppFragment");
    }

    /** First run to its end: the storage intro's Skip opens Home. */
    static HomeActivity home() {
        intro(onBoard()).requireView().findViewById(R.id.skip).performClick();
        idle(3000);
        HomeActivity home = open(HomeActivity.class, next(HomeActivity.class));
        idle(3000);
        return home;
    }

    /** Back to the stand-ins' defaults and the app-wide statics a test moved. */
    static void reset() {
        BillingClient.reset();
        MobileAds.setLoadsFail(false);
        ConsentInformation.setPrivacyOptionsRequired(false);
        InterstitialAdHolder.interstitialAd = null;
        AdConsentHolder.rewardedAd = null;
        AdConsentHolder.pending = false;
        InterstitialConsentHolder.rewardedInterstitialAd = null;
        InterstitialConsentHolder.pending = false;
        AboutConstants.isFullScreenAdShowing = false;
        InAppPurchaseFragment.isPurchaseFlowActive = false;
        AboutConstants.interstitialAdCounter = 0;
        AboutConstants.isNavigationBlocked = false;
        AboutConstants.priceIdA = AboutConstants.priceIdB = AboutConstants.priceIdC = "";
        AboutConstants.basicPrice = AboutConstants.basicPriceTwo = AboutConstants.priceText = "";
    }
}
