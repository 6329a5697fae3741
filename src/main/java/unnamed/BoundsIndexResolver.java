/*
 * Declares one callback that maps a world coordinate on an axis to an index within given bounds.
 */
package unnamed;

public interface BoundsIndexResolver {
    int computeIndex(Bounds bounds, long worldCoordinate, int axis);
}
