package app.ui.adapter;

import adapters.FileViewHolder;
import adapters.ItemJunkGroupBinding;

/**
 * The junk group row as the expand toggle sees it (ClickHandler kind 16): a tap shows or hides
 * the group's file list and turns the arrow.
 */
public final class ExpandableGroupHolder extends FileViewHolder {
    public ExpandableGroupHolder(ItemJunkGroupBinding binding) {
        super(binding);
    }
}
