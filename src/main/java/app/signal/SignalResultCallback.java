/*
 * Takes the outcome of an asynchronous step and reports it back through a binder proxy. On
 * success, b sends the list of URIs as a typed parcel with code 1, and on failure q sends a
 * message string with code 2. After a successful report, the URIs may be pinged through the
 * generator's l when the generator's flag or forced allows it. Mode 0 matches URIs against y and z
 * and is gated by m. Any other mode matches against w and x, is gated by n, and also counts
 * matching batches in the generator's counter s. A RemoteException is logged and not rethrown.
 */
package app.signal;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.internal.ads.C5_2;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Yt;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.zy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SignalResultCallback implements zy {
    /**
     * 0 selects the y/z branch gated by m; every other value selects the w/x branch gated by n.
     */
    public final int mode;
    public final zzau signalGenerator;
    /**
     * When true, the URIs are pinged even if the generator's own gate flag is off.
     */
    public final boolean forced;
    public final id binder;

    public SignalResultCallback(zzau signalGenerator, id binder, boolean forced, int mode) {
        this.mode = mode;
        this.binder = binder;
        this.forced = forced;
        this.signalGenerator = signalGenerator;
    }

    @Override
    public final void b(Object obj) {
        final boolean forced = this.forced;
        final id binder = this.binder;
        final zzau signalGenerator = this.signalGenerator;
        switch (this.mode) {
            case 0:
                ArrayList list = (ArrayList) obj;
                try {
                    C5_2 binderProxy = (gd) binder;
                    Parcel parcel = binderProxy.h();
                    parcel.writeTypedList(list);
                    // If this transaction throws RemoteException, control jumps to the catch, so
                    // none of the URIs below are pinged.
                    binderProxy.e0(parcel, 1);
                    // Pinging goes ahead only if m or forced is true; otherwise the method ends
                    // after the report.
                    if (!signalGenerator.m) {
                        if (!forced) {
                            return;
                        }
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Uri uri = (Uri) it.next();
                        boolean matches = zzau.D1(uri, signalGenerator.y, signalGenerator.z);
                        Yt pinger = signalGenerator.l;
                        // A matching URI is rewritten by F1 with v and "1" before it is pinged. A
                        // URI that does not match is pinged unchanged only while the v7 flag reads
                        // true, and is skipped otherwise.
                        if (matches) {
                            pinger.a(zzau.F1(uri, signalGenerator.v, "1").toString(), null, null, null);
                        } else if (((Boolean) zzbd.zzc().a(M7.v7)).booleanValue()) {
                            pinger.a(uri.toString(), null, null, null);
                        }
                    }
                }
                catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
            default:
                List list2 = (List) obj;
                try {
                    ArrayList arrayList = zzau.G;
                    // Count the batch once if any of its URIs matches.
                    for (Uri uri : (List<Uri>) list2) {
                        if (zzau.D1(uri, signalGenerator.w, signalGenerator.x)) {
                            // The break keeps this to one increment per batch: a batch of three
                            // URIs with two matches raises s by 1.
                            signalGenerator.s.getAndIncrement();
                            break;
                        }
                    }
                    C5_2 binderProxy2 = (gd) binder;
                    Parcel parcel2 = binderProxy2.h();
                    parcel2.writeTypedList(list2);
                    binderProxy2.e0(parcel2, 1);
                    // Same gate as mode 0, but it reads n instead of m.
                    if (!signalGenerator.n) {
                        if (!forced) {
                            return;
                        }
                    }
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        Uri uri3 = (Uri) it2.next();
                        boolean matches2 = zzau.D1(uri3, signalGenerator.w, signalGenerator.x);
                        Yt pinger2 = signalGenerator.l;
                        if (matches2) {
                            pinger2.a(zzau.F1(uri3, signalGenerator.v, "1").toString(), null, null, null);
                        } else if (((Boolean) zzbd.zzc().a(M7.v7)).booleanValue()) {
                            pinger2.a(uri3.toString(), null, null, null);
                        }
                    }
                }
                catch (RemoteException e2) {
                    zzo.zzh("", e2);
                }
                return;
        }
    }

    @Override
    public final void q(Throwable th) {
        try {
            C5_2 binderProxy = (gd) this.binder;
            Parcel parcel = binderProxy.h();
            // String.valueOf turns a null message into "null", so a throwable without a message is
            // sent as "Internal error: null".
            parcel.writeString("Internal error: ".concat(String.valueOf(th.getMessage())));
            // Code 2 tells the remote side this is a failure, where b uses code 1 for results.
            binderProxy.e0(parcel, 2);
        }
        catch (RemoteException e) {
            zzo.zzh("", e);
        }
    }
}
