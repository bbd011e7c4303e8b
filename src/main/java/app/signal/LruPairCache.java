/*
 * Keeps a map whose size is capped by the owner's field a. Each time an insertion pushes the size
 * past a, the eldest key is recorded in the owner's list f, paired with its value's zzb, and the
 * entry is then dropped. The size check and the append to f both run under the owner's lock.
 */
package app.signal;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPairCache extends LinkedHashMap {
    public final zzv owner;

    public LruPairCache(zzv owner) {
        this.owner = owner;
    }

    // Past the owner's limit, records the evicted key and value before letting the entry go.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        zzv owner = this.owner;
        synchronized (owner) {
            int size = size();
            if (size <= owner.a) {
                return false;
            }
            owner.f.add(new Pair((String) eldest.getKey(), ((zzu) eldest.getValue()).zzb));
            return size() > owner.a;
        }
    }
}
