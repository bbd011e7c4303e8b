// Stand-in for a Google Mobile Ads internal class (a media event of its bundled player), used only
// as a type.
package com.google.android.gms.internal.ads;

public final class mI {
}
