/*
 * Runs requestRunner.combine on the arguments and returns its MainDispatcher when the immediate
 * dispatcher isn't a MissingMainDispatcher. Otherwise it dispatches a no-op runnable, wraps the
 * outcome or exception in a Kotlin Result, and hands it to ThrowableUtils.propagate instead of
 * returning.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public final class RetryingInvoker implements Function0 {
    public final Combinable requestRunner;
    public final ArrayList arguments;

    public RetryingInvoker(final Combinable requestRunner, final ArrayList arguments, final TestMainDispatcherFactory mainDispatcherFactory) {
        this.requestRunner = requestRunner;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        MainDispatcher result;
        try {
            result = requestRunner.combine(arguments);
        } catch (Throwable e) {
            ThrowableUtils.propagate(e);
            // If propagate returns, throw null raises NullPointerException, so this path never
            // yields a value.
            throw null;
        }

        if (!(result.getImmediate() instanceof MissingMainDispatcher)) {
            return result;
        }
        Object outcome;
        try {
            Result.a companion = Result.a;
            // Dispatching a no-op is expected to throw; success becomes Unit, a failure becomes
            // Result.Failure.
            result.dispatch(result, new NoOpRunnable());
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.a companion = Result.a;
            outcome = new Result.Failure(e);
        }

        ThrowableUtils.propagate(Result.a(outcome));
        throw null;
    }
}
