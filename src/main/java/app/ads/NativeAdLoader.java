/*
 * Loads one AdMob native ad into a supplied NativeAdView that sits inside a frame layout.
 * loadNativeAd first registers the view's asset children. For premium users it then hides the ad
 * and its holder. Otherwise it builds an AdLoader whose NativeAdListener fills the view and whose
 * NativeAdLoadListener reports load events to the caller's callback. The application context of
 * the host activity backs the loader.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torteren.cleaner.appmanager.AppManager;

import android.app.Activity;
import listeners.NativeAdListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public final class NativeAdLoader {
    public final Activity activity;

    public NativeAdLoader(Activity hostActivity) {
        this.activity = hostActivity;
    }

    public final void loadNativeAd(NativeAdView nativeAdView, FrameLayout frameLayout, String str, Function1 callback) {
        // The frame must contain llUnifiedHolder. This layout is hidden for premium users and is
        // otherwise handed to both listeners.
        LinearLayout linearLayout = (LinearLayout) frameLayout.findViewById(R.id.llUnifiedHolder);
        // Asset views are registered before the premium check, so they are set even when the ad
        // ends up hidden.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        Activity hostActivity = this.activity;
        // A null activity gives a null context, which checkNotNull turns into an exception before
        // any request is made. A null ad unit id throws the same way.
        Context applicationContext = hostActivity != null ? hostActivity.getApplicationContext() : null;
        Intrinsics.checkNotNull(applicationContext);
        Intrinsics.checkNotNull(str);
        AdLoader.Builder builder = new AdLoader.Builder(applicationContext, str);
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        if (sharedPreferences.getBoolean("PremiumKey", false)) {
            // 8 is View.GONE, so the ad takes no layout space. The callback receives false and no
            // request is sent.
            nativeAdView.setVisibility(8);
            linearLayout.setVisibility(8);
            callback.invoke(Boolean.FALSE);
            System.out.println((Object) "NativeAd-> showAdMobNativeAd: premiums is active");
            Log.e("ShowNativeAd", "showAdMobNativeAd: premiums is active");
            return;
        }
        AdLoader adLoaderBuild = builder.forNativeAd(new NativeAdListener(nativeAdView, linearLayout, this, 8)).withAdListener(new NativeAdLoadListener(nativeAdView, linearLayout, callback, this)).build();
        Intrinsics.checkNotNullExpressionValue(adLoaderBuild, "build(...)");
        // The second argument asks for a single ad.
        adLoaderBuild.loadAds(new AdRequest.Builder().build(), 1);
    }
}
