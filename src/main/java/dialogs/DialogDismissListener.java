package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdLoadCallback;
import app.ui.listeners.AboutConstants;
import interstitial.InterstitialAdHolder;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the loading dialog before an interstitial closes: shows the loaded interstitial, and
 * once it is dismissed or fails to show, clears the slot, loads the next one and runs callback.
 * With no interstitial loaded, callback runs at once.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final int kind;
    public final Function0 callback;

    public DialogDismissListener(Activity activity, int kind, Function0 callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InterstitialAd interstitialAd = InterstitialAdHolder.interstitialAd;
        if (interstitialAd == null) {
            callback.invoke();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                next();
            }
        });
        interstitialAd.show(activity);
    }

    private void next() {
        InterstitialAdHolder.interstitialAd = null;
        InterstitialAd.load(activity, AboutConstants.interstitialAdId, new AdRequest.Builder().build(), new AdLoadCallback());
        callback.invoke();
    }
}
