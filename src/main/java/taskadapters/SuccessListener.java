package taskadapters;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function; kind is the number the caller tags it with.
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 block;

    public SuccessListener(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onSuccess(Object result) {
        this.block.invoke(result);
    }
}
