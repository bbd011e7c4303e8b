/*
 * Binds one row of the app list: inflate inflates the item layout, looks up the five required
 * child views by id and passes them with the row's root to the constructor, which stores them as
 * final fields. A missing view ends inflation with an exception rather than a binding that holds
 * nulls.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torteren.cleaner.R;

/**
 * View binding of one app or APK row (item_app).
 */
public final class ItemAppBinding {
    /**
     * The inflated row itself, cast to ConstraintLayout in inflate; the other fields are views
     * inside it.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialTextView size;
    public final AppCompatCheckBox checkBox;

    public ItemAppBinding(ConstraintLayout root, AppCompatImageView icon, MaterialTextView title,
            MaterialTextView subtitle, MaterialTextView size, AppCompatCheckBox checkBox) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.checkBox = checkBox;
    }

    /**
     * Inflates a row without attaching it to parent. Throws a NullPointerException naming the
     * first required view the layout lacks.
     */
    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only provides layout parameters and the row is not
        // added to it here.
        View view = inflater.inflate(R.layout.item_app, parent, false);
        // Lookups run checkbox, icon, size, subtitle, title, which differs from the constructor's
        // order. id is set before each one, so if appSize is missing the message names appSize and
        // subtitle and title are not searched.
        int id = R.id.appCheckBox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.appIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.appSize;
                MaterialTextView size = ViewBindings.findChildViewById(view, id);
                if (size != null) {
                    id = R.id.appSubtitle;
                    MaterialTextView subtitle = ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        id = R.id.appTitle;
                        MaterialTextView title = ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // Reorders the found views into the constructor's order; the cast
                            // throws a ClassCastException if the layout's top element is not a
                            // ConstraintLayout.
                            return new ItemAppBinding((ConstraintLayout) view, icon, title, subtitle, size,
                                    checkBox);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the resource name of the
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
