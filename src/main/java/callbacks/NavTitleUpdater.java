/*
 * Sets the title text of BeginCleanActivity each time its navigation moves to a new destination.
 * The counter destination clears the title, and the second and third destinations show string
 * resources read through the activity.
 */
package callbacks;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.widget.TextView;

import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;
import com.torteren.cleaner.R;

public final class NavTitleUpdater implements NavController.OnDestinationChangedListener {
    public final TextView titleView;
    public final BeginCleanActivity activity;

    public NavTitleUpdater(TextView titleView, BeginCleanActivity activity) {
        this.titleView = titleView;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navigationController, NavDestination navDestination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(navigationController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // The id is compared with three navigation ids. Any other destination matches none of
        // them, so the text is not touched and the previous title stays on screen.
        int id = navDestination.getId();
        TextView textView = this.titleView;
        if (id == R.id.counterFragment) {
            textView.setText("");
        } else if (id == R.id.secondFragment) {
            textView.setText(this.activity.getString(R.string.whatsapp));
        } else if (id == R.id.thirdFragment) {
            textView.setText(this.activity.getString(R.string.battery));
        }
    }

}
