package n6;

/** Stand-in for a kotlinx-coroutines internal that only TwoArgDispatcher's library case 1 (SafeCollector's context
 * check, inlined by R8) names; the served kotlinx-coroutines keeps it internal. Nothing in the app runs that case. */
public interface r_2 extends i6.V_2 {
}
