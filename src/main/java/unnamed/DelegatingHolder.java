/*
 * Holds a single NoOpCallback as a CallbackHolder and adds no behavior of its own.
 */
package unnamed;

public final class DelegatingHolder implements CallbackHolder {
    public final NoOpCallback delegate;

    public DelegatingHolder(final NoOpCallback delegate) {
        this.delegate = delegate;
    }
}
