/*
 * Wraps the views of one inflated junk-group row so that holders reach them through fields instead
 * of lookups. inflate inflates the layout, looks up each required child in turn and builds the
 * binding only when all five are present. FileViewHolder takes the binding and uses root as its
 * item view.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

/**
 * View binding of one junk group row (item_junk_group): the expand arrow, the group's extension
 * and size, its checkbox and the list of its files that opens under it.
 */
public final class ItemJunkGroupBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView size;
    public final AppCompatCheckBox checkBox;
    public final RecyclerView list;

    public ItemJunkGroupBinding(LinearLayout root, ImageView icon, TextView title, TextView size,
            AppCompatCheckBox checkBox, RecyclerView list) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.size = size;
        this.checkBox = checkBox;
        this.list = list;
    }

    /**
     * Inflates a row without attaching it to parent. Throws a NullPointerException naming the
     * first required view the layout lacks.
     */
    public static ItemJunkGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the RecyclerView adds the row itself, and parent only supplies
        // the layout params.
        View view = inflater.inflate(R.layout.item_junk_group, parent, false);
        // id always holds the view currently being looked up. After a failed lookup, the exception
        // below therefore names that exact view, and the nesting stops at the first null.
        int id = R.id.junkGroupArrow;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.junkGroupTitle;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.junkGroupSize;
                TextView size = ViewBindings.findChildViewById(view, id);
                if (size != null) {
                    id = R.id.junkGroupCheckBox;
                    AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, id);
                    if (checkBox != null) {
                        id = R.id.junkGroupFiles;
                        RecyclerView list = ViewBindings.findChildViewById(view, id);
                        if (list != null) {
                            // The inflated root is cast to LinearLayout, so a layout with another
                            // root type throws ClassCastException here.
                            return new ItemJunkGroupBinding((LinearLayout) view, icon, title, size, checkBox, list);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name, of the form package:id/name, such as the junkGroupSize entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
