/*
 * Declares MarkerInterface, which adds no members to VisibilityListener.
 */
package unnamed;

public interface MarkerInterface extends VisibilityListener {
}
