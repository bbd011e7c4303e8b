package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * GMS's AbstractSafeParcelable under the name the safe-parcelable payloads extend.
 */
public abstract class ParcelBase extends AbstractSafeParcelable {
}
