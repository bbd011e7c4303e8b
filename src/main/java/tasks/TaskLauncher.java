package tasks;

/** coroutines.CoroutineLauncher (kotlinx.coroutines launch and CoroutineScope) under the name that callers use. */
public final class TaskLauncher extends coroutines.CoroutineLauncher {
}
