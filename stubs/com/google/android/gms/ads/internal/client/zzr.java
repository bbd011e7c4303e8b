// Stand-in for a Google Mobile Ads internal class (an ad size's parcel): its size flags and sizes.
package com.google.android.gms.ads.internal.client;

public final class zzr {
    public boolean zzd;
    public boolean zzh;
    public boolean zzi;
    public int zzc_2;
    public int zzf_2;
}
