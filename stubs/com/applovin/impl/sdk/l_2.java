// Stand-in for an AppLovin SDK internal class (a task target of the SDK): the stand-in runs no
// AppLovin work, so its task b has nothing to do.
package com.applovin.impl.sdk;

public class l_2 {
    public static void b(l_2 target) {
    }
}
