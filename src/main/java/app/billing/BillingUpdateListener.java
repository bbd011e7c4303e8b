package app.billing;

import android.text.TextUtils;
import android.util.Log;

import checks.KotlinChecks;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.play_billing.B_2;

import coroutines.ScopeLauncher;

import flowparams.FlowParams;

import playbilling.BillingConnection;
import playbilling.ProductDetailsListener;
import playbilling.ProductInfo;
import playbilling.ProductParams;
import playbilling.ProductParamsValidator;
import playbilling.ResponseResult;
import playbilling.SubscriptionOffer;

import purchase.PurchaseContext;

import support.KotlinSupport;

import base.HostActivity;

import updateparams.UpdateParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingUpdateListener implements ProductDetailsListener {
    public final PurchaseContext state;

    public BillingUpdateListener(PurchaseContext purchaseContext) {
        this.state = purchaseContext;
    }

    @Override
    public void onProductDetailsResponse(ResponseResult billingResult, ArrayList productDetailsList) {
        KotlinChecks.requireParameter(billingResult, "<unused var>");
        if (productDetailsList.isEmpty()) {
            Log.d("billing", "no products");
            return;
        }
        Log.d("billing", "ProductDetails:" + productDetailsList);
        ProductInfo productDetails = (ProductInfo) productDetailsList.get(0);
        PurchaseContext purchaseContext = this.state;
        purchaseContext.productDetails = productDetails;
        ProductInfo productDetails2 = (ProductInfo) purchaseContext.productDetails;
        if (productDetails2 != null) {
            X1_2 paramsBuilder = new X1_2('\0', 28);
            paramsBuilder.b = productDetails;
            if (productDetails.oneTimeOffer() != null) {
                productDetails.oneTimeOffer().getClass();
                String productId = productDetails.oneTimeOffer().offerToken;
                if (productId != null) {
                    paramsBuilder.c = productId;
                }
            }
            ProductInfo productDetails3 = (ProductInfo) purchaseContext.productDetails;
            if (productDetails3 != null) {
                List offers = productDetails3.subscriptionOffers;
                String firstToken = null;
                SubscriptionOffer firstOffer = offers != null ? (SubscriptionOffer) offers.get(0) : null;
                if (firstOffer != null) {
                    firstToken = firstOffer.offerToken;
                }
                String offerToken = firstToken;
                KotlinChecks.requireNotNull(offerToken);
                if (!TextUtils.isEmpty(offerToken)) {
                    paramsBuilder.c = offerToken;
                    ProductInfo builtDetails = (ProductInfo) paramsBuilder.b;
                    if (builtDetails != null) {
                        ArrayList offerList = builtDetails.subscriptionOffers;
                        ArrayList productDetailsParamsList = new ArrayList(KotlinSupport.listOf(new ProductParams(paramsBuilder)));
                        boolean isEmpty = productDetailsParamsList.isEmpty();
                        if (!isEmpty) {
                            productDetailsParamsList.forEach(new ProductParamsValidator());
                            FlowParams flowParams = new FlowParams();
                            flowParams.hasPackageName = !isEmpty && !((ProductParams) productDetailsParamsList.get(0)).productInfo.packageName().isEmpty();
                            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                            boolean noExternalId = TextUtils.isEmpty(null);
                            if (hasOldPurchase && !noExternalId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            flowParams.updateParams = new UpdateParams(4);
                            flowParams.legacyItems = new ArrayList<>();
                            flowParams.productParamsList = B_2.s(productDetailsParamsList);
                            BillingConnection billingClient = (BillingConnection) purchaseContext.billingClient;
                            if (billingClient != null) {
                                billingClient.launchFlow((HostActivity) purchaseContext.activity, flowParams);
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
                KotlinChecks.throwUninitialized("productDetails");
                throw null;
            }
        } else {
            Log.d("billing ", "no products available");
        }
    }

    public void onPurchasesUpdated(ResponseResult billingResult, List list) {
        KotlinChecks.requireParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                PurchaseContext purchaseContext = this.state;
                ScopeLauncher.launch(ScopeLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getIO()), null, new PurchaseAcknowledgeCoroutine(purchaseContext, null, purchase), 3);
            }
        } else if (responseCode == 1) {
            Log.d("billing ", " User cancelled purchase");
        } else if (responseCode == 7) {
            Log.d("billing ", " Item already purchased");
        } else {
            Log.d("billing ", "billing error");
            PurchaseContext purchaseContext2 = this.state;
            purchaseContext2.getClass();
            PurchaseContext.onBillingError(billingResult.responseCode);
        }
    }
}
