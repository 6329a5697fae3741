package unnamed;

public interface TimeSequence<T, V extends AnimationVector> {

    boolean isEmpty();

    V sampleAt(long playTimeNanos);

    T getValueAt(long playTimeNanos);

    /** Whether the given play time has reached {@link #getLastTime()}. */
    default boolean isBeyond(long playTimeNanos) {
        // Inclusive: a play time equal to the last time counts as beyond.
        return playTimeNanos >= getLastTime();
    }

    long getLastTime();

    SequenceIterator<T, V> iterator();

    T getLatest();
}
