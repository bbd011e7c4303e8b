package com.torteren.cleaner;

import static com.torteren.cleaner.Screens.*;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;
import com.torteren.cleaner.ui.splash.SplashActivity;

import app.inapppurchase.InAppPurchaseFragment;
import app.ui.storage.StoragePermissionFragment;

/** Shared set-up of the start-flow tests: the app's own start, its screens and the stand-ins' state. */
final class StartScreens {
    private StartScreens() {
    }

    /** The store owns an active, unacknowledged subscription of this product (test-given). */
    static Purchase ownPlan(String productId) {
        Purchase purchase = new Purchase(productId, Purchase.PurchaseState.PURCHASED, "token-" + productId);
        BillingClient.addPurchase(purchase);
        return purchase;
    }

    /** The parameters of the last analytics event of that name (the stand-in keeps all, across tests). */
    static Bundle lastEvent(String name) {
        FirebaseAnalytics analytics = AppManager.analytics;
        int last = analytics.eventNames.lastIndexOf(name);
        return last < 0 ? null : analytics.eventParams.get(last);
    }

    static SplashActivity splash() {
        return open(SplashActivity.class, launcher());
    }

    /** Online start: the splash opens Language after consent and its app-open ad, with the intent it builds. */
    static LanguageActivity language() {
        splash();
        idle(4000);
        LanguageActivity language = open(LanguageActivity.class, next(LanguageActivity.class));
        // The window focus of a shown screen: the purchase's thanks dialog shows only then.
        controller(language).windowFocusChanged(true);
        idle(1000);
        return language;
    }

    /** Language's Apply: the paywall, on the first run and for a user who is not premium. */
    static InAppPurchaseFragment paywall(LanguageActivity language) {
        language.findViewById(R.id.applyButton).performClick();
        idle(500);
        return (InAppPurchaseFragment) language.getSupportFragmentManager().findFragmentByTag("InAppFragment");
    }

    /** First run: Language's Apply with no row tapped opens the paywall, whose close opens OnBoard. */
    static OnBoardActivity onBoard() {
        paywall(language()).requireView().findViewById(R.id.btnSkip).performClick();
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
}
