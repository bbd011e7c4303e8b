package rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;

/**
 * The rewarded ad loaded last, the consent information its helper uses, and whether a shown
 * rewarded ad was dismissed and its reward not yet used (pending).
 */
public final class AdConsentHolder {
    public static RewardedAd rewardedAd;
    public static ConsentInformation consentInformation;
    public static boolean pending;

    private AdConsentHolder() {
    }
}
