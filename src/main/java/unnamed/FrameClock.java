/*
 * A coroutine-context element that lets a coroutine wait for a frame. awaitFrameNanos wraps the
 * caller's continuation in a cancellable object and stores it, with the frame callback, in a
 * Waiter. It adds the Waiter to waiters together with the scheduler and gives the continuation a
 * FrameCancelAction holding the returned handle. It then returns what cancellable.r() gives. fold
 * applies its function to this clock alone, and get, minusKey and plus use the single-element
 * defaults.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FrameClock implements FrameClockElement {
    public final FrameScheduler scheduler;
    /**
     * Shared by every awaitFrameNanos call on this clock; each pending request adds one Waiter.
     */
    public final CallbackList<FrameClock.Waiter<?>> waiters;

    public FrameClock(FrameScheduler scheduler) {
        this.scheduler = scheduler;
        waiters = new CallbackList<>();
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override
    public final <R> Object awaitFrameNanos(Function1<? super Long, ? extends R> function, SuspendContinuation<? super R> continuation) {
        kotlinx.coroutines.c cancellable = new kotlinx.coroutines.c<>(1, CoroutineIntrinsics.intercepted(continuation));
        cancellable.u();
        FrameClock.Waiter waiter = new FrameClock.Waiter<>(0);
        waiter.continuation = cancellable;
        waiter.callback = function;
        FrameScheduler scheduler = this.scheduler;
        // The handle returned here is the only way to withdraw this waiter, which is why it goes
        // into the FrameCancelAction.
        CallbackHandle addCallback = this.waiters.addCallback(waiter, scheduler);
        cancellable.w(new FrameCancelAction(addCallback));
        Object result = cancellable.r();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.a<E> key) {
        return CoroutineContext.Element.a.a(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.a<?> key) {
        return CoroutineContext.Element.a.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.a.c(this, coroutineContext);
    }

    public static final class Waiter<R> extends CallbackList.Callback {
        public kotlinx.coroutines.c continuation;
        public Function1<? super Long, ? extends R> callback;

        public Waiter() {
            throw null;
        }

        @Override
        public final void onComplete() {
            // Clearing both references means a later onError finds continuation null and does
            // nothing.
            this.callback = null;
            this.continuation = null;
        }

        @Override
        public final void onError(Throwable cause) {
            kotlinx.coroutines.c pending = this.continuation;
            // Only a waiter that still holds its continuation reports the error; a completed one
            // is skipped.
            if (pending != null) {
                Result.a companion = Result.a;
                pending.resumeWith(kotlin.c.a(cause));
            }
        }

        /**
         * The int is not read; awaitFrameNanos uses this constructor and fills in the fields
         * afterwards.
         */
        public Waiter(int unused) {}
    }
}
