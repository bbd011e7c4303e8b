package rewardedinterstitial;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.ump.ConsentInformation;

/**
 * The rewarded interstitial ad loaded last, the consent information its helper uses, and whether
 * a shown one was dismissed and its reward not yet used (pending).
 */
public final class InterstitialConsentHolder {
    public static RewardedInterstitialAd rewardedInterstitialAd;
    public static ConsentInformation consentInformation;
    public static boolean pending;

    private InterstitialConsentHolder() {
    }
}
