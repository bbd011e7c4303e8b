// Stand-in for an AppLovin SDK internal class (a message between its components), used only as a
// type.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
