/*
 * Forwards each item of an upstream source to a downstream observer after first emitting it,
 * wrapped in a NextNotification, to a keyed sink reached through a NextForwarder. subscribeActual
 * wraps each subscriber in a DoOnEachObserver, which relays subscribe, items, completion and
 * errors and uses its upstream field set to DISPOSED as the marker that a terminal signal or
 * disposal has happened. The other hooks are fixed fields that each guarded step touches only
 * through getClass(), with failures routed to onError or RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ObservableDoOnEach<T> extends AbstractObservableWithUpstream<T, T> {
    public final Functions.EmptyConsumer onSubscribeAction = Functions.EMPTY_CONSUMER;
    public final NextForwarder onNextHandler;
    /**
     * Initializers run in declaration order, so onErrorAction and the two later actions read
     * fields already set above them and share those instances.
     */
    public final Functions.EmptyConsumer onErrorAction = onSubscribeAction;
    public final Functions.EmptyAction onCompleteAction = Functions.EMPTY_ACTION;
    public final Functions.EmptyAction onAfterTerminateAction = onCompleteAction;
    public final Functions.EmptyAction onDisposeAction = onAfterTerminateAction;

    /**
     * One per subscriber; it is handed downstream as the Disposable, so a dispose from downstream
     * passes through dispose() below.
     */
    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final Observer<? super T> downstream;
        public final ObservableDoOnEach<T> parent;

        public DoOnEachObserver(Observer<? super T> observer, ObservableDoOnEach<T> observableDoOnEach) {
            this.downstream = observer;
            this.parent = observableDoOnEach;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            Observer<? super T> observer = this.downstream;
            // validate rejects a null or a second Disposable, so the body runs at most once per
            // observer.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                try {
                    this.parent.onSubscribeAction.getClass();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    disposable.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(th);
                    return;
                }
                this.upstream = disposable;
                observer.onSubscribe(this);
            }
        }

        @Override
        public final void onComplete() {
            if (this.upstream != DisposableHelper.DISPOSED) {
                try {
                    this.parent.onCompleteAction.getClass();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    fail(th);
                    return;
                }
                // Marked DISPOSED before downstream.onComplete so any later signal from upstream
                // is dropped or sent to the plugin handler; the after-terminate hook runs last.
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
                runAfterTerminate();
            }
        }

        @Override
        public final void onNext(T value) {
            // Each item reaches downstream until upstream is marked DISPOSED by a termination.
            if (this.upstream != DisposableHelper.DISPOSED) {
                try {
                    // Worked example: for an item x the sink gets emit(key, NextNotification(x))
                    // before downstream.onNext(x); a null item fails requireNonNull with "item is
                    // null", which goes to fail, so downstream gets onError instead and later
                    // items are dropped.
                    NextForwarder handler = this.parent.onNextHandler;
                    ForwardTarget target = (ForwardTarget) handler.target;
                    Object key = handler.key;
                    KeyedSink sink = target.sink;
                    ObjectHelper.requireNonNull(value, "item is null");
                    sink.emit(key, new NextNotification<>(value));
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    fail(th);
                    return;
                }
                this.downstream.onNext(value);
            }
        }

        /**
         * Downstream has already terminated when this runs, so a failure here can only go to
         * RxJavaPlugins.onError.
         */
        public final void runAfterTerminate() {
            try {
                this.parent.onAfterTerminateAction.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public final void dispose() {
            try {
                this.parent.onDisposeAction.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
            // After disposal, onNext and onComplete do nothing and onError goes to RxJavaPlugins.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        /**
         * A throw from the error hook is joined with the original error in a CompositeException so
         * both reach downstream, and the state becomes DISPOSED before downstream sees the error.
         */
        public final void fail(Throwable th) {
            try {
                this.parent.onErrorAction.getClass();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
            runAfterTerminate();
        }

        @Override
        public final void onError(Throwable th) {
            // An error after termination or disposal never reaches downstream, so each subscriber
            // gets at most one terminal signal.
            if (this.upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(th);
            } else {
                fail(th);
            }
        }
    }

    public ObservableDoOnEach(ObservableSource upstreamSource, NextForwarder nextForwarder) {
        super(upstreamSource);
        this.onNextHandler = nextForwarder;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // source is the upstream handed to the superclass constructor; each subscription gets its
        // own observer and its own upstream state.
        DoOnEachObserver<T> doOnEachObserver = new DoOnEachObserver<>(observer, this);
        source.subscribe(doOnEachObserver);
    }
}
