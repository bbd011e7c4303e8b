package i6;

/** coroutines.CoroutineLauncher (kotlinx.coroutines launch and CoroutineScope) under the name that callers use. */
public final class w_2 extends coroutines.CoroutineLauncher {
}
