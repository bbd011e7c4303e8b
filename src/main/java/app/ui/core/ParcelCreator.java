package app.ui.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.BottomSheetState;

/**
 * Creator shared by several saved states; kind picks the type. Kind 12 reads a BottomSheetState.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new BottomSheetState(source, loader);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BottomSheetState[size];
    }
}
