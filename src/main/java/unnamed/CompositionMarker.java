/*
 * Extends Marker2 without adding members of its own, so it serves only as a type tag.
 */
package unnamed;

public interface CompositionMarker extends Marker2 {
}
