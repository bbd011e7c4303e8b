/*
 * Passed to CleanerListAdapter by LoadImagesTask with kind 0 and by LoadVideosTask with kind 1,
 * and called with the item, its index and a selected flag.
 */
package app.caldador;

import com.torteren.cleaner.ui.caldador.CaldaDorActivity;

import app.ui.listeners.AppUtils;
import app.receiver.DispatchFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import scan.LocalImages;
import scan.LocalVideos;

// Tile-selection callback: `kind` 0 handles images, any other kind videos. A selected item is
// stored back at its index; otherwise AppUtils.showVideoDialog is called for it.
public final class ItemSelectionListener implements Function3 {

    public final CaldaDorActivity activity;
    public final int kind;

    public ItemSelectionListener(CaldaDorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unitInstance = Unit.INSTANCE;
        CaldaDorActivity activity = this.activity;
        switch (kind) {
            case 0: {
                LocalImages localImages = (LocalImages) p1;
                // A null index or flag throws NullPointerException when unboxed. An item of the
                // wrong type throws ClassCastException at the cast above.
                int index = (Integer) p2;
                boolean selected = (Boolean) p3;
                int i2 = CaldaDorActivity.defaultMedia;
                Intrinsics.checkNotNullParameter(localImages, "item");
                if (selected) {
                    // set replaces the entry at index and does not grow the list, so index must
                    // lie within selectedImages or IndexOutOfBoundsException is thrown.
                    activity.selectedImages.set(index, localImages);
                } else {
                    AppUtils.showVideoDialog(activity, localImages, false, null, new DispatchFunction(17));
                }
                return unitInstance;
            }
            default: {
                LocalVideos localVideos = (LocalVideos) p1;
                int index = (Integer) p2;
                boolean selected = (Boolean) p3;
                int i2 = CaldaDorActivity.defaultMedia;
                Intrinsics.checkNotNullParameter(localVideos, "item");
                if (selected) {
                    // Same rule as for images: index must lie within selectedVideos, whose size is
                    // left unchanged.
                    activity.selectedVideos.set(index, localVideos);
                } else {
                    AppUtils.showVideoDialog(activity, null, true, localVideos, new DispatchFunction(17));
                }
                return unitInstance;
            }
        }
    }
}
