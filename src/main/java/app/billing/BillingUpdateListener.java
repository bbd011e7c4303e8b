/*
 * Turns a product-details query result into a launched purchase screen, and routes purchase
 * results to acknowledgement or to logging. onProductDetailsResponse stores the first returned
 * product in the shared PurchaseContext. It builds one ProductDetailsParams from that product's
 * first subscription offer token, wraps it in BillingFlowParams and starts the flow on the
 * context's billing client and host activity. onPurchasesUpdated receives the outcome. Each
 * purchase from a successful result goes to purchaseAcknowledgeCoroutine on its own IO coroutine,
 * and unexpected codes go to PurchaseContext.onBillingError.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.common.collect.ImmutableList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import billing.PurchaseContext;

import kotlin.collections.CollectionsKt;

import base.HostActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BillingUpdateListener implements ProductDetailsResponseListener, PurchasesUpdatedListener {
    /**
     * Shared with the other billing classes: productDetails is written here, and billingClient and
     * activity are read to launch the flow.
     */
    public final PurchaseContext state;

    public BillingUpdateListener(PurchaseContext purchaseContext) {
        this.state = purchaseContext;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        // The result code is not checked; only the list contents decide what happens, so an error
        // with an empty list just logs "no products".
        Intrinsics.checkNotNullParameter(billingResult, "<unused var>");
        if (productDetailsList.isEmpty()) {
            Log.d("billing", "no products");
            return;
        }
        Log.d("billing", "ProductDetails:" + productDetailsList);
        // Only the first product is used; any further entries in the list are ignored.
        ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
        PurchaseContext purchaseContext = this.state;
        purchaseContext.productDetails = productDetails;
        ProductDetails productDetails2 = (ProductDetails) purchaseContext.productDetails;
        if (productDetails2 != null) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.productDetails = productDetails;
            // A one-time offer token is set first, but it is overwritten below by the subscription
            // offer token, so the subscription token is what the flow receives.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                productDetails.getOneTimePurchaseOfferDetails().getClass();
                String productId = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                if (productId != null) {
                    paramsBuilder.offerToken = productId;
                }
            }
            ProductDetails productDetails3 = (ProductDetails) purchaseContext.productDetails;
            if (productDetails3 != null) {
                List offers = productDetails3.getSubscriptionOfferDetails();
                String firstToken = null;
                // Requires at least one subscription offer: with a null offer list firstToken
                // stays null and checkNotNull throws, and an empty list fails at get(0).
                ProductDetails.SubscriptionOfferDetails firstOffer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
                if (firstOffer != null) {
                    firstToken = firstOffer.getOfferToken();
                }
                String offerToken = firstToken;
                Intrinsics.checkNotNull(offerToken);
                // An empty token ends in IllegalArgumentException instead of a launched flow.
                if (!TextUtils.isEmpty(offerToken)) {
                    paramsBuilder.offerToken = offerToken;
                    ProductDetails builtDetails = paramsBuilder.productDetails;
                    if (builtDetails != null) {
                        List offerList = builtDetails.getSubscriptionOfferDetails();
                        // The list holds the single params entry built above, and the forEach
                        // enforces that no entry is null.
                        ArrayList productDetailsParamsList = new ArrayList(CollectionsKt.listOf(paramsBuilder.build()));
                        boolean isEmpty = productDetailsParamsList.isEmpty();
                        if (!isEmpty) {
                            productDetailsParamsList.forEach(Objects::requireNonNull);
                            BillingFlowParams flowParams = new BillingFlowParams();
                            // hasPackageName is true when the first product's package name is
                            // non-empty.
                            flowParams.hasPackageName = !isEmpty && !((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0)).getProductDetails().getPackageName().isEmpty();
                            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                            boolean noExternalId = TextUtils.isEmpty(null);
                            if (hasOldPurchase && !noExternalId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // A fresh SubscriptionUpdateParams and an empty legacy item list are
                            // set, so no existing subscription is named for replacement.
                            flowParams.updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                            flowParams.legacyItems = new ArrayList<>();
                            flowParams.productParamsList = ImmutableList.copyOf(productDetailsParamsList);
                            BillingClient billingClient = (BillingClient) purchaseContext.billingClient;
                            // With no billing client in the context the flow is skipped without
                            // any log.
                            if (billingClient != null) {
                                billingClient.launchBillingFlow((HostActivity) purchaseContext.activity, flowParams);
                            }
                        } else {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                    } else {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                } else {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productDetails");
                throw null;
            }
        } else {
            Log.d("billing ", "no products available");
        }
    }

    /**
     * Response codes follow BillingClient.BillingResponseCode: 0 is OK, 1 is USER_CANCELED and 7
     * is ITEM_ALREADY_OWNED.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        // An OK result with a null list falls through to the error branch and reports code 0 to
        // onBillingError.
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                PurchaseContext purchaseContext = this.state;
                // Each purchase gets its own coroutine in a new IO scope, so acknowledgements run
                // off the main thread and independently; the scope is not kept, so nothing here
                // can cancel them.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseAcknowledgeCoroutineKt.purchaseAcknowledgeCoroutine(purchaseContext, purchase, (kotlin.coroutines.Continuation) continuation));
            }
        } else if (responseCode == 1) {
            Log.d("billing ", " User cancelled purchase");
        } else if (responseCode == 7) {
            Log.d("billing ", " Item already purchased");
        } else {
            Log.d("billing ", "billing error");
            PurchaseContext purchaseContext2 = this.state;
            purchaseContext2.getClass();
            // Any code other than 1 or 7 lands here, and so does code 0 when the purchase list is
            // null.
            PurchaseContext.onBillingError(billingResult.responseCode);
        }
    }
}
