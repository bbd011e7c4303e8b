package com.torteren.cleaner.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's edge-to-edge insets listener. Every screen kind (3 BeginClean, 10 Home, 12 AppManager,
 * 16 Battery, 17 Cleaner, 18 DeviceInfo, 19 Details, 20 CaldaDor and WhatsApp, 22 Language, 23 OnBoard)
 * pads its view by the system bars' insets and hands the insets on.
 */
public class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
