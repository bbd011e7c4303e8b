package ui.splash;

import android.os.Bundle;

import com.torteren.cleaner.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extras of the language screen when the splash opens it: the source under the lang_source key is
 * "Splash", so the language screen picks the splash banner id and hides its back button.
 */
public final class SplashCallback implements Function1<Bundle, Unit> {
    public final SplashActivity activity;
    public final int kind;

    public SplashCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Bundle extras) {
        extras.putString(this.activity.getString(com.torteren.cleaner.R.string.lang_source), "Splash");
        return Unit.INSTANCE;
    }
}
