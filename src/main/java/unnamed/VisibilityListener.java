/*
 * Both callbacks default to no-ops, so implementors override only the ones they need.
 */
package unnamed;

public interface VisibilityListener {
    default void onShown() {}

    default void onHidden() {}
}
