package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads internal class (a loading position of its bundled player), used
// only as a type.
public final class rG {
}
