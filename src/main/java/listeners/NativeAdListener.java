/*
 * Fills a native ad view when an ad loads: a helper writes each text asset into its registered
 * TextView, the icon and media are set directly, and the ad is then attached to the view, which is
 * shown while the placeholder is hidden.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.NativeAdLoader;

/**
 * Puts a loaded native ad into its view: each text asset and the icon into the view registered for
 * it (an asset the ad lacks hides its view), the media into the media view, then the ad view
 * replaces its placeholder.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdView nativeAdView;
    public final LinearLayout placeholder;
    public final NativeAdLoader loader;
    public final int kind;

    public NativeAdListener(NativeAdView nativeAdView, LinearLayout placeholder, NativeAdLoader loader, int kind) {
        this.nativeAdView = nativeAdView;
        this.placeholder = placeholder;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = this.nativeAdView;
        showText(adView.getHeadlineView(), nativeAd.getHeadline());
        showText(adView.getBodyView(), nativeAd.getBody());
        showText(adView.getCallToActionView(), nativeAd.getCallToAction());
        showText(adView.getPriceView(), nativeAd.getPrice());
        showText(adView.getStoreView(), nativeAd.getStore());
        showText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        if (adView.getIconView() instanceof ImageView) {
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Only a missing media view skips this step; there is no check on the ad's own media
        // content.
        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        // Called once every asset is in place; the ad view is then made visible and the
        // placeholder hidden, so the swap shows a filled ad.
        adView.setNativeAd(nativeAd);
        adView.setVisibility(View.VISIBLE);
        this.placeholder.setVisibility(View.GONE);
    }

    private static void showText(View view, String text) {
        // A view that is null or not a TextView fails this check, so its asset is skipped without
        // touching visibility.
        if (!(view instanceof TextView)) {
            return;
        }
        // A missing asset hides its view, so a view left visible from an earlier ad does not keep
        // stale text.
        if (text == null) {
            view.setVisibility(View.GONE);
            return;
        }
        ((TextView) view).setText(text);
        view.setVisibility(View.VISIBLE);
    }
}
