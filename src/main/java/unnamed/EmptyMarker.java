/*
 * Implements Marker with no members, so it adds no behavior of its own.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
