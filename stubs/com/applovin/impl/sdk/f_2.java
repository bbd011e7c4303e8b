// Stand-in for an AppLovin SDK internal class (a task target of the SDK): the stand-in runs no
// AppLovin work, so its task a has nothing to do.
package com.applovin.impl.sdk;

public class f_2 {
    public static void a(f_2 target) {
    }
}
