// Stand-in for an AppLovin SDK internal class (its message bus): with no AppLovin components, a
// message has no one to reach.
package com.applovin.impl.communicator;

public final class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
