// Stand-in for an AppLovin SDK internal class (the SDK instance), used only as a type.
package com.applovin.impl.sdk;

public class k {
}
