/*
 * Wraps an ObservableSource so that a given Action2 runs after each item and after an error
 * reaches the subscriber. subscribeActual puts a DoFinallyObserver between the source and each
 * downstream observer. That observer forwards each event first and then runs the action, and it
 * hands any Throwable from the action to Mp3Tables.reportError and ErrorReporter.report instead of
 * to the downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DoFinallyObservable<T> extends AbstractObservable<T> {
    public final ObservableSource source;
    public final Action2 onFinally;

    public DoFinallyObservable(ObservableSource observableSource, Action2 action2) {
        this.source = observableSource;
        this.onFinally = action2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> downstream) {
        DoFinallyObserver<T> doFinallyObserver = new DoFinallyObserver<>(downstream, this.onFinally);
        this.source.subscribe(doFinallyObserver);
    }

    public static final class DoFinallyObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Action2 onFinally;
        /**
         * Set in onSubscribe; dispose relies on it, so it must not be called before a subscription
         * has arrived.
         */
        public Disposable upstream;

        public DoFinallyObserver(Observer<? super T> downstream, Action2 onFinally) {
            this.downstream = downstream;
            this.onFinally = onFinally;
        }

        @Override // unnamed.Observer
        public final void onSubscribe(Disposable d) {
            // Only when DisposableHelper.j accepts d is it kept and this observer, not d, passed
            // downstream, so downstream dispose calls go through dispose below.
            if (DisposableHelper.j(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.Observer
        public final void onNext(T t) {
            this.downstream.onNext(t);
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                Mp3Tables.reportError(th);
                ErrorReporter.report(th);
            }
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Observer
        public final void onError(Throwable e) {
            this.downstream.onError(e);
            try {
                this.onFinally.run();
            } catch (Throwable th) {
                Mp3Tables.reportError(th);
                ErrorReporter.report(th);
            }
        }
    }
}
