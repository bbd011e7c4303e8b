/*
 * Carries a timestamp, payload bytes, a tag, a Bundle of extras, an int code, a duration and a
 * name, and writes them to a Parcel as seven numbered safe-parcel fields. payload and name can be
 * reassigned after construction, while the other fields are fixed.
 */
package app.transport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import serialization.ParcelWriter;

public final class TransportPacket extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransportPacket> CREATOR = new app.ui.core.ParcelCreator(9);
    public final Bundle extras;
    public byte[] payload;
    public final int code;
    public final long duration;
    public String name;
    public final String tag;
    public final long timestamp;

    /**
     * The arguments are stored as given, so the payload array and the extras Bundle are shared
     * with the caller rather than copied.
     */
    public TransportPacket(long timestamp, byte[] payload, String tag, Bundle extras, int code, long duration, String name) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.tag = tag;
        this.extras = extras;
        this.code = code;
        this.duration = duration;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Primitive fields need explicit size headers: fields 1 and 6 declare 8 bytes for longs
        // and field 5 declares 4 bytes for the int.
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        // The field numbers 1 to 7 identify each value in the parcel, so changing a number changes
        // how the value is read back.
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeFieldHeader(parcel, 6, 8);
        parcel.writeLong(this.duration);
        ParcelWriter.writeString(parcel, 7, this.name);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
