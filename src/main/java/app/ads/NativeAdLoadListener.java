package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function1;

/**
 * NativeAdLoader's load listener: the caller hears true once the ad is loaded; a failed load hides
 * the ad view and its placeholder, and the caller hears false.
 */
public final class NativeAdLoadListener extends AdListener {
    public final NativeAdView nativeAdView;
    public final LinearLayout placeholder;
    public final Function1 callback;
    public final NativeAdLoader loader;

    public NativeAdLoadListener(NativeAdView nativeAdView, LinearLayout placeholder, Function1 callback, NativeAdLoader loader) {
        this.nativeAdView = nativeAdView;
        this.placeholder = placeholder;
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("ShowNativeAd", "native ad failed to load: " + error.getMessage());
        this.nativeAdView.setVisibility(View.GONE);
        this.placeholder.setVisibility(View.GONE);
        this.callback.invoke(Boolean.FALSE);
    }
}
