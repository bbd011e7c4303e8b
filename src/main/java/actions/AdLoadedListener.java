package actions;

import app.receiver.DispatchFunction;
import kotlin.jvm.functions.Function1;

/** DispatchFunction (one-argument callback chosen by kind) under the name CounterFragment's native ad load passes it by. */
public final class AdLoadedListener implements Function1 {
    public final DispatchFunction function;

    public AdLoadedListener(int kind) {
        this.function = new DispatchFunction(kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.function.invoke(obj);
    }
}
