/*
 * Delivers one fixed value to a subscriber, followed by completion, on the first positive request.
 */
package rx.internal.producers;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.exceptions.Exceptions;

import unnamed.Producer;
import unnamed.Subscriber;

public final class SingleProducer<T> extends AtomicBoolean implements Producer {
    private static final long serialVersionUID = -3353584923995471404L;
    final Subscriber<? super T> child;
    final T value;

    public SingleProducer(Subscriber<? super T> child, T value) {
        this.child = child;
        this.value = value;
    }

    @Override
    public void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        } else if (n != 0 && compareAndSet(false, true)) {
            Subscriber<? super T> child = this.child;
            if (!child.isUnsubscribed()) {
                T v = this.value;
                try {
                    child.onNext(v);
                } catch (Throwable e) {
                    // A throwing onNext is handed to throwOrReport together with the value, and
                    // onCompleted is not sent.
                    Exceptions.throwOrReport(e, child, v);
                    return;
                }
                if (!child.isUnsubscribed()) {
                    child.onCompleted();
                }
            }
        }
    }
}
