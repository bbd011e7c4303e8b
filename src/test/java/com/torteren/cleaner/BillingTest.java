/*
 * Checks purchase and restore on the paywall opened from the language screen. A bought plan is
 * acknowledged, stored as PremiumPlan and thanked by dialog, or by toast when the dialog can't
 * show, before home opens. Restore toasts what it found or that it failed. A plan owned at start
 * keeps the splash status text hidden, hides the banner and skips the paywall. Products and owned
 * purchases are set on BillingClient statics, and outcomes are awaited with waitFor on toasts or
 * dialogs.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.StartScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.inapppurchase.InAppPurchaseFragment;

public class BillingTest extends Screens {

    @Test
    public void aTestGivenPurchaseIsAcknowledgedStoredAsPremiumAndConfirmedThenHome() {
        // The product is added before the paywall opens, and ownPlan then supplies the purchase
        // that the continue button completes.
        BillingClient.addProduct(new ProductDetails("yearly39.99", BillingClient.ProductType.SUBS, "y", "29,99 €"));
        InAppPurchaseFragment paywall = paywall(language());
        Purchase purchase = ownPlan("yearly39.99");
        paywall.requireView().findViewById(R.id.rlLifetime).performClick();
        paywall.requireView().findViewById(R.id.btnContinue).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(premium());
        assertEquals("yearly39.99", AppManager.preferences.getString("PremiumPlan", null));
        // Premium, the stored plan and the acknowledgement are all in place by the time the thanks
        // dialog shows.
        assertTrue(purchase.isAcknowledged());

        Dialog thanks = ShadowDialog.getLatestDialog();
        thanks.findViewById(R.id.btnContinue).performClick();
        idle(100);
        Intent home = next(HomeActivity.class);
        // Home is started with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aPurchaseWhoseDialogCannotShowThanksByToastThenHome() {
        BillingClient.addProduct(new ProductDetails("weekly5.99", BillingClient.ProductType.SUBS, "w", "1,99 €"));
        InAppPurchaseFragment paywall = paywall(language());
        ownPlan("weekly5.99");
        paywall.requireView().findViewById(R.id.btnContinue).performClick();
        // The paywall's activity losing window focus is the case where the thanks dialog can't
        // show, so the thanks arrive as a toast and home still opens.
        controller(paywall.requireActivity()).windowFocusChanged(false);
        waitFor(() -> app().getString(R.string.thanks_for_purchase).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(premium());
        next(HomeActivity.class);
    }

    @Test
    public void restoreStoresAnOwnedPlanOrClearsPremiumAndToastsWhatItFoundOrThatItFailed() {
        InAppPurchaseFragment paywall = paywall(language());
        View restore = paywall.requireView().findViewById(R.id.tvRestore);
        // With nothing owned, restore toasts did_not_find_purchase and premium stays off.
        restore.performClick();
        waitFor(() -> app().getString(R.string.did_not_find_purchase).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(premium());

        ownPlan("monthly_14.99");
        restore.performClick();
        waitFor(() -> app().getString(R.string.monthly_restored).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(premium());
        assertEquals("monthly_14.99", AppManager.preferences.getString("PremiumPlan", null));

        // An error response toasts failed_to_restore and leaves the premium found before in place.
        BillingClient.setPurchasesResponse(BillingClient.BillingResponseCode.ERROR);
        restore.performClick();
        waitFor(() -> app().getString(R.string.failed_to_restore).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(premium());
    }

    @Test
    public void anOwnedPlanFoundAtStartSkipsTheSplashAdTheBannerAndThePaywall() {
        ownPlan("weekly5.99");
        SplashActivity splash = splash();
        waitFor(Screens::premium);
        // After 2.5 s the splash status text is still not visible. The language screen then hides
        // its banner frame, and apply leads straight home.
        idle(2500);
        assertNotEquals(View.VISIBLE, ((TextView) splash.binding.statusText).getVisibility());
        LanguageActivity language = open(LanguageActivity.class, next(LanguageActivity.class));
        assertEquals(View.GONE, language.findViewById(R.id.adsFrame).getVisibility());
        language.findViewById(R.id.applyButton).performClick();
        next(HomeActivity.class);
    }
}
