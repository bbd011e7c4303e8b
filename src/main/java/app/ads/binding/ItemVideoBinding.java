package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
/**
 * Holds the check box and icon of one item row. rootView is accepted but not stored.
 */
public final class ItemVideoBinding {
    public final AppCompatCheckBox checkBox;
    public final ImageView icon;

    public ItemVideoBinding(LinearLayout rootView, AppCompatCheckBox checkBox, ImageView icon) {
        this.checkBox = checkBox;
        this.icon = icon;
    }

    /**
     * Binds an inflated item_video cell. Throws a NullPointerException naming the first required view
     * the layout lacks.
     */
    public static ItemVideoBinding bind(View rootView) {
        // item_video holds the same views as item_image.
        ItemImageBinding cell = ItemImageBinding.bind(rootView);
        return new ItemVideoBinding((LinearLayout) rootView, cell.checkBox, cell.icon);
    }
}
