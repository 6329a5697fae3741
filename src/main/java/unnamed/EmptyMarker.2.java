/*
 * Marker implementation with no members, adding no behaviour beyond the type.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
