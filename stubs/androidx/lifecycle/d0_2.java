package androidx.lifecycle;

/** Stand-in for a navigation-library internal that only ZeroArgDispatcher's library case 2 (NavHostFragment's
 * controller set-up, inlined by R8) names; the served navigation 2.3.0 keeps it private. Nothing in the app runs that case. */
public class d0_2 {
}
