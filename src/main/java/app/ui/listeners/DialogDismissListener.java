/*
 * Closes the held dialog on click; only kind 1 uses cancel, and every other value, including
 * negatives and numbers above 4, ends in dismiss.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                // Unlike dismiss, cancel also notifies the dialog's OnCancelListener, so kind 1 is
                // the only path that reaches one.
                this.dialog.cancel();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
