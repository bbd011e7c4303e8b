package coroutine;

/** coroutines.CoroutineLauncher (kotlinx.coroutines launch and CoroutineScope) under the name that callers use. */
public final class Coroutines extends coroutines.CoroutineLauncher {
}
