/*
 * Binds one device-info row. inflate checks four required children in the order end icon, icon,
 * title, value, then wraps them with the root card. The first child that is absent ends the chain
 * with a NullPointerException naming that child's id.
 */
package app.signal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torteren.cleaner.R;

/**
 * View binding of one device-info row (item_device).
 */
public final class ItemDeviceBinding {
    public final MaterialCardView root;
    public final ImageView icon;
    public final TextView title;
    public final ImageView endIcon;
    public final TextView value;

    public ItemDeviceBinding(MaterialCardView root, ImageView icon, TextView title, ImageView endIcon,
            TextView value) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.endIcon = endIcon;
        this.value = value;
    }

    /**
     * Inflates a row without attaching it to parent. Throws a NullPointerException naming the
     * first required view the layout lacks.
     */
    public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is not attached, because parent is used only for layout params; callers such as
        // a list adapter attach it later.
        View view = inflater.inflate(R.layout.item_device, parent, false);
        // Each step sets id before its lookup, so the thrown message names the exact missing view.
        int id = R.id.deviceEndIcon;
        ImageView endIcon = ViewBindings.findChildViewById(view, id);
        if (endIcon != null) {
            id = R.id.deviceIcon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.deviceTitle;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.deviceValue;
                    TextView value = ViewBindings.findChildViewById(view, id);
                    if (value != null) {
                        // The root must be a MaterialCardView, or the cast throws
                        // ClassCastException.
                        return new ItemDeviceBinding((MaterialCardView) view, icon, title, endIcon, value);
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
