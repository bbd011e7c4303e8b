/*
 * Checks the paywall reached from the language screen: the store prices shown for each plan, the
 * selected product id, the purchase click event and the offline toast. Products are registered on
 * BillingClient before the paywall opens, and Screens clears them before each test, so a plan
 * without a registered product has nothing to buy.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.StartScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.torteren.cleaner.appmanager.AppManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.inapppurchase.InAppPurchaseFragment;

public class PaywallTest extends Screens {

    @Test
    public void paywallShowsTheStorePricesAndContinueStartsThePurchaseOfTheSelectedPlanUnpaid() {
        // Prices arrive already formatted, and the paywall appends its own per-week and per-month
        // suffixes.
        BillingClient.addProduct(new ProductDetails("weekly5.99", BillingClient.ProductType.SUBS, "w", "1,99 €"));
        BillingClient.addProduct(new ProductDetails("monthly_14.99", BillingClient.ProductType.SUBS, "m", "4,99 €"));
        InAppPurchaseFragment paywall = paywall(language());
        assertEquals("Continue", ((TextView) paywall.requireView().findViewById(R.id.btnContinue)).getText().toString());
        assertEquals("1,99 € / week", ((TextView) paywall.requireView().findViewById(R.id.tvWeeklyPrice)).getText().toString());
        assertEquals("4,99 € / month", ((TextView) paywall.requireView().findViewById(R.id.tvPrice)).getText().toString());

        // Selecting a plan card only sets productId; the purchase starts on Continue.
        paywall.requireView().findViewById(R.id.cvMonthly).performClick();
        assertEquals("monthly_14.99", paywall.productId);
        paywall.requireView().findViewById(R.id.btnContinue).performClick();
        idle(500);
        // The click event records the plan name monthly, not the product id.
        assertEquals("monthly", lastEvent("eventPurchaseClicked").getString("purchasing_plan_selected"));
        // the stand-in's purchase flow ends cancelled: nothing changes
        assertFalse(premium());
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // a plan that the store does not offer: the flow does not start
        paywall.requireView().findViewById(R.id.rlLifetime).performClick();
        // The lifetime row maps to yearly39.99, which is not registered in this test.
        assertEquals("yearly39.99", paywall.productId);
        paywall.requireView().findViewById(R.id.btnContinue).performClick();
        idle(500);
        assertFalse(premium());
        // Neither path unlocks premium or starts an activity.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // The privacy link is opened through a started activity whose data is the link's address.
        paywall.requireView().findViewById(R.id.tvPublicLink).performClick();
        assertEquals("http://privacy.studio.example/", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void continueOfflineOnlyToasts() {
        InAppPurchaseFragment paywall = paywall(language());
        setOnline(false);
        // Counted after going offline and compared after the tap, so Continue logs no event when
        // offline.
        int clicks = AppManager.analytics.eventNames.size();
        paywall.requireView().findViewById(R.id.btnContinue).performClick();
        assertEquals(app().getString(R.string.internet_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(clicks, AppManager.analytics.eventNames.size());
    }
}
