package unnamed;

public final class TimestampHolder5 {
    /**
     * Mutable holder. Callers read and write the timestamp directly.
     */
    public long timestamp;
}
