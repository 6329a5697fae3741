/*
 * Holds the given ResultDelegate inside a Listener implementation.
 */
package unnamed;

public final class WrapperCallback implements Listener {
    public final ResultDelegate delegate;

    public WrapperCallback(ResultDelegate delegate) {
        this.delegate = delegate;
    }
}
