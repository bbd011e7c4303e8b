package billing;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingUpdateListener;
import app.billing.PurchaseAckJob;
import app.billing.PurchaseProcessor;
import app.inapppurchase.InAppPurchaseFragment;
import app.ui.listeners.AboutConstants;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The billing manager of one screen: it connects the billing client, restores the owned
 * subscriptions into the premium preferences (PurchaseProcessor), reads the plans' prices and
 * starts a purchase, whose flow and acknowledgement BillingUpdateListener and PurchaseAckJob carry
 * on. Screens publish theirs in AppManager.purchaseContext.
 */
public final class PurchaseContext {
    public static final String WEEKLY = "weekly5.99";
    public static final String MONTHLY = "monthly_14.99";
    public static final String YEARLY = "yearly39.99";

    public final Activity activity;
    /** The screen that published this context in AppManager. */
    public Activity host;
    /** The paywall that opened this context, if any. */
    public InAppPurchaseFragment callback;
    public BillingClient billingClient;
    public ProductDetails productDetails;
    /** Purchases confirmed with the success dialog by this context; premiumDialogCoroutine shows it once. */
    public int purchaseCount;
    /** True while the screen starts; a premium change found then is not applied by recreating it. */
    public boolean loading;
    private boolean connected;
    private final List<Runnable> pending = new ArrayList<>();

    public PurchaseContext(Activity activity) {
        this.activity = activity;
    }

    /** Connects and restores the owned subscriptions without toasts. */
    public final void start() {
        this.loading = true;
        queryPurchases(false);
    }

    public final void initialize() {
        start();
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Restores the owned subscriptions; with showToast the user is told what was found. */
    public final void queryPurchases(boolean showToast) {
        PurchaseProcessor processor = new PurchaseProcessor(showToast, this);
        whenConnected(() -> this.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                processor::processPurchases));
    }

    /**
     * Reads the three plans' prices into AboutConstants (A weekly, B monthly, C yearly; the paywall
     * labels show the weekly and monthly ones, Home's offer the yearly one), then hands the products
     * found to the callback.
     */
    public final void queryPrices(Function1 callback) {
        whenConnected(() -> this.billingClient.queryProductDetailsAsync(products(WEEKLY, MONTHLY, YEARLY), (result, products) -> {
            for (ProductDetails product : products) {
                String price = priceOf(product);
                switch (product.getProductId()) {
                    case WEEKLY:
                        AboutConstants.priceIdA = price;
                        AboutConstants.basicPrice = price;
                        break;
                    case MONTHLY:
                        AboutConstants.priceIdB = price;
                        AboutConstants.basicPriceTwo = price;
                        break;
                    case YEARLY:
                        AboutConstants.priceIdC = price;
                        AboutConstants.priceText = price;
                        break;
                    default:
                        break;
                }
            }
            callback.invoke(products);
        }));
    }

    /** Looks the product up; BillingUpdateListener launches the flow for it and handles the outcome. */
    public final void purchase(String productId) {
        whenConnected(() -> this.billingClient.queryProductDetailsAsync(products(productId), new BillingUpdateListener(this)));
    }

    public final void acknowledgePurchase(AcknowledgePurchaseParams params, Purchase purchase) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseAckJob(this, params, purchase, null));
    }

    public static void onBillingError(int responseCode) {
        Log.e("billing", "billing error, response code " + responseCode);
    }

    public static void showMessage(PurchaseContext purchaseContext, String message) {
        Toast.makeText(purchaseContext.activity, message, Toast.LENGTH_SHORT).show();
    }

    /** The stored premium state changed: the screen is built again so that it shows the new state. */
    public static void onPremiumChanged(PurchaseContext purchaseContext, Activity activity) {
        Log.d("billing", "premium changed, loading " + purchaseContext.loading);
        if (!purchaseContext.loading && !activity.isFinishing()) {
            activity.recreate();
        }
    }

    private void whenConnected(Runnable task) {
        if (this.connected) {
            task.run();
            return;
        }
        this.pending.add(task);
        if (this.billingClient != null) {
            return;
        }
        this.billingClient = BillingClient.newBuilder(this.activity).setListener(new BillingUpdateListener(this)).build();
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    // Nothing waits any longer; the next call connects again.
                    onBillingError(result.responseCode);
                    pending.clear();
                    billingClient = null;
                    return;
                }
                connected = true;
                for (Runnable waiting : new ArrayList<>(pending)) {
                    waiting.run();
                }
                pending.clear();
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
                billingClient = null;
            }
        });
    }

    private static QueryProductDetailsParams products(String... productIds) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    private static String priceOf(ProductDetails product) {
        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return "";
        }
        return offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
    }
}
