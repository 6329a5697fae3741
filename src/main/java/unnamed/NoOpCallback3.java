/*
 * Stateless CallbackMarker implementation with no methods of its own.
 */
package unnamed;

public final class NoOpCallback3 implements CallbackMarker {
}
