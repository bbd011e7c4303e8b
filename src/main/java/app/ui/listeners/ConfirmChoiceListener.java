/*
 * Answers a yes/no prompt on click: kind 0 sends true to the handler, any other kind sends false,
 * and in both cases the dialog is cancelled afterwards.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmChoiceListener implements View.OnClickListener {
    public final int kind;
    public final Function1 handler;
    public final AlertDialog dialog;

    public ConfirmChoiceListener(Function1 actionHandler, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.handler = actionHandler;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                this.handler.invoke(bool);
                // The handler runs while the dialog is still showing; cancel comes after and also
                // dispatches the dialog's cancel listener before dismissing it.
                this.dialog.cancel();
                return;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.handler.invoke(bool2);
                this.dialog.cancel();
                return;
        }
    }
}
