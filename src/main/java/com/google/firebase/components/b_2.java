package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

public final class b_2 implements Provider {
    public final int a;
    public final Object b;

    public b_2(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final Object get() {
        Object value = this.b;
        // The constructor's kind picks the result: 0 passes the value as a String to
        // ComponentDiscovery.a, 1 returns it as a registrar, anything else builds an IidStore.
        switch (this.a) {
            case 0:
                return ComponentDiscovery.a((String) value);
            case 1:
                return (ComponentRegistrar) value;
            default:
                Object ignored = FirebaseInstallations.m;
                return new IidStore((FirebaseApp) value);
        }
    }
}
