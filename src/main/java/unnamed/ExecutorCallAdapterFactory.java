/*
 * Adapts Call2 return types so that asynchronous callbacks arrive on a chosen Executor. get
 * accepts only a parameterized Call2 and takes the upper bound of its first type argument as the
 * response type. It builds an ExecutorCallbackAdapter with the factory's executor, or with null
 * when SkipCallbackExecutor is among the annotations. ExecutorCallImpl forwards cancel, isExecuted
 * and request to its delegate unchanged. Its enqueue wraps the callback in ForwardingCallback,
 * which posts both onResponse and onFailure as tasks to the executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public static final class ExecutorCallImpl<T> implements Call2<T> {
        public final Executor callbackExecutor;
        public final Call2<T> delegate;

        /**
         * Runs on whatever thread the delegate reports on; it only hands the outcome to
         * callbackExecutor, so the wrapped callback runs there.
         */
        final class ForwardingCallback implements Callback2<T> {
            final Callback2 callback;

            ForwardingCallback(Callback2 callback) {
                this.callback = callback;
            }

            @Override
            public final void onFailure(Call2<T> call, Throwable th) {
                ExecutorCallImpl.this.callbackExecutor.execute(new CallbackFailure(this, this.callback, th));
            }

            @Override
            public final void onResponse(Call2<T> call, Response2<T> response) {
                ExecutorCallImpl.this.callbackExecutor.execute(new CallbackRunnable4(this, this.callback, response, 0));
            }
        }

        public ExecutorCallImpl(Executor executor, Call2<T> call) {
            this.callbackExecutor = executor;
            this.delegate = call;
        }

        @Override
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override
        public final Call2<T> clone() {
            // The copy keeps the same executor but wraps a clone of the delegate rather than the
            // delegate itself.
            return new ExecutorCallImpl<>(this.callbackExecutor, this.delegate.clone());
        }

        @Override
        public final void enqueue(Callback2<T> callback) {
            this.delegate.enqueue(new ForwardingCallback(callback));
        }

        @Override
        public final boolean isExecuted() {
            return this.delegate.isExecuted();
        }

        @Override
        public final okhttp3.l request() {
            return this.delegate.request();
        }
    }

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr) {
        // Any raw type other than Call2 gets null.
        if (Utils.getRawType(type) != Call2.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Executor executor;
            Type parameterUpperBound = Utils.getParameterUpperBound(0, (ParameterizedType) type);
            if (Utils.containsAnnotation(annotationArr, SkipCallbackExecutor.class)) {
                executor = null;
            } else {
                executor = this.callbackExecutor;
            }
            return new ExecutorCallbackAdapter(parameterUpperBound, executor);
        }
        // Reached only for a Call2 type with no type arguments; null is returned after fail in
        // case fail returns normally.
        Preconditions.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
