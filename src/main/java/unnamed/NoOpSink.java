/*
 * A SinkType with no members of its own, shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpSink implements SinkType {

    public static final NoOpSink INSTANCE = new NoOpSink();
}
