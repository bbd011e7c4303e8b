// Stand-in for an AppLovin SDK internal class (a click target on an SDK screen): the stand-in has
// no such screen, so a click has nothing to do.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.k;

public class u1_2 {
    public static void X(u1_2 target, Activity activity, k sdk, View view) {
    }
}
