// Stand-in for Firebase's LazySet: a holds providers not yet read; b holds the values once they
// are (null before).
package com.google.firebase.components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet {
    public final Set a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set b;
}
