/*
 * Declares three abstract accessors: a duration in milliseconds, a ResourceSource and a
 * ResourceDecoder.
 */
package unnamed;

public abstract class TimedResource {
    public abstract long getDurationMillis();

    public abstract ResourceSource getSource();

    public abstract ResourceDecoder getDecoder();
}
