// Stand-in for an AppLovin SDK internal class (a task target of the SDK): the stand-in runs no
// AppLovin work, so its task a has nothing to do.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 target) {
    }
}
