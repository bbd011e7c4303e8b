/*
 * Parcelable carrying an int code, a ConnectionResult and a zav value. All three are written as
 * one SafeParcelable object whose header is opened first and closed last, so the fields sit inside
 * it.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;

import app.ui.core.ParcelCreator;

import serialization.ParcelWriter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResultPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ParcelCreator(7);
    public final int code;
    public final ConnectionResult details;
    public final zav extra;

    public ResultPayload(int code, ConnectionResult details, zav extra) {
        this.code = code;
        this.details = details;
        this.extra = extra;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        // details and extra are nested parcelables under ids 2 and 3, written with the caller's
        // flags; the code under id 1 is a plain int written after its own field header.
        ParcelWriter.writeParcelable(parcel, 2, this.details, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
