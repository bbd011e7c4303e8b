// Stand-in for a media3 internal: the network type observer whose receiver reports the current
// network type (androidx.media3's NetworkTypeObserver keeps its update method private). It keeps
// the type and tells its listeners when it changes.
package app.platform;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkStateListener {
    /** Told the new network type (media3 C.NETWORK_TYPE_* codes). */
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void updateNetworkType(NetworkStateListener observer, int networkType) {
        if (observer.networkType == networkType) {
            return;
        }
        observer.networkType = networkType;
        for (Listener listener : observer.listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
