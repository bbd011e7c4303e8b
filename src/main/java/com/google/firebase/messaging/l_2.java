package com.google.firebase.messaging;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The app's edge-to-edge insets listener, under the name the screens create it by (the package is
 * the one the code names, not Firebase's). Every screen kind (10 Home, 12 AppManager, 16 Battery,
 * 17 Cleaner, 18 DeviceInfo, 19 Details, 20 CaldaDor, 22 Language, 23 OnBoard) pads its view by the
 * system bars' insets and hands the insets on. Kind 4 is the rewarded helpers' consent-update
 * failure listener: the failure is logged and the ad load goes on without it.
 */
public class l_2 implements OnApplyWindowInsetsListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.e("ConsentInformation", "onConsentInfoUpdateFailure: " + error.getMessage());
    }
}
