// Stand-in for Firebase's Deferred: a value that arrives later, handed to a DeferredHandler.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
