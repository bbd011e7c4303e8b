package com.torteren.cleaner;

import static com.torteren.cleaner.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Shared set-up of the Home tests: Home as a returning user reaches it (launcher -> Splash -> Language -> Apply ->
 * paywall closed, or straight on when premium -> Home).
 */
public final class HomeScreens {
    /** Storage of the data partition the tab measures: 1000 blocks of 4 KiB, 400 free = 60 % used, 1.56 MB free. */
    private static final int BLOCKS = 1000;
    private static final int FREE_BLOCKS = 400;

    private HomeScreens() {
    }

    /** Home for a returning non-premium user who kept the stored language. */
    public static HomeActivity openHome() {
        return openHome(-1, false);
    }

    /**
     * Home for a returning user: language >= 0 picks that row on the Language screen; premium gives the billing
     * stand-in a yearly subscription, which the splash's purchase restore stores. Returns once the tabs are set up.
     */
    public static HomeActivity openHome(int language, boolean premium) {
        // Frames come at their vsync times as the test lets the clock run, not at once: Home runs endless animations.
        ShadowChoreographer.setPaused(true);
        // Robolectric lists no external volume by default; Environment.isExternalStorageManager() reads the first
        // one and then asks the app ops (allowed unless a test sets the mode).
        ShadowEnvironment.addExternalDir("emulated");
        ShadowStatFs.registerStats(Environment.getDataDirectory(), BLOCKS, FREE_BLOCKS, FREE_BLOCKS);
        if (premium) BillingClient.addPurchase(new Purchase("yearly39.99", Purchase.PurchaseState.PURCHASED, "token"));
        setOnline(false);
        StartScreens.splash();
        idle(5000);
        setOnline(true);
        if (premium) waitFor(Screens::premium);
        AppManager.preferences.edit().putBoolean(app().getString(R.string.launch_onboarding_done), true).apply();
        LanguageActivity languageScreen = open(LanguageActivity.class, next(LanguageActivity.class));
        idle(1000);
        if (language >= 0) {
            RecyclerView list = languageScreen.findViewById(R.id.rvLanguages);
            list.scrollToPosition(language);
            idle(100);
            list.findViewHolderForAdapterPosition(language).itemView.performClick();
        }
        languageScreen.findViewById(R.id.applyButton).performClick();
        idle(1000);
        if (!premium) languageScreen.findViewById(R.id.btnSkip).performClick();
        HomeActivity home = open(HomeActivity.class, next(HomeActivity.class));
        // Its notification permission request (HomeTest reads it as the last requested permission) is not a screen.
        shadowOf(home).clearNextStartedActivities();
        waitFor(() -> home.binding.tabs.getTabCount() == 2);
        return home;
    }
}
