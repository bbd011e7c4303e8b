// Stand-in for Firebase Installations' store of the legacy instance id of an app.
package com.google.firebase.installations.local;

import com.google.firebase.FirebaseApp;

public final class IidStore {
    public final FirebaseApp app;

    public IidStore(FirebaseApp app) {
        this.app = app;
    }
}
