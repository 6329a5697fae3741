/*
 * Implements Marker while adding no members or state of its own.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
