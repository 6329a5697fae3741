/*
 * Two boolean queries, ready and enabled, over an implementer's state.
 */
package unnamed;

public interface StateQuery {
    boolean isReady();

    boolean isEnabled();
}
