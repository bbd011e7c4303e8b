package com.google.firebase.inject;

// Stand-in for Firebase's Provider: gives a value on demand.
public interface Provider<T> {
    T get();
}
