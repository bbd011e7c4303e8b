package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;
import touch.VirtualViewHelper;

import java.util.ArrayList;

/**
 * Accessibility helper for a chip's virtual views: id 0 is always present, id 1 only when the
 * checks in getVisibleVirtualViews pass.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip parent) {
        super(parent);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        // Id 0 is added unconditionally, so the list is never empty.
        virtualViewIds.add(0);
        Rect emptyBounds = Chip.w;
        Chip chip = this.chip;
        // Virtual view 1 stands for the close icon.
        if (chip.c()) {
            ChipContentDrawable drawable = chip.e;
            if (drawable != null && drawable.closeIconVisible && chip.h != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo info = node.info;
        // Only id 1 gets a label, bounds from Chip.a and a click action; every other id gets an
        // empty description.
        if (virtualViewId == 1) {
            CharSequence contentDescription = this.chip.getCloseIconContentDescription();
            if (contentDescription != null) {
                info.setContentDescription(contentDescription);
            } else {
                CharSequence chipText = this.chip.getText();
                Context context = this.chip.getContext();
                // Null or empty text becomes "" so the formatted label never contains "null"; trim
                // drops whitespace left around the empty slot.
                if (TextUtils.isEmpty(chipText)) {
                    chipText = "";
                }
                info.setContentDescription(context.getString(2132017595, chipText).trim());
            }
            Rect rect = Chip.a(this.chip);
            info.setBoundsInParent(rect);
            node.addAction(NodeAction.ACTION_CLICK);
            info.setEnabled(this.chip.isEnabled());
        } else {
            info.setContentDescription("");
            info.setBoundsInParent(Chip.w);
        }
    }
}
