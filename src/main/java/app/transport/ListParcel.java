/*
 * Wraps a list of entries as a safe parcel and writes them as a typed list in field 1, inside an
 * object header that is opened and then closed.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import serialization.ParcelWriter;

import java.util.List;

public final class ListParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ListParcel> CREATOR = new app.ui.core.ParcelCreator(11);
   public final List entries;

   public ListParcel(List entries) {
      this.entries = entries;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      // The entries go out as typed parcelable elements, and the header start returned above
      // closes the object.
      ParcelWriter.writeTypedList(parcel, 1, this.entries);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
