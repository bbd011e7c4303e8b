package callbacks;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.widget.TextView;

import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;

public final class NavTitleUpdater implements NavController.OnDestinationChangedListener {
    public final TextView titleView;
    public final BeginCleanActivity activity;

    public NavTitleUpdater(TextView titleView, BeginCleanActivity activity) {
        this.titleView = titleView;
        this.activity = activity;
    }

    /**
     * Call on every destination change. Ids other than the three below leave the current title as
     * it was.
     */
    @Override
    public final void onDestinationChanged(NavController navigationController, NavDestination navDestination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(navigationController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        int id = navDestination.getId();
        TextView textView = this.titleView;
        if (id == 2131362031) {
            // This destination has no title, so the text is cleared rather than left over from the
            // previous screen.
            textView.setText("");
        } else if (id == 2131361810) {
            textView.setText(this.activity.getString(2132017860));
        } else if (id == 2131362661) {
            textView.setText(this.activity.getString(2132017242));
        }
    }

}
