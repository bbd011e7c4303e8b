// Stand-in for a Google Mobile Ads internal class (a media period of its bundled player): its
// tracks and state flags.
package com.google.android.gms.internal.ads;

public final class ws {
    public Is V;
    public boolean T;
    public boolean K;
    public boolean J;
}
