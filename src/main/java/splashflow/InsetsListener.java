package splashflow;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.torteren.cleaner.ui.SystemBarsInsetsListener;

/**
 * The splash screen's window insets listener: the app's insets listener (the one the other
 * screens install, SystemBarsInsetsListener) under the name the splash screen uses.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final OnApplyWindowInsetsListener screenInsets = new SystemBarsInsetsListener(22);

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return this.screenInsets.onApplyWindowInsets(view, insets);
    }
}
