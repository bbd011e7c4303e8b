/*
 * Carries analytics event parameters as a Bundle inside a parcel. writeToParcel writes the bundle
 * as field 2 between a begun and a finished object header. CREATOR is a shared ParcelCreator built
 * with kind 14.
 */
package app.transport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import serialization.ParcelWriter;

/**
 * The parameters of an analytics event: a Bundle, written as field 2.
 */
public final class EventParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new app.ui.core.ParcelCreator(14);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final String toString() {
        // This delegates to the bundle, so a null bundle makes toString throw.
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.bundle);
        // The position returned by beginObjectHeader is passed back here, closing the header begun
        // before the bundle.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
