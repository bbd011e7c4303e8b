// Stand-in for Firebase's OptionalProvider: a provider set later; b holds the sentinel d until
// then, and a the handler waiting for it.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class OptionalProvider {
    public static final Provider d = () -> null;

    public Deferred.DeferredHandler a;
    public volatile Provider b = d;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.a = handler;
    }
}
