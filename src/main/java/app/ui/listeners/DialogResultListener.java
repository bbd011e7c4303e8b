/*
 * Turns a click into a value for callback and closes the dialog; kind chooses the value, cancel or
 * dismiss, and the order of the two. The callback may get a Boolean or an Integer, so it must
 * accept the type its kind sends.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;

import android.app.AlertDialog;
import android.view.View;

public final class DialogResultListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final AlertDialog dialog;

    public DialogResultListener(Function1 callback1, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.callback = callback1;
        this.dialog = alertDialog;
    }

    /**
     * Same fields as the other constructor with the first two parameters swapped; both give
     * identical behaviour.
     */
    public DialogResultListener(AlertDialog alertDialog, Function1 callback1, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.callback = callback1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                this.callback.invoke(bool);
                // Kind 0 alone also sets the shared static premiumGranted flag, and only after the
                // callback has returned.
                AboutConstants.premiumGranted = true;
                this.dialog.cancel();
                return;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                this.callback.invoke(bool2);
                this.dialog.cancel();
                return;
            case 2:
                // Kinds 2 to 4 close the dialog before calling back; kinds 0, 1, 5 and the default
                // call back first and cancel after.
                this.dialog.dismiss();
                Boolean bool3 = Boolean.TRUE;
                this.callback.invoke(bool3);
                return;
            case 3:
                this.dialog.dismiss();
                Integer num = 1;
                this.callback.invoke(num);
                return;
            case 4:
                this.dialog.dismiss();
                Integer num2 = 2;
                this.callback.invoke(num2);
                return;
            case 5:
                Boolean bool4 = Boolean.TRUE;
                this.callback.invoke(bool4);
                this.dialog.cancel();
                return;
            default:
                Boolean bool5 = Boolean.FALSE;
                this.callback.invoke(bool5);
                this.dialog.cancel();
                return;
        }
    }
}
