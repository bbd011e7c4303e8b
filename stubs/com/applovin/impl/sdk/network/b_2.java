// Stand-in for an AppLovin SDK internal class (a task target of the SDK): the stand-in runs no
// AppLovin work, so its task d has nothing to do.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 target) {
    }
}
