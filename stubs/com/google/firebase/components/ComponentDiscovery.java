// Stand-in for Firebase's ComponentDiscovery: a creates the registrar named by a class name.
package com.google.firebase.components;

public final class ComponentDiscovery {
    public static ComponentRegistrar a(String className) {
        try {
            return (ComponentRegistrar) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate " + className, e);
        }
    }
}
