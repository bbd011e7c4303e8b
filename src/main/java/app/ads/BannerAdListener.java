package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The language screen's banner listener: a loaded banner replaces the loading text; a banner that
 * fails to load takes its frame away.
 */
public final class BannerAdListener extends AdListener {
    public final TextView loadingText;
    public final FrameLayout frame;

    public BannerAdListener(TextView loadingText, FrameLayout frame) {
        this.loadingText = loadingText;
        this.frame = frame;
    }

    @Override
    public void onAdLoaded() {
        this.loadingText.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdaptiveBannerAdHelper", "banner failed to load: " + error.getMessage());
        this.frame.setVisibility(View.GONE);
    }
}
