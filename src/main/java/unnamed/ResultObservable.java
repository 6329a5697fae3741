/*
 * Observable that runs a clone of the call synchronously on subscription, emits its response once,
 * then completes. The observer receives a CallDisposable first, and each step checks whether it
 * has been disposed, so nothing is emitted after disposal. Errors go to onError unless the stream
 * has already completed, in which case they go to Plugins.onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class ResultObservable<T> extends BaseObservable<Response2<T>> {
    public final CallSource originalCall;

    public ResultObservable(CallSource originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    public final void subscribeActual(Emitter<? super Response2<T>> observer) {
        // Cloning gives each subscription its own call, so originalCall itself is never executed
        // here.
        Call2 call = this.originalCall.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        // The observer may dispose inside onSubscribe, in which case the call is never executed.
        if (!disposable.disposed) {
            boolean terminated = false;
            try {
                Response2 response = ((CallSource) call).execute();
                if (!disposable.disposed) {
                    ((Emitter) observer).onNext(response);
                }
                if (!disposable.disposed) {
                    // terminated is set before onComplete, so an exception thrown by onComplete
                    // goes to Plugins.onError instead of a second terminal onError.
                    terminated = true;
                    observer.onComplete();
                    return;
                }
            } catch (Throwable t) {
                // throwIfFatal runs first, so errors it treats as fatal propagate instead of being
                // delivered.
                Mp3Tables.throwIfFatal(t);
                if (terminated) {
                    Plugins.onError(t);
                } else if (!disposable.disposed) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Mp3Tables.throwIfFatal(inner);
                        Plugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        /**
         * Volatile, so a dispose from another thread is seen by the subscribing thread's checks.
         */
        public volatile boolean disposed;
        public final Call2<?> call;

        public CallDisposable(Call2<?> call) {
            this.call = call;
        }

        @Override
        public final void dispose() {
            // The flag is set before cancel, so the subscribing thread stops emitting even while
            // cancellation is still in progress.
            this.disposed = true;
            this.call.cancel();
        }
    }
}
