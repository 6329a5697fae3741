/*
 * Shared helpers that do nothing or pass values through: an action that does nothing, an
 * EmptyConsumer that only names itself, an identity function and a callable that returns a fixed
 * value. The three static instances hold no state, so one of each can be shared by all callers.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class Functions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    /**
     * apply ignores its input, and both apply and call return the stored reference, so a mutable
     * value is shared by every caller.
     */
    public static final class ConstantCallable<T, U> implements Callable<U>, ThrowingFunction<T, U> {
        public final U value;

        public ConstantCallable(U u) {
            this.value = u;
        }

        @Override
        public final U apply(T t) throws Exception {
            return this.value;
        }

        @Override
        public final U call() throws Exception {
            return this.value;
        }
    }

    public static final class EmptyAction implements Action {
        @Override
        public final void run() {
        }

        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    /**
     * This type implements no interface; it only overrides toString.
     */
    public static final class EmptyConsumer {
        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }

    /**
     * apply returns its argument itself, so a null input gives null.
     */
    public static final class IdentityFunction implements ThrowingFunction<Object, Object> {
        @Override
        public final Object apply(Object obj) {
            return obj;
        }

        @Override
        public final String toString() {
            return "IdentityFunction";
        }
    }
}
