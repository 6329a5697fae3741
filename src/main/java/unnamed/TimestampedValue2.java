/*
 * Abstract base whose subclasses supply a long time value and an int index.
 */
package unnamed;

public abstract class TimestampedValue2 {
    public abstract long getTimeUs();

    public abstract int getIndex();
}
