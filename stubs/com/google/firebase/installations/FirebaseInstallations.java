// Stand-in for Firebase Installations (the service can't be had here): m is its shared lock; a
// registration has no server to reach, so it only counts the attempts.
package com.google.firebase.installations;

public final class FirebaseInstallations {
    public static final Object m = new Object();

    public int registrations;

    public void a(boolean forceRefresh) {
        synchronized (m) {
            registrations++;
        }
    }
}
