/*
 * Exposes a Material Chip to accessibility services as two virtual views: id 0 for the chip body
 * and id 1 for its close icon. getVisibleVirtualViews reports id 1 only while the close icon
 * exists and is visible, and getVirtualViewAt hit-tests against the close icon's touch bounds.
 * onPopulateNodeForVirtualView fills in the close icon's node, and onPerformActionForVirtualView
 * routes a click to performClick or performCloseIconClick. State is read from the chip field,
 * while the second constructor argument is the host view given to ExploreByTouchHelper.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;
import com.torteren.cleaner.R;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip parent) {
        super(parent);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        virtualViewIds.add(0);
        Rect emptyBounds = new Rect();
        Chip chip = this.chip;
        // Virtual view 1 stands for the close icon.
        if (chip.getCloseIcon() != null) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            // A null drawable or a hidden icon leaves only id 0 in the list.
            if (drawable != null && drawable.isCloseIconVisible()) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo info = node.unwrap();
        if (virtualViewId == 1) {
            CharSequence contentDescription = this.chip.getCloseIconContentDescription();
            if (contentDescription != null) {
                info.setContentDescription(contentDescription);
            } else {
                CharSequence chipText = this.chip.getText();
                Context context = this.chip.getContext();
                if (TextUtils.isEmpty(chipText)) {
                    // Null or empty chip text is replaced by an empty string, and trim then drops
                    // whitespace left at either end of the formatted description.
                    chipText = "";
                }
                info.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, chipText).trim());
            }
            RectF bounds = new RectF();
            ((ChipDrawable) this.chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
            // The int casts truncate the float bounds, so a left edge of 12.8 becomes 12.
            Rect rect = new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            info.setBoundsInParent(rect);
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            info.setEnabled(this.chip.isEnabled());
        } else {
            // Any id other than 1, including the body, gets an empty description and empty bounds.
            info.setContentDescription("");
            info.setBoundsInParent(new Rect());
        }
    }

    // Id 1 is the close icon when its touch bounds hold the point; every other point is the body.
    @Override
    public final int getVirtualViewAt(float x, float y) {
        RectF bounds = new RectF();
        ChipDrawable drawable = (ChipDrawable) this.chip.getChipDrawable();
        if (drawable != null && drawable.isCloseIconVisible()) {
            drawable.getCloseIconTouchBounds(bounds);
        }
        // When the icon is hidden or the drawable is null, bounds stay at 0, 0, 0, 0. contains is
        // false for an empty rect, so the result is 0.
        return bounds.contains(x, y) ? 1 : 0;
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Only the click action is handled; every other action returns false so it is not
        // consumed.
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        return virtualViewId == 0 ? this.chip.performClick() : this.chip.performCloseIconClick();
    }
}
