package unnamed;

/** Something that has a visibility value. */
public interface VisibilityProvider extends Node {
  /**
   * Returns the visibility state this node currently reports.
   */
  VisibilityState getVisibility();
}
