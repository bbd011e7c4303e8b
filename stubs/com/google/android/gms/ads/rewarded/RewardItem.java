package com.google.android.gms.ads.rewarded;

// Stand-in for Google Mobile Ads' RewardItem: the reward of a watched rewarded ad; the app reads
// nothing from it.
public final class RewardItem {
}
