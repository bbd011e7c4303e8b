/*
 * Closes the clicked dialog and shows a short toast of the alert_not_now string, with the held
 * activity supplying both the context and the text; which button was pressed is ignored.
 */
package app.home;

import android.content.DialogInterface;
import android.widget.Toast;

import com.torteren.cleaner.ui.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public final class DismissToastListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public DismissToastListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null dialog fails here, before anything is dismissed or shown.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.alert_not_now), Toast.LENGTH_SHORT).show();
    }
}
