// Stand-in for a Google Mobile Ads internal class (audio capabilities of its bundled player): the
// stand-in plays no audio, so c gives plain capabilities.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class bH {
    public static bH c(Context context, Intent intent, Fo attributes, Fu device) {
        return new bH();
    }
}
