/*
 * Parcelable pairing a name with a list of strings, written as one SafeParcelable object: the list
 * goes under field id 1 and the name under id 2.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.core.ParcelCreator;

import serialization.ParcelWriter;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringList> CREATOR = new ParcelCreator(6);
    public final ArrayList items;
    public final String name;

    public ParcelableStringList(String name, ArrayList items) {
        this.items = items;
        this.name = name;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The list is written before the name, the reverse of the constructor's parameter order;
        // the field ids, not argument positions, define the parcel layout.
        ParcelWriter.writeStringList(parcel, 1, this.items);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
