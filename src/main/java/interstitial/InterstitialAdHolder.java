package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The interstitial ad loaded last, shown by InterstitialAdHelper; null while none is ready. */
public final class InterstitialAdHolder {
    public static InterstitialAd interstitialAd;

    private InterstitialAdHolder() {
    }
}
