/*
 * Extends Density3 with applyOffset for a placeable and a getter for the TransformNode.
 */
package unnamed;

public interface ScrollStateHost extends Density3 {
    void applyOffset(androidx.compose.ui.layout.q placeable, float f);

    TransformNode getScrollState();
}
