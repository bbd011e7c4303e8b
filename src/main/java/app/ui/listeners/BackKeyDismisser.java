package app.ui.listeners;

import android.app.AlertDialog;

import u0.K_2;

public final class BackKeyDismisser implements K_2 {
    public final AlertDialog dialog;

    public BackKeyDismisser(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void v(int i) {
        // Only 4 dismisses the dialog; other values are ignored.
        if (i == 4) {
            this.dialog.dismiss();
        }
    }
}
