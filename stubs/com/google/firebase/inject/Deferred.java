package com.google.firebase.inject;

// Stand-in for Firebase's Deferred: a value that arrives later, handed to a DeferredHandler.
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
