// Stand-in for Play Billing's BillingFlowParams, shaped by the app's inlined builder: it sets these
// fields itself.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public SubscriptionUpdateParams updateParams;
    public List legacyItems;
    public List<ProductDetailsParams> productParamsList;

    public static final class SubscriptionUpdateParams {
    }

    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;
        private final String offerToken;

        private ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;

            /**
             * A subscription with no offer token passes here, while Play Billing also requires the
             * offer token for subscriptions.
             */
            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                return new ProductDetailsParams(this);
            }
        }
    }
}
