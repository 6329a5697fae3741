/*
 * Marker interface with no methods, plus one shared empty instance NONE.
 */
package unnamed;

public interface EmptyMarker2 {
  EmptyMarker2 NONE = new EmptyMarker2() {};
}
