package app.ads.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Holds the check box and icon of one item row. rootView is accepted but not stored.
 */
public final class CheckItemBindingAlt {
    public final AppCompatCheckBox checkBox;
    public final ImageView icon;

    public CheckItemBindingAlt(LinearLayout rootView, AppCompatCheckBox checkBox, ImageView icon) {
        this.checkBox = checkBox;
        this.icon = icon;
    }
}
