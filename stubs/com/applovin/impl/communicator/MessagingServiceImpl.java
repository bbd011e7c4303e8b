package com.applovin.impl.communicator;

// Stand-in for an AppLovin SDK internal class (its message bus): with no AppLovin components, a
// message has no one to reach.
public final class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
