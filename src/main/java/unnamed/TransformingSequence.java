/*
 * A lazy sequence that holds a source sequence, a transform and an iterator factory. Each
 * iterator() call starts a fresh TransformingIterator over a new source iterator, so the sequence
 * can be traversed again whenever the source allows it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R, E> implements Sequence<E> {
    public final Function1<R, Iterator<E>> iteratorFactory;
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1, Function1<? super R, ? extends Iterator<? extends E>> function12) {
        this.source = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) function1;
        this.iteratorFactory = (Function1<R, Iterator<E>>) (Function1) function12;
    }

    @Override
    public final Iterator<E> iterator() {
        return new TransformingIterator(this);
    }
}
