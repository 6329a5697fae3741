/*
 * Queues operations on a shared value map and replays them under the inherited lock. The
 * constructor registers a ScreenCallback with ScreenRegistry and keeps a Registration so dispose
 * can unregister it. handlerFor hands out one cached DispatchFunction11 per continuation. release
 * drops that handler, queues a ResumeOperation and applies the queue at once. applyPending
 * processes operations in insertion order, so each later operation acts on the map after the
 * earlier ones.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ScreenOperations extends OperationQueue {
    public final SwissHashMap<Object, Object> valueCache = CollectionDefaultsKt.newMap();
    public final ArrayList operations = new ArrayList();
    public final ObjectHashSet<Continuation<Unit>> continuations = SetDefaultsKt.newSet();
    public final SwissHashMap<Continuation<Unit>, Function1<Object, Unit>> handlers = CollectionDefaultsKt.newMap();
    public final Registration registration;

    public ScreenOperations() {
        ScreenCallback callback = new ScreenCallback(4, this);
        ScreenRegistry.register(ScreenRegistry.instance);
        // The registry's listener list is reassigned from the result of c0 while
        // ScreenRegistry.lock is held.
        synchronized (ScreenRegistry.lock) {
            ScreenRegistry.listeners = CollectionsKt.c0(ScreenRegistry.listeners, callback);
            Unit unit = Unit.INSTANCE;
        }
        registration = new Registration(callback);
    }

    @Override
    public final void enqueueRemoval(Continuation<? super Unit> continuation) {
        // Only queues the operation; valueCache is untouched until applyPending runs.
        ResumeOperation operation = new ResumeOperation(continuation);
        operations.add(operation);
    }

    @Override
    public final void applyPending() {
        // The map updates run inside lock, and the queue is cleared after the lock is released.
        synchronized (lock) {
            ArrayList ops = operations;
            int size = ops.size();
            for (int i = 0; i < size; i++) {
                Operation op = (Operation) ops.get(i);
                if (op instanceof ValueOperation) {
                    MaterialThemeAccess.addToMap(valueCache, ((ValueOperation) op).value, ((ValueOperation) op).continuation);
                } else {
                    // Any Operation other than the two nested kinds throws
                    // NoWhenBranchMatchedException partway through the loop, before operations is
                    // cleared.
                    if (!(op instanceof ResumeOperation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MaterialThemeAccess.removeFromMap(valueCache, ((ResumeOperation) op).continuation);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        operations.clear();
    }

    @Override
    public final void dispose() {
        registration.unregister();
        operations.clear();
        handlers.clear();
        synchronized (lock) {
            valueCache.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Function1<Object, Unit> handlerFor(Continuation<? super Unit> continuation) {
        SwissHashMap<Continuation<Unit>, Function1<Object, Unit>> handlers = this.handlers;
        // Repeated calls with the same continuation return the same function object until release
        // removes it.
        Function1 function = handlers.get(continuation);
        if (function == null) {
            function = new DispatchFunction11(1, this, continuation);
            handlers.set(continuation, function);
        }
        return function;
    }

    @Override
    public final void release(ContinuationTask task) {
        // The task is removed from handlers and queued as a removal, and the queue is then applied
        // immediately.
        handlers.remove(task);
        enqueueRemoval(task);
        applyPending();
    }

    /**
     * Queued entry that applyPending adds to valueCache under its value and continuation.
     */
    public static final class ValueOperation implements Operation {
        public final Object value;
        public final Continuation<Unit> continuation;

        public ValueOperation(Continuation continuation, Object value) {
            this.value = value;
            this.continuation = continuation;
        }
    }

    /**
     * Queued entry whose continuation applyPending removes from valueCache.
     */
    public static final class ResumeOperation implements Operation {
        public final Continuation<Unit> continuation;

        public ResumeOperation(Continuation<? super Unit> continuation) {
            this.continuation = (Continuation<Unit>) continuation;
        }
    }

    public interface Operation {
    }
}
