/*
 * Runs one of three deferred actions, chosen by an integer kind, against a target and a payload.
 * Kind 0 hands a Provider to an OptionalProvider exactly once: field b must still equal the
 * sentinel d. Under the provider's lock it detaches the waiting handler from field a and stores
 * the Provider, then invokes the handler outside the lock. Kind 1 either queues a Provider in a
 * LazySet's pending set a, or resolves it into set b once b exists. Any other kind passes the
 * payload event to the EventHandler stored as the key of a Map.Entry.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is target, kind, payload.
     */
    public e_2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OptionalProvider optionalProvider = (OptionalProvider) this.target;
                Provider provider = (Provider) this.payload;
                if (optionalProvider.b != OptionalProvider.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler deferredHandler = null;
                synchronized (optionalProvider) {
                    deferredHandler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }
                deferredHandler.handle(provider);
                return;
            case 1:
                LazySet lazySet = (LazySet) this.target;
                Provider lazyProvider = (Provider) this.payload;
                synchronized (lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(lazyProvider);
                    } else {
                        lazySet.b.add(lazyProvider.get());
                    }
                }
                return;
            default:
                Map.Entry entry = (Map.Entry) this.target;
                ((EventHandler) entry.getKey()).handle((Event) this.payload);
                return;
        }
    }
}
