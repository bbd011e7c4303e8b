package com.torteren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.torteren.cleaner.appmanager.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.inapppurchase.InAppPurchaseFragment;
import app.junk.JunkScanner;
import app.ui.listeners.AboutConstants;
import interstitial.InterstitialAdHolder;
import rewarded.AdConsentHolder;
import rewardedinterstitial.InterstitialConsentHolder;

/**
 * Base of every test class: the app, the main looper, the screens it starts and its dialogs. Each test begins with the
 * app-wide statics and the stand-ins as a fresh start leaves them, and ends with every activity that it opened ended,
 * so that none of them loads ads or observes app-wide data in the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The network the device starts with, which setOnline(true) gives back. */
    private static NetworkInfo online;

    @Before
    public void resetAppState() {
        online = connectivity().getActiveNetworkInfo();
        BillingClient.reset();
        MobileAds.setLoadsFail(false);
        ConsentInformation.setPrivacyOptionsRequired(false);
        InterstitialAdHolder.interstitialAd = null;
        AdConsentHolder.rewardedAd = null;
        AdConsentHolder.pending = false;
        InterstitialConsentHolder.rewardedInterstitialAd = null;
        InterstitialConsentHolder.pending = false;
        InAppPurchaseFragment.isPurchaseFlowActive = false;
        AboutConstants.isFullScreenAdShowing = false;
        AboutConstants.isNavigationBlocked = false;
        AboutConstants.rewardedInterstitialEnabled = false;
        AboutConstants.interstitialAdCounter = 0;
        AboutConstants.priceIdA = AboutConstants.priceIdB = AboutConstants.priceIdC = "";
        AboutConstants.basicPrice = AboutConstants.basicPriceTwo = AboutConstants.priceText = "";
        AboutConstants.extensionMap.clear();
        AboutConstants.stage = 0;
        AboutConstants.totalSize = null;
        AboutConstants.liveData = new MutableLiveData<>();
        JunkScanner.scanning = false;
        AppManager.preferences.edit().clear().commit();
    }

    @After
    public void closeOpened() {
        try {
            close(null);
        } finally {
            opened.clear();
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's launcher intent, as the home screen starts the app. */
    static Intent launcher() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** No network (false), or the one that the device started with (true). */
    static void setOnline(boolean isOnline) {
        shadowOf(connectivity()).setActiveNetworkInfo(isOnline ? online : null);
    }

    static boolean premium() {
        return AppManager.preferences.getBoolean("PremiumKey", false);
    }

    /** A storage device, with all-files access (API 30+) as the system's settings page leaves it. */
    static void allFilesAccess(boolean granted) {
        ShadowEnvironment.addExternalDir("sdcard");
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** The sticky battery broadcast of a battery at 90 % (level 45 of 50) with the given extras. */
    static void battery(boolean present, String technology, int status, int health, int plugged, int temperature, int voltage) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("present", present)
                .putExtra("technology", technology).putExtra("level", 45).putExtra("scale", 50).putExtra("status", status)
                .putExtra("health", health).putExtra("plugged", plugged).putExtra("temperature", temperature).putExtra("voltage", voltage));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, with short real pauses for background work, until the condition holds; fails after 20 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(100);
        }
    }

    /** Sets the app's mode of an app op, e.g. AppOpsManager.OPSTR_GET_USAGE_STATS, MODE_ALLOWED. */
    static void appOp(String op, int mode) {
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(op, Process.myUid(), app().getPackageName(), mode);
    }

    /** The next activity the app started, checked to be of the given class. */
    static Intent next(Class<? extends Activity> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** The fragment of the given class that the activity holds with its view made, or null while there is none. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the latest dialog: DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
    static void answer(int button) {
        latestDialog().getButton(button).performClick();
        idle(100);
    }

    /** Starts the activity (create, start, resume, visible); it is ended after the test. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The controller of an activity that open started, to move it through its lifecycle. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) return (ActivityController<T>) controller;
        }
        throw new AssertionError("not opened: " + activity);
    }

    /**
     * Ends the opened activity (all of them for null) as the system does when its task goes: pause, stop, destroy. A junk
     * scan still running would post its total after the screen that started it has gone, so it is waited for first.
     */
    static void close(Activity activity) {
        waitFor(() -> !JunkScanner.scanning);
        idle(100);
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (activity == null || opened.get(i).get() == activity) opened.get(i).close();
        }
    }
}
