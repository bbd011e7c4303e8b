// Stand-in for a Google Mobile Ads internal class (the signal generator): its ping flags, host and
// path lists, pinger and counter.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.net.Uri;

import com.google.android.gms.internal.ads.Yt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzau {
    public static final ArrayList G = new ArrayList();

    public boolean m;
    public boolean n;
    public List y = new ArrayList();
    public List z = new ArrayList();
    public List w = new ArrayList();
    public List x = new ArrayList();
    public String v = "";
    public final Yt l = new Yt();
    public final AtomicInteger s = new AtomicInteger();

    // True when the URI's host is one of hosts and its path starts with one of paths.
    public static boolean D1(Uri uri, List hosts, List paths) {
        if (!hosts.contains(uri.getHost())) {
            return false;
        }
        String path = String.valueOf(uri.getPath());
        for (Object prefix : paths) {
            if (path.startsWith(String.valueOf(prefix))) {
                return true;
            }
        }
        return false;
    }

    public static Uri F1(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }
}
