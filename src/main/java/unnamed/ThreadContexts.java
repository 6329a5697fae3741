/*
 * Saves and restores thread-bound values around coroutine execution. updateThreadContext turns a
 * context into a token, and restoreThreadContext must later receive that token with the same
 * context. The token is NO_THREAD_ELEMENTS when the count is zero. For any other Integer count it
 * is a ThreadState produced by folding. Otherwise the value is treated as a ThreadLocalAccessor
 * and its capture() result is returned. Restore dispatches on the same three shapes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContexts {

    public static final OwnerToken NO_THREAD_ELEMENTS = new OwnerToken("NO_THREAD_ELEMENTS");
    public static final DispatchLambda3 threadCountFolder = new DispatchLambda3(3);
    public static final StateFolder stateFolder = new StateFolder(2);
    public static final WrappedFunction2 restoreFolder = new WrappedFunction2(2);

    public static final void restoreThreadContext(CoroutineContext context, Object oldState) {
        // The sentinel token means nothing was captured, so restore does nothing.
        if (oldState != NO_THREAD_ELEMENTS) {
            if (!(oldState instanceof ThreadState)) {
                // Any token that is not a ThreadState is restored on the element found by folding
                // the context with stateFolder.
                Object element = context.fold(null, stateFolder);
                element.getClass();
                ((ThreadLocalAccessor) element).restore(oldState);
            } else {
                ThreadState state = (ThreadState) oldState;
                ThreadLocalAccessor<Object>[] accessors = state.accessors;
                int i = accessors.length - 1;
                if (i >= 0) {
                    // restore in reverse order of capture
                    while (true) {
                        int next = i - 1;
                        ThreadLocalAccessor<Object> accessor = accessors[i];
                        accessor.getClass();
                        accessor.restore(state.values[i]);
                        if (next < 0) {
                            break;
                        }
                        i = next;
                    }
                }
            }

        }
    }

    public static final Object countThreadElements(CoroutineContext context) {
        // Folds from 0 with threadCountFolder. getClass() throws NullPointerException if the fold
        // yields null.
        Object count = context.fold(0, threadCountFolder);
        count.getClass();
        return count;
    }

    public static final Object updateThreadContext(CoroutineContext context, Object oldState) {
        // A null oldState means the caller supplied no precomputed count, so it is computed here.
        if (oldState == null) {
            oldState = countThreadElements(context);
        }

        if (oldState == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        } else {
            if (oldState instanceof Integer) {
                // A ThreadState is created with the count and the context and then passed through
                // the fold with restoreFolder. restoreThreadContext later walks its accessors and
                // values arrays.
                oldState = context.fold(new ThreadState((Integer) oldState, context), restoreFolder);
            } else {
                oldState = ((ThreadLocalAccessor) oldState).capture();
            }
            Object oldState2 = oldState;
            return oldState2;
        }
    }
}
