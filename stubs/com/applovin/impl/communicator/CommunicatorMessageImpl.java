package com.applovin.impl.communicator;

// Stand-in for an AppLovin SDK internal class (a message between its components), used only as a
// type.
public class CommunicatorMessageImpl {
}
