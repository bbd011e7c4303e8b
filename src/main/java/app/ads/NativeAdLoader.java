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
import com.google.android.gms.internal.ads.In;
import com.torteren.cleaner.appmanager.AppManager;

import android.app.Activity;
import listeners.NativeAdListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a NativeAdView with a single AdMob native ad, or hides it when premium is active.
 */
public final class NativeAdLoader {
    public final Activity activity;

    public NativeAdLoader(Activity hostActivity) {
        this.activity = hostActivity;
    }

    /**
     * The asset views are registered before any request, because the SDK fills ads through these
     * registered views.
     */
    public final void loadNativeAd(NativeAdView nativeAdView, FrameLayout frameLayout, String str, Function1 callback) {
        LinearLayout linearLayout = (LinearLayout) frameLayout.findViewById(2131362313);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(2131361884));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(2131361882));
        nativeAdView.setBodyView(nativeAdView.findViewById(2131361878));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(2131361879));
        nativeAdView.setIconView(nativeAdView.findViewById(2131361883));
        nativeAdView.setPriceView(nativeAdView.findViewById(2131361886));
        nativeAdView.setStoreView(nativeAdView.findViewById(2131361887));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(2131361876));
        Activity hostActivity = this.activity;
        // A null host activity makes the check below throw; no request is made then.
        Context applicationContext = hostActivity != null ? hostActivity.getApplicationContext() : null;
        Intrinsics.checkNotNull(applicationContext);
        // The ad unit ID must not be null; AdLoader.Builder needs it.
        Intrinsics.checkNotNull(str);
        // The builder is created before the premium check, so a premium user still needs a valid
        // context and ID.
        AdLoader.Builder builder = new AdLoader.Builder(applicationContext, str);
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Premium users get both containers hidden and the callback receives false; no ad request
        // is sent.
        if (sharedPreferences.getBoolean("PremiumKey", false)) {
            nativeAdView.setVisibility(8);
            linearLayout.setVisibility(8);
            callback.invoke(Boolean.FALSE);
            System.out.println((Object) "NativeAd-> showAdMobNativeAd: premiums is active");
            Log.e("ShowNativeAd", "showAdMobNativeAd: premiums is active");
            return;
        }
        AdLoader adLoaderBuild = builder.forNativeAd(new NativeAdListener(nativeAdView, linearLayout, this, 8)).withAdListener(new In(nativeAdView, linearLayout, callback, this)).build();
        Intrinsics.checkNotNullExpressionValue(adLoaderBuild, "build(...)");
        // Requests one ad only.
        adLoaderBuild.loadAds(new AdRequest.Builder().build(), 1);
    }
}
