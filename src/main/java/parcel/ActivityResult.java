/*
 * Parcelable holding a result code, a request code and an optional Intent, written in the
 * SafeParcelable layout. An object header is opened first, each value follows tagged with its
 * field id, and the header is closed last.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.core.ParcelCreator;

import serialization.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(5);
    public final Intent data;
    public final int resultCode;
    public final int requestCode;

    public ActivityResult(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 3 are what the reading side uses to find each value, so they must stay
        // stable; the Intent is written as a nested parcelable under id 3.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
