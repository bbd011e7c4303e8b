package languagescreen;

import android.view.View;

import com.torteren.cleaner.ui.language.LanguageActivity;

import app.receiver.ZeroArgDispatcher;

/**
 * The language screen's buttons: kind 0 is the back button (shown when the screen was opened from
 * Home), which closes the screen; kind 1 is Apply, which stores and applies the tapped language
 * (ZeroArgDispatcher kind 11).
 */
public final class ClickHandler implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    public ClickHandler(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        new ZeroArgDispatcher(11, this.activity).invoke();
    }
}
