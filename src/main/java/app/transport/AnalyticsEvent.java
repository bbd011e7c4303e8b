/*
 * Holds one analytics event as a name, a params object, an origin string and a timestamp, and none
 * of these can change after construction. An event is either built from its four parts or copied
 * from another event with a new timestamp. toString prints the fields as origin, name and params
 * text. writeToParcel writes the fields as numbered safe-parcel fields through ParcelWriter.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import serialization.ParcelWriter;

public final class AnalyticsEvent extends AbstractSafeParcelable {
    /**
     * The creator is a shared ParcelCreator built with 13, and it must read the same field numbers
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<AnalyticsEvent> CREATOR = new app.ui.core.ParcelCreator(13);
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    /**
     * Name, params and origin are taken from other by reference and only the timestamp is new. A
     * null other fails the precondition before any field is set.
     */
    public AnalyticsEvent(AnalyticsEvent other, long timestamp) {
        Preconditions.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    public AnalyticsEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String paramsText = String.valueOf(this.params);
        String origin = this.origin;
        String name = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("origin=");
        sb.append(origin);
        sb.append(",name=");
        sb.append(name);
        sb.append(",params=");
        sb.append(paramsText);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 2 to 5 are written in this order. The long timestamp needs its own 8-byte field
        // header. The start value returned here must be passed to finishObjectHeader to close the
        // object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeParcelable(parcel, 3, this.params, i);
        ParcelWriter.writeString(parcel, 4, this.origin);
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
