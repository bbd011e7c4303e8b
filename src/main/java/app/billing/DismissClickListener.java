package app.billing;

import android.view.View;

import ui.HostDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final HostDialog dialog;

    public DismissClickListener(HostDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
