package coroutines;

/** coroutines.CoroutineLauncher (kotlinx.coroutines launch and CoroutineScope) under the name that callers use. */
public final class CoroutineHelper extends coroutines.CoroutineLauncher {
}
