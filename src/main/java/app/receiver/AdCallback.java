package app.receiver;

import kotlin.jvm.functions.Function1;

/** DispatchFunction (one-argument callback chosen by kind) under the name NativeAdShowCoroutine's native ad load passes it by. */
public final class AdCallback implements Function1 {
    public final DispatchFunction function;

    public AdCallback(int kind) {
        this.function = new DispatchFunction(kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.function.invoke(obj);
    }
}
