package i6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for a kotlinx-coroutines internal that only TwoArgDispatcher's library case 1 (SafeCollector's context
 * check, inlined by R8) names; the served kotlinx-coroutines keeps it internal. Nothing in the app runs that case. */
public class d0_2 {
    public static AtomicReferenceFieldUpdater b;
}
