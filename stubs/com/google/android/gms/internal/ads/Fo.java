// Stand-in for a Google Mobile Ads internal class (audio attributes of its bundled player), used
// only as a type.
package com.google.android.gms.internal.ads;

public final class Fo {
}
