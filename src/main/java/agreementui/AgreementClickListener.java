package agreementui;

import android.view.View;

import com.torteren.cleaner.ui.agreement.AgreementActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;

import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;
import callbacks.ActionHandler;

/**
 * The agreement screen's taps: kind 0 is the privacy link, which asks first (the native-ad dialog)
 * and on yes opens the agreement page (ActionHandler kind 7); kind 1 is Accept, which goes on to the
 * language screen.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final AgreementActivity activity;
    public final int kind;

    public AgreementClickListener(AgreementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            AppUtils.showNativeAdDialog(this.activity, AboutConstants.nativeAdId, new ActionHandler(7, this.activity));
            return;
        }
        AppUtils.startActivityWithExtras(this.activity, LanguageActivity.class);
    }
}
