/*
 * Event listener; onEvent does nothing unless an implementer overrides it.
 */
package unnamed;

public interface EventCallback {
    default void onEvent(Event event) {}
}
