package com.applovin.impl.sdk;

// Stand-in for an AppLovin SDK internal class (the SDK instance), used only as a type.
public class k {
}
