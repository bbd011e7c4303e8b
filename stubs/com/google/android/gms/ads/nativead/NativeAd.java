// Stand-in for Google Mobile Ads' NativeAd: a plain ad with a headline, a body and a call to
// action; price, store and advertiser are absent (null), as an ad may leave them.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "A plain stand-in ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
