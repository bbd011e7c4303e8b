/*
 * Resumes suspended coil engine steps for saved coroutine frames. The first three resume methods
 * look up a static accessor on EngineInterceptor by name and invoke it reflectively, passing the
 * engine as the first argument, followed by the step's own arguments and the continuation. The
 * fourth calls intercept directly with the chain held by a StateRunner. Each method returns
 * whatever the step returns, and exceptions thrown inside a reflective step come back wrapped in a
 * RuntimeException.
 */
package app.coroutines.states;

import coil.ComponentRegistry;
import coil.EventListener;
import coil.fetch.SourceResult;
import coil.intercept.EngineInterceptor;
import coil.request.ImageRequest;
import coil.request.Options;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

/**
 * The coil image engine whose suspend steps the saved frames resume. intercept is public; decode,
 * execute and fetch are private in coil and are reached through coil's own generated accessors.
 */
public final class StateMachine {
    public final EngineInterceptor engine;

    public StateMachine(EngineInterceptor engine) {
        this.engine = engine;
    }

    public static Object resumeFirst(StateMachine machine, SourceResult result, ComponentRegistry components, ImageRequest request, Object data, Options options, EventListener listener, Continuation continuation) {
        return call("access$decode", machine.engine, result, components, request, data, options, listener, continuation);
    }

    public static Object resumeSecond(StateMachine machine, ImageRequest request, Object data, Options options, EventListener listener, Continuation continuation) {
        return call("access$execute", machine.engine, request, data, options, listener, continuation);
    }

    public Object resumeThird(ComponentRegistry components, ImageRequest request, Object data, Options options, EventListener listener, Continuation continuation) {
        return call("access$fetch", this.engine, components, request, data, options, listener, continuation);
    }

    public Object resumeFourth(StateRunner runner, Continuation continuation) {
        // A null runner is not rejected here; intercept simply receives a null chain.
        return this.engine.intercept(runner == null ? null : runner.chain, continuation);
    }

    private static Object call(String name, Object... args) {
        // The first public method whose name matches is invoked, whatever its parameter types. The
        // lookup is repeated on every call.
        for (Method method : EngineInterceptor.class.getMethods()) {
            if (method.getName().equals(name)) {
                try {
                    // The receiver is null because the accessors are static, so args must begin
                    // with the engine instance.
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // The reflective wrapper is unwrapped, so callers see the step's own
                    // exception, wrapped once in a RuntimeException.
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // This is reached only when no public method of that name exists.
        throw new NoSuchMethodError(name);
    }
}
