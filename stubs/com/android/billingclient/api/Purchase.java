// Stand-in for Play Billing's Purchase. Only a test creates one (see BillingClient.addPurchase).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final int purchaseState;
    private final String purchaseToken;
    /**
     * This stub's acknowledgePurchase changes it in place; Play Billing's Purchase keeps the value
     * it was read with.
     */
    volatile boolean acknowledged;

    public Purchase(String productId, int purchaseState, String purchaseToken) {
        this.productId = productId;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
