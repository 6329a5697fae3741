/*
 * Marker interface that extends StateBase without adding any members.
 */
package unnamed;

public interface StateMarker extends StateBase {
}
