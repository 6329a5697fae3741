/*
 * Measure policy for a view interop holder, where measuring delegates to the holder's l method.
 * During placement, when node.E0.X is set, it maps the node's top-left and bottom-right corners
 * through P and derives left, top, right and bottom distances to the outer bounds, clamped at
 * zero. Any nonzero distance is applied to both the start and end insets through the holder's k
 * helper.
 */
package unnamed;

import java.util.List;

public final class ViewInteropLayoutPolicy extends MeasurePolicyBase {
    public final androidx.compose.ui.viewinterop.b holder;

    public ViewInteropLayoutPolicy(androidx.compose.ui.viewinterop.b holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final InsetsState measure(InsetsState insetsState, List list) {
        return this.holder.l(insetsState);
    }

    @Override
    public final InsetsPair placeWithOffset(MeasureContext measureContext, InsetsPair insetsPair) {
        androidx.compose.ui.node.e node = this.holder.m0.p0.c;
        if (node.E0.X) {
            long topLeft = OffsetMath.roundToIntOffset(node.P(0L));
            // A packed int offset stores x in the upper 32 bits and y in the lower 32. For
            // example, 0x0000000A00000014 gives left 10 and top 20.
            int left = (int) (topLeft >> 32);
            int bottom = 0;
            if (left < 0) {
                left = 0;
            }
            int top = (int) (topLeft & 0xffffffffL);
            if (top < 0) {
                top = 0;
            }
            long outerSize = SizeHelper.sizeOf(node).packedValue();
            int outerHeight = (int) (outerSize & 0xffffffffL);
            long size = node.d;
            // Rebuilds the node's int size as a packed float offset so that P maps the
            // bottom-right corner the same way it mapped the origin.
            long bottomRight = OffsetMath.roundToIntOffset(node.P((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
            // Distances to the right and bottom edges, clamped at zero
            int right = (int) (outerSize >> 32) - (int) (bottomRight >> 32);
            if (right < 0) {
                right = 0;
            }
            int bottomDistance = outerHeight - (int) (bottomRight & 0xffffffffL);
            // A negative bottom distance leaves bottom at its initial 0, which matches the
            // clamping of the other three sides.
            if (bottomDistance >= 0) {
                bottom = bottomDistance;
            }
            // When all four distances are zero, the incoming pair is returned unchanged.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return new InsetsPair(17, androidx.compose.ui.viewinterop.b.k(insetsPair.start(), left, top, right, bottom),
                        androidx.compose.ui.viewinterop.b.k(insetsPair.end(), left, top, right, bottom));
            }
        }
        return insetsPair;
    }
}
