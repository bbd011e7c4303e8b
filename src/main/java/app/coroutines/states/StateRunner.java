package app.coroutines.states;

import coil.intercept.RealInterceptorChain;
import coil.request.ImageRequest;

import kotlin.coroutines.Continuation;

/**
 * The coil interceptor chain whose proceed step the fifth frame resumes.
 */
public final class StateRunner {
    public final RealInterceptorChain chain;

    public StateRunner(RealInterceptorChain chain) {
        this.chain = chain;
    }

    public Object runState(ImageRequest request, Continuation continuation) {
        return this.chain.proceed(request, continuation);
    }
}
