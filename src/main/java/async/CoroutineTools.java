package async;

/** coroutines.CoroutineLauncher (kotlinx.coroutines launch and CoroutineScope) under the name that callers use. */
public final class CoroutineTools extends coroutines.CoroutineLauncher {
}
