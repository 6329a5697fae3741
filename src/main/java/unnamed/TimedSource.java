/*
 * Extends Timed with a conversion from one long time to another, a count and a timestamp, all
 * defined by implementers.
 */
package unnamed;

public interface TimedSource extends Timed {
    long convert(long time);

    int getCount();

    long getTimestamp();
}
