// Stand-in for Google Mobile Ads' RewardItem: the reward of a watched rewarded ad; the app reads
// nothing from it.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
