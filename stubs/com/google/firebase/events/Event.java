// Stand-in for Firebase's Event: an event with its payload.
package com.google.firebase.events;

public final class Event<T> {
    private final T payload;

    public Event(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }
}
