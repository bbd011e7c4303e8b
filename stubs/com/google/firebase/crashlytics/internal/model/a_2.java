// Stand-in for a Crashlytics internal class that holds shared outlined helpers: string joins and
// a hash step.
package com.google.firebase.crashlytics.internal.model;

public final class a_2 {
    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    // One step of a hash: adds the value's hash to the running total, then multiplies.
    public static int d(int total, int multiplier, String value) {
        return (total + value.hashCode()) * multiplier;
    }

    // Maps a type code to the number the parcel stores; the codes are stored as given.
    public static int c(int type) {
        return type;
    }
}
