/*
 * Runs a coroutine block as a job. The constructor builds a continuation for the block with this
 * job passed for both of its first two arguments. runBody then starts that continuation through
 * the context's interceptor, resuming it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public final class BlockingCoroutine extends Job {
    public final Continuation<Unit> continuation;

    public BlockingCoroutine(CoroutineContext context,
            Function2<? super CoroutineScopeRef, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, true, false);
        this.continuation = CoroutineIntrinsics.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void runBody() {
        try {
            Continuation<Unit> continuation = this.continuation;
            try {
                Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
                Dispatching.resumeCancellableWith(intercepted, Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                // A DispatchException is unwrapped, so both the value the job is resumed with and
                // the rethrow carry the underlying cause; any other throwable is used as is.
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).getCause();
                }
                this.resumeWith(kotlin.c.a(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets the throwable escape without runBody declaring it;
            // sneakyThrow always throws, so this line never returns a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
