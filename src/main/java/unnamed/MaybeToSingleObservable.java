/*
 * Turns a source that can end with a value, an error or an empty completion into a single-result
 * stream, giving each subscriber its own MaybeToSingleObserver on the source. Values and errors go
 * straight downstream. A completion with no value becomes a NoSuchElementException error.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class MaybeToSingleObservable<T> extends Observable2<T> {
    public final MaybeProducer source;

    public MaybeToSingleObservable(MaybeProducer source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        MaybeToSingleObserver parent = new MaybeToSingleObserver<>(observer);
        source.subscribe(parent);
    }

    public static final class MaybeToSingleObserver<T> implements MaybeListener<T>, DisposeHandle {
        public DisposeHandle upstream;
        public final ValueObserver<? super T> downstream;

        public MaybeToSingleObserver(ValueObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(DisposeHandle upstream) {
            // When DisposableHelper.j accepts the new upstream, it is stored and this observer is
            // handed downstream, so dispose calls from downstream come through here.
            if (DisposableHelper.j(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onComplete() {
            // Each terminal callback sets upstream to DISPOSED before notifying downstream.
            upstream = DisposableHelper.DISPOSED;
            NoSuchElementException exception = new NoSuchElementException("The MaybeSource is empty");
            downstream.onError(exception);
        }

        @Override
        public final void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }

        @Override
        public final void dispose() {
            // Needs onSubscribe to have run first, because upstream starts out null.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final void onError(Throwable error) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(error);
        }
    }
}
