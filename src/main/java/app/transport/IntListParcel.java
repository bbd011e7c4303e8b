/*
 * Wraps a list of Integer values as a safe parcel that carries a single field. ofTypes builds that
 * list by passing each given int through a_2.c before boxing it.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import serialization.ParcelWriter;

import java.util.ArrayList;

public final class IntListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntListParcel> CREATOR = new app.ui.core.ParcelCreator(10);
    public final ArrayList values;

    public IntListParcel(ArrayList values) {
        this.values = values;
    }

    /**
     * The output keeps the input order and length, and an empty argument list gives an empty list.
     */
    public static IntListParcel ofTypes(int... types) {
        ArrayList values = new ArrayList(types.length);
        for (int type : types) {
            values.add(Integer.valueOf(com.google.firebase.crashlytics.internal.model.a_2.c(type)));
        }
        return new IntListParcel(values);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The whole list is written as an integer list in field 1, between the object header's
        // begin and finish.
        ParcelWriter.writeIntegerList(parcel, 1, this.values);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
