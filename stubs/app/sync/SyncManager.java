// Stand-in for an unidentified library internal that a receiver tells about each broadcast.
package app.sync;

public interface SyncManager {
    void handleBroadcast();
}
