/*
 * Wraps an inflated cell whose root must be a LinearLayout and exposes its checkbox and icon; bind
 * checks that both views exist before it calls the constructor.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemImageBinding {
    public final AppCompatCheckBox checkBox;
    public final ImageView icon;

    /**
     * rootView is accepted but not kept; only the two child views are stored.
     */
    public ItemImageBinding(LinearLayout rootView, AppCompatCheckBox checkBox, ImageView icon) {
        this.checkBox = checkBox;
        this.icon = icon;
    }

    /**
     * Binds an inflated item_image cell. Throws a NullPointerException naming the first required view
     * the layout lacks.
     */
    public static ItemImageBinding bind(View rootView) {
        // id is set to the view about to be checked, so the exception below names checkBox or
        // icon, whichever is missing first.
        int id = R.id.checkBox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                return new ItemImageBinding((LinearLayout) rootView, checkBox, icon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
