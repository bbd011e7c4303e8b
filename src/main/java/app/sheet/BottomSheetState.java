/*
 * Saved state for a BottomSheetBehavior. One constructor captures the peek height, state and three
 * flags from a live behavior, the other restores them from a Parcel, and writeToParcel writes them
 * out. The superclass state is written and read first, followed by five ints in a fixed order that
 * both sides must share. Adding or reordering a field on one side only would misread every field
 * after it.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.ui.core.ParcelCreator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState extends androidx.customview.view.AbsSavedState {

        /**
         * Parcels are turned back into instances through ParcelCreator, which is the entry point
         * Android uses to read this state.
         */
        public static final Parcelable.Creator<BottomSheetState> CREATOR = new ParcelCreator(12);
        public final int peekHeight;
        public final int state;
        public final boolean hideable;
        public final boolean fitToContents;
        public final boolean skipCollapsed;

        public BottomSheetState(Parcel source, ClassLoader loader) {
            super(source, loader);
            this.peekHeight = source.readInt();
            this.state = source.readInt();
            // Flags are stored as ints: 1 reads as true, and any other value, such as 0, reads as
            // false.
            this.hideable = source.readInt() == 1;
            this.fitToContents = source.readInt() == 1;
            this.skipCollapsed = source.readInt() == 1;
        }

        public BottomSheetState(AbsSavedState superState, BottomSheetBehavior src) {
            super(superState);
            this.peekHeight = src.getPeekHeight();
            this.state = src.getState();
            this.hideable = src.isHideable();
            this.fitToContents = src.isFitToContents();
            this.skipCollapsed = src.getSkipCollapsed();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.peekHeight);
            out.writeInt(this.state);
            // Booleans are written as 1 or 0 to match the == 1 checks in the Parcel constructor.
            out.writeInt(this.hideable ? 1 : 0);
            out.writeInt(this.fitToContents ? 1 : 0);
            out.writeInt(this.skipCollapsed ? 1 : 0);
        }
    }
