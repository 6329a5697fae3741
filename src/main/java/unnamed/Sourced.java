/*
 * Exposes a BinderSubscription source; the default getSize throws NullPointerException unless it
 * is overridden.
 */
package unnamed;

public interface Sourced {
    default int getSize() {
        throw null;
    }

    BinderSubscription getSource();
}
