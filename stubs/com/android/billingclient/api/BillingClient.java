// Stand-in for Play Billing's BillingClient (the store can't be had here). It connects, finds no
// product and no purchase, and a purchase flow ends USER_CANCELED (unpaid); only a test's own call
// (addProduct, addPurchase) changes that. Listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingClient {
    private static final List<ProductDetails> products = new CopyOnWriteArrayList<>();
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    private static volatile int purchasesResponse = BillingResponseCode.OK;

    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    // Test hook: the store offers this product from now on.
    public static void addProduct(ProductDetails product) {
        products.add(product);
    }

    // Test hook: the user owns this purchase; a flow for its product ends with it.
    public static void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    // Test hook: the store answers purchase queries with this response code (no purchase unless OK).
    public static void setPurchasesResponse(int responseCode) {
        purchasesResponse = responseCode;
    }

    // Test hook: back to an empty store that answers.
    public static void reset() {
        products.clear();
        purchases.clear();
        purchasesResponse = BillingResponseCode.OK;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : products) {
            for (QueryProductDetailsParams.Product wanted : params.productList) {
                if (wanted.productId.equals(product.getProductId()) && wanted.productType.equals(product.getProductType())) {
                    found.add(product);
                }
            }
        }
        post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        final int response = purchasesResponse;
        List<Purchase> owned = response == BillingResponseCode.OK ? new ArrayList<>(purchases) : new ArrayList<>();
        post(() -> listener.onQueryPurchasesResponse(new BillingResult(response), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productParamsList.get(0).getProductDetails().getProductId();
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                List<Purchase> bought = new ArrayList<>();
                bought.add(purchase);
                post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought));
                return new BillingResult(BillingResponseCode.OK);
            }
        }
        post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
            }
        }
        post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
