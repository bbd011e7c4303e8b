package com.google.firebase.components;

// Stand-in for Firebase's ComponentRegistrar: a class that registers Firebase components.
public interface ComponentRegistrar {
}
