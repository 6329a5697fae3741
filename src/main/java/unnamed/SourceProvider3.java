/*
 * Single-method contract for anything that can hand out its SignalFuture source.
 */
package unnamed;

public interface SourceProvider3 {
    SignalFuture getSource();
}
