/*
 * Submits a StartTask to a runner and links a completer to a FutureResolver; any exception thrown
 * during submission goes to the resolver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FutureLauncher {
    public static final StartedFuture startFuture(TypedDispatcher kind, String tag, TaskRunner runner, Function0 block) {
        // These getClass calls throw NullPointerException at once for a null kind or runner.
        kind.getClass();
        runner.getClass();
        ValueHolder holder = new ValueHolder(0);
        androidx.concurrent.futures.a completer = new androidx.concurrent.futures.a();
        FutureResolver resolver = new FutureResolver(completer);
        completer.b = resolver;
        completer.a = CompleterTag.class;
        try {
            StartTask task = new StartTask(kind, tag, block, holder, completer);
            // The runner must be a SerialExecutor32, otherwise the cast throws ClassCastException,
            // which the catch below passes to the resolver.
            SerialExecutor32 executor = (SerialExecutor32) runner;
            executor.execute(task);
            Unit unit = Unit.INSTANCE;
            if (unit != null) {
                completer.a = unit;
            }
        } catch (Exception e) {
            resolver.setException(e);
        }
        return new StartedFuture();
    }
}
