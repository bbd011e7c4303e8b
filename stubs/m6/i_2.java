package m6;

/** Stand-in for a kotlinx-coroutines internal that only TwoArgDispatcher's library case 1 (SafeCollector's context
 * check, inlined by R8) names; the served kotlinx-coroutines keeps it internal. Nothing in the app runs that case. */
public class i_2 {
    public Context e;

    /** The collector's coroutine context. */
    public interface Context {
        N5.g_2 d(N5.h_2 key);
    }
}
