/*
 * Layout modifier node that measures its child with the incoming constraints. When W is set and
 * the DEFAULT_SHAPE local reads true, it grows width and height to at least DEFAULT_SIZE,
 * converted with g0.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

public final class IntrinsicSizeModifier extends androidx.compose.ui.b.c implements ModifierNodeMarker, androidx.compose.ui.node.b {
    @Override
    public final MeasureResult c(androidx.compose.ui.layout.l scope, MeasurableLayout measurable, long constraints) {
        boolean enforceMinimum;
        if (!this.W || !((Boolean) ModifierLocalReader.read(this, DefaultShapeHolder.DEFAULT_SHAPE)).booleanValue()) {
            enforceMinimum = false;
        } else {
            enforceMinimum = true;
        }
        long minSize = DefaultShapeHolder.DEFAULT_SIZE;
        androidx.compose.ui.layout.p placeable = measurable.measure(constraints);
        int width = placeable.a_4;
        // Example: a placeable 20 wide with a converted minimum of 48 reports 48, while one 60
        // wide keeps 60; height follows the same rule.
        if (enforceMinimum) {
            width = Math.max(width, scope.g0(PackedSize.width(minSize)));
        }
        int height = placeable.c;
        if (enforceMinimum) {
            height = Math.max(height, scope.g0(PackedSize.height(minSize)));
        }
        // The enlarged size is reported as the layout size, and PlacementBlock gets both values
        // together with the placeable.
        return androidx.compose.ui.layout.l.q1(scope, width, height, new PlacementBlock(width, height, placeable));
    }
}
