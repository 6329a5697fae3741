/*
 * Passes each PositionMap call straight to the wrapped delegate; at and nowMillis are not final,
 * so a subclass can override them, while isPaused always forwards.
 */
package unnamed;

public class ForwardingTimeSource implements PositionMap {
    public final PositionMap delegate;

    public ForwardingTimeSource(PositionMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isPaused() {
        return this.delegate.isPaused();
    }

    @Override
    public SeekResult at(long position) {
        return this.delegate.at(position);
    }

    @Override
    public long nowMillis() {
        return this.delegate.nowMillis();
    }
}
