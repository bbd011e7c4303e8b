package callbacks;

import app.receiver.DispatchFunction;
import kotlin.jvm.functions.Function1;

/** DispatchFunction (one-argument callback chosen by kind) under the name ItemSelectionListener's video dialog passes it by. */
public final class IndexedCallback implements Function1 {
    public final DispatchFunction function;

    public IndexedCallback(int kind) {
        this.function = new DispatchFunction(kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.function.invoke(obj);
    }
}
