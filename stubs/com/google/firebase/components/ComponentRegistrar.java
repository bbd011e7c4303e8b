// Stand-in for Firebase's ComponentRegistrar: a class that registers Firebase components.
package com.google.firebase.components;

public interface ComponentRegistrar {
}
