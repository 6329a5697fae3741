/*
 * Interface for views that take a ShapeAppearanceModel through one setter.
 */
package unnamed;

public interface ShapeAwareView {
   void setShapeAppearanceModel(ShapeAppearanceModel model);
}
