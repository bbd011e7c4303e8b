/*
 * Implements a Provider whose get result is chosen by an integer kind. Kind 0 passes the value as
 * a String to ComponentDiscovery.a, kind 1 returns the value cast to ComponentRegistrar, and any
 * other kind builds a new IidStore from the value as a FirebaseApp.
 */
package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.local.IidStore;

public final class b_2 implements Provider {
    public final int kind;
    public final Object value;

    public b_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) value);
            case 1:
                return (ComponentRegistrar) value;
            default:
                return new IidStore((FirebaseApp) value);
        }
    }
}
