package splashflow;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The splash screen's window insets listener: the app's insets listener (the one the other
 * screens install, com.google.firebase.messaging.l_2) under the name the splash screen uses.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final OnApplyWindowInsetsListener screenInsets = new com.google.firebase.messaging.l_2(22);

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return this.screenInsets.onApplyWindowInsets(view, insets);
    }
}
