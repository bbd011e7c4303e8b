/*
 * Value holder that extends the datatransport library's NetworkConnectionInfo, supplying its two
 * getters from final fields set once in the constructor. equals, hashCode and toString all read
 * the same two fields, network type and mobile subtype, so instances with matching values compare
 * equal and hash alike.
 */
package network;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
  public final NetworkType networkType;

  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(
      NetworkType networkType,
      MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public MobileSubtype getMobileSubtype() {
    return mobileSubtype;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo) {
      com.google.android.datatransport.cct.internal.NetworkConnectionInfo info = (com.google.android.datatransport.cct.internal.NetworkConnectionInfo) o;
      // Each field is compared null-safely: two nulls match, otherwise the enum's equals decides.
      return ((networkType == null) ? (((NetworkConnectionInfo) info).networkType == null) : networkType.equals(((NetworkConnectionInfo) info).networkType))
           && ((mobileSubtype == null) ? (((NetworkConnectionInfo) info).mobileSubtype == null) : mobileSubtype.equals(((NetworkConnectionInfo) info).mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with the multiplier 1000003 and lets int overflow wrap; with both fields
    // null the result is 1000003 * 1000003 wrapped to int, which is -721379959.
    int h = 1000003;
    h ^= (networkType == null) ? 0 : networkType.hashCode();
    h *= 1000003;
    h ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{networkType=" + networkType
         + ", mobileSubtype=" + mobileSubtype
         + "}";
  }
}
