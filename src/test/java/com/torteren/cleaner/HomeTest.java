/*
 * Drives the home screen under Robolectric on top of Screens, which resets app-wide statics before
 * each test and closes opened activities after it. Each test opens the home activity through
 * HomeScreens helpers and advances the main looper with idle or waitFor. It then acts through
 * binding views, dialogs and the permission callback. It checks visibility, the static ad holders,
 * the analytics event list, preferences and started intents. InterstitialAdHolder.interstitialAd
 * and AppManager.purchaseContext are app-wide statics, so assertions on them read whatever the
 * home screen left there.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.about.SettingsFragment;
import app.inapppurchase.InAppPurchaseFragment;
import interstitial.InterstitialAdHolder;
import rewarded.AdConsentHolder;

public class HomeTest extends Screens {
    /**
     * Written as a plain string so it can be compared with the first permission the activity
     * requested and passed back in the permission results.
     */
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Reads the title view inside the tab's custom view; a missing tab or custom view throws
     * NullPointerException instead of failing an assertion.
     */
    private static String tabTitle(HomeActivity home, int index) {
        return ((TextView) home.binding.tabs.getTabAt(index).getCustomView().findViewById(R.id.tabTitle)).getText().toString();
    }

    @Test
    public void startupShowsBothTabsTheCardAndTheAdsAndTheRewardBoxOnTheFirstPageOnly() {
        HomeActivity home = openHome();
        assertEquals("Storage", tabTitle(home, 0));
        assertEquals("About", tabTitle(home, 1));
        // 800 ms of looper time lets posted startup work run before the pager, card and ad views
        // are checked.
        idle(800);
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, home.binding.card.getVisibility());
        assertEquals(0f, home.binding.viewPager.getRotationY(), 0f);
        assertNotNull(InterstitialAdHolder.interstitialAd);
        assertNotNull(AdConsentHolder.rewardedAd);
        assertEquals(View.GONE, home.binding.nativeAdContainer.findViewById(R.id.llUnifiedHolder).getVisibility());
        assertEquals(View.VISIBLE, home.binding.nativeAdContainer.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.GONE, home.binding.lottie.getVisibility());
        // The reward box shows up only after startup, so waitFor keeps running the looper with
        // short real pauses until it is visible, failing after 20 s.
        waitFor(() -> home.binding.lottie.getVisibility() == View.VISIBLE);
        // There is no idle between page switches and the checks, so the box is hidden on page 1
        // and shown again on page 0 as soon as the page is selected.
        home.binding.viewPager.setCurrentItem(1);
        assertEquals(View.GONE, home.binding.lottie.getVisibility());
        home.binding.viewPager.setCurrentItem(0);
        assertEquals(View.VISIBLE, home.binding.lottie.getVisibility());
    }

    @Test
    public void arabicMirrorsThePagerAndTheStorageTab() {
        HomeActivity home = openHome(2, false);
        idle(800);
        // A rotationY of 180 turns a view about its vertical axis, which draws it mirrored; the
        // card's parent is checked the same way as the pager.
        assertEquals(180f, home.binding.viewPager.getRotationY(), 0f);
        assertEquals(180f, ((View) home.findViewById(R.id.cardView2).getParent()).getRotationY(), 0f);
    }

    @Test
    public void offerDialogShowsThePriceBuysTheYearlyPlanAndComesBackAfterADismissal() {
        // Registered before the screen opens, so the offer dialog can read this product's
        // formatted price, which is then compared as-is.
        BillingClient.addProduct(new ProductDetails("yearly39.99", BillingClient.ProductType.SUBS, "offer", "$39.99"));
        HomeActivity home = openHome();
        waitFor(() -> home.binding.lottie.getVisibility() == View.VISIBLE);
        // Tapping the box hides it and shows the offer, read back as the latest AlertDialog.
        home.binding.lottie.performClick();
        assertEquals(View.GONE, home.binding.lottie.getVisibility());
        AlertDialog offer = latestDialog();
        assertTrue(offer.isShowing());
        assertEquals("$39.99", ((TextView) offer.findViewById(R.id.tvYearPrice)).getText().toString());

        // Redeem logs the purchase click and stores the product in AppManager.purchaseContext, yet
        // premium stays false because no purchase completes within the test.
        offer.findViewById(R.id.cvRedeem).performClick();
        idle(500);
        FirebaseAnalytics analytics = AppManager.analytics;
        assertEquals("eventPurchaseClicked", analytics.eventNames.get(analytics.eventNames.size() - 1));
        assertEquals("yearly39.99", AppManager.purchaseContext.productDetails.getProductId());
        assertFalse(premium());

        // After the close, the box is still hidden at 2000 ms and visible by 2600 ms, so it
        // returns after a delay that falls between those two points.
        offer.findViewById(R.id.ivClose).performClick();
        assertFalse(offer.isShowing());
        idle(2000);
        assertEquals(View.GONE, home.binding.lottie.getVisibility());
        idle(600);
        assertEquals(View.VISIBLE, home.binding.lottie.getVisibility());
    }

    @Test
    public void offlineBuyOnlyToasts() {
        HomeActivity home = openHome();
        waitFor(() -> home.binding.lottie.getVisibility() == View.VISIBLE);
        home.binding.lottie.performClick();
        // Counted before going offline so the later comparison proves that the offline redeem
        // logged no event.
        int events = AppManager.analytics.eventNames.size();
        // The dialog was opened while online; only the redeem tap sees the missing network.
        setOnline(false);
        latestDialog().findViewById(R.id.cvRedeem).performClick();
        idle(500);
        assertEquals(home.getString(R.string.internet_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(events, AppManager.analytics.eventNames.size());
        // No product details were stored, so the offline path stops before any product is chosen.
        assertNull(AppManager.purchaseContext.productDetails);
    }

    @Test
    public void trailFragmentShowsThePaywallInItsContainerAndItsCloseHidesIt() {
        HomeActivity home = openHome();
        // Page 1 holds the settings fragment; fragment() returns it only once its view exists,
        // which is why the looper idles first.
        home.binding.viewPager.setCurrentItem(1);
        idle(500);
        SettingsFragment about = fragment(home, SettingsFragment.class);
        about.binding.lottieIcon.performClick();
        idle(500);
        assertEquals(View.VISIBLE, home.binding.trailContainer.getVisibility());
        // The paywall's view being parented by trailContainer shows that it was added to that
        // container.
        InAppPurchaseFragment paywall = (InAppPurchaseFragment) home.getSupportFragmentManager().findFragmentByTag("InAppFragment");
        assertEquals(home.binding.trailContainer, paywall.getView().getParent());
        // The static purchase-flow flag, reset by Screens before each test, is set while the
        // paywall is shown and cleared by its skip button.
        assertTrue(InAppPurchaseFragment.isPurchaseFlowActive);

        paywall.getView().findViewById(R.id.btnSkip).performClick();
        idle(500);
        assertEquals(View.GONE, home.binding.trailContainer.getVisibility());
        assertFalse(InAppPurchaseFragment.isPurchaseFlowActive);
    }

    @Test
    public void deniedNotificationsShowADialogWhoseButtonsToastAskAgainOrOpenTheSettings() {
        HomeActivity home = openHome();
        // Opening home already requested the notification permission, so the results delivered
        // below answer that request.
        assertEquals(NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // First denial with no rationale set: the dialog's negative button only shows the not-now
        // toast.
        home.onRequestPermissionsResult(105, new String[]{NOTIFICATIONS}, denied);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(home.getString(R.string.alert_not_now), ShadowToast.getTextOfLatestToast());

        // With the rationale flag on, the positive button asks again; assertNotSame proves a new
        // request was recorded, and it reuses the same request code.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        home.onRequestPermissionsResult(105, new String[]{NOTIFICATIONS}, denied);
        Object firstRequest = shadowOf(home).getLastRequestedPermission();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(firstRequest, shadowOf(home).getLastRequestedPermission());
        assertEquals(105, shadowOf(home).getLastRequestedPermission().requestCode);

        // With the rationale flag off, the dialog's positive button reads activate_notifications
        // and opens this app's details page in system settings instead of asking again.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, false);
        home.onRequestPermissionsResult(105, new String[]{NOTIFICATIONS}, denied);
        AlertDialog dialog = latestDialog();
        assertEquals(home.getString(R.string.activate_notifications), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void backAsksBeforeLeavingAndNoPreloadsAnInterstitial() {
        HomeActivity home = openHome();
        // Cleared so that the check after the negative answer proves the back dialog loaded a new
        // interstitial.
        InterstitialAdHolder.interstitialAd = null;
        home.getOnBackPressedDispatcher().onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        assertNotNull(InterstitialAdHolder.interstitialAd);

        home.getOnBackPressedDispatcher().onBackPressed();
        // Only the positive answer finishes the activity; the negative one above left it running.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void premiumUserGetsNoRewardBoxAndNoInterstitial() {
        // Opened with the arguments -1 and true. After 3000 ms the box is still hidden, and
        // declining the back dialog leaves interstitialAd null and the banner view gone.
        HomeActivity home = openHome(-1, true);
        idle(3000);
        assertEquals(View.GONE, home.binding.lottie.getVisibility());
        home.getOnBackPressedDispatcher().onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(InterstitialAdHolder.interstitialAd);
        assertEquals(View.GONE, home.binding.nativeAdContainer.findViewById(R.id.ad_view).getVisibility());
    }
}
