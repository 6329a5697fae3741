/*
 * Lays out and draws an image painter as a Compose modifier node. Measurement and all four
 * intrinsic queries pass their constraints through modifyConstraints, which sizes them from the
 * painter's intrinsic size and the content scale. Drawing gets the scaled painter size from
 * computeScaledSize, aligns it within the canvas and translates the canvas around the painter
 * call. The painter, alignment, contentScale, alpha and colorFilter fields are read on every call,
 * so changing them affects the next measure or draw.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

import coil3.compose.AsyncImagePainter;
import androidx.compose.ui.layout.MeasureResult;

public final class AsyncImageNode extends androidx.compose.ui.b.c implements NodeAttachListener, androidx.compose.ui.node.b {
    public AsyncImagePainter painter;
    public AlignmentStrategy alignment;
    public PairFloatOperation contentScale;
    public float alpha;
    public ColorFilterHolder colorFilter;

    @Override
    public final boolean T1() {
        return false;
    }

    @Override
    public final MeasureResult c(androidx.compose.ui.layout.l l2, MeasurableLayout measurableLayout, long constraints) {
        // Only the child's constraints are changed; the layout result is built from the placeable
        // that comes back.
        long modifiedConstraints = modifyConstraints(constraints);
        androidx.compose.ui.layout.p place = measurableLayout.measure(modifiedConstraints);

        return androidx.compose.ui.layout.l.q1(l2, place.a_4, place.c, new PlaceableLambda(place,0));
    }

    @Override
    public final int e(LookaheadCapablePlaceable lookaheadCapablePlaceable, LayoutSpec layoutSpec, int size) {
        // When the painter reports the sentinel size, the child's answer is returned untouched.
        // Otherwise the answer is raised to at least the min height of the constraints adjusted
        // from size.
        boolean sizeIsSpecified = painter.h() != 9205357640488583168L;
        if (sizeIsSpecified) {
            long constraints = modifyConstraints(ConstraintsFactory.create(0, size, 0, 0, 13));
            return Math.max(LayoutConstraints.getMinHeight(constraints), layoutSpec.getOffset(size));
        } else {
            return layoutSpec.getOffset(size);
        }
    }

    public final long computeScaledSize(long size) {
        if (SizeMath.isEmpty(size)) {
            // An empty size scales to zero.
            return 0;
        }

        // The sentinel ideal size skips scaling and returns the requested size as it is.
        long idealSize = painter.h();
        if (idealSize == 9205357640488583168L) return size;

        float w = SizeMath.width(idealSize);
        // A non-finite ideal dimension falls back to the requested one. For example, an infinite
        // ideal width with a requested 200 by 300 size gives w = 200, while h keeps the ideal
        // height.
        w = Float.isInfinite(w)||Float.isNaN(w) ? SizeMath.width(size) : w;

        float h = SizeMath.height(idealSize);
        h = Float.isInfinite(h)||Float.isNaN(h) ? SizeMath.height(size) : h;

        long idealSizeI = SizeFactory.create(w,h);

        long scaledSize = contentScale.combine(idealSizeI, size);
        // Reading the field initializes the scale factor class first.
        int marker = ScaleFactorSupport.MARKER;
        // The combined result packs two floats, with scaleX in the high 32 bits and scaleY in the
        // low 32 bits. A non-finite component returns the requested size instead.
        float scaleX = Float.intBitsToFloat((int) (scaledSize >> 32));
        float scaleY = Float.intBitsToFloat((int) (scaledSize & 0xffffffffL));
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX) || Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
            return size;
        }

        // Only return the scaled size if it is finite.
        return ScaleMath.times(idealSizeI, scaledSize);
    }

    @Override
    public final void onAttachNode(androidx.compose.ui.node.d d) {
        DrawScopeState drawScope = d.a;
        long painterSize = computeScaledSize(drawScope.getSize());

        // Modify the draw scope to account for the alignment.
        AlignmentStrategy alignmentStrategy = alignment;
        // Reading the field initializes the size support class first.
        SizeSupportInstance sizeSupport = SizeSupport.INSTANCE;

        long src;
        {
            // Both sizes are rounded to whole pixels and packed with width in the high 32 bits and
            // height in the low 32. The 0xffffffffL mask keeps a negative height's sign bits out
            // of the width half.
            int srcW = MathUtils2.roundToInt(SizeMath.width(painterSize));
            int srcH = MathUtils2.roundToInt(SizeMath.height(painterSize));
            src = (((long)srcW)<<32)|((long)srcH & 0xffffffffL);
        }

        long dst;
        {
            long canvasSize = drawScope.getSize();
            int dstW = MathUtils2.roundToInt(SizeMath.width(canvasSize));
            int dstH = MathUtils2.roundToInt(SizeMath.height(canvasSize));
            dst = ((long) dstW << 32) | ((long) dstH & 0xffffffffL);
        }

        // The alignment result is unpacked the same way, x from the high half and y from the low
        // half, and the results are used as float offsets.
        long alignmentPoint = alignmentStrategy.calculatePosition(src, dst, d.getLayoutDirection());
        float dx = (int) (alignmentPoint >> 32);
        float dy = (int) (alignmentPoint & 0xffffffffL);
        drawScope.drawContext.transform.translate(dx, dy);

        // Because the undo sits in finally, an exception from the painter still leaves the canvas
        // transform as it was.
        try {
            // Draw the content.
            painter.g(d, painterSize, alpha, colorFilter);
        } finally {
            // Undo the changes to the draw scope.
            drawScope.drawContext.transform.translate(-dx, -dy);
        }

        d.P1();
    }

    // Adjusts the constraints to the painter's intrinsic size and the content scale.
    public final long modifyConstraints(long constraints) {
        // When both dimensions are fixed nothing can change, so the constraints are returned as
        // given.
        boolean hasFixedWidth = LayoutConstraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = LayoutConstraints.hasFixedHeight(constraints);
        if (hasFixedWidth && hasFixedHeight) return constraints;

        AsyncImagePainter painter = this.painter;
        boolean hasBoundedConstraints = LayoutConstraints.hasBoundedWidth(constraints) && LayoutConstraints.hasBoundedHeight(constraints);
        long intrinsicSize = painter.h();
        // With the sentinel intrinsic size, the constraints are rebuilt from their maximum width
        // and height only when both are bounded and the painter state's a() is non-null; otherwise
        // they pass through unchanged.
        if (intrinsicSize == 9205357640488583168L) {
            if (hasBoundedConstraints && ((AsyncImagePainter.b)(painter.c0.a.getValue())).a()!= null) {
                return LayoutConstraints.copy(constraints, LayoutConstraints.getMaxWidth(constraints), 0, LayoutConstraints.getMaxHeight(constraints), 0, 10);
            }
            return constraints;
        }

        float width;
        float height;
        // One fixed dimension under bounded constraints makes the maximum width and height the
        // target size handed to computeScaledSize.
        if (hasBoundedConstraints && (hasFixedWidth || hasFixedHeight)) {
            // Scale the image up or down based on which constraints were set.
            width = LayoutConstraints.getMaxWidth(constraints);
            height = LayoutConstraints.getMaxHeight(constraints);
        } else {
            // Clamp the image's size to the constraints.
            float intrinsicWidth = SizeMath.width(intrinsicSize);
            float intrinsicHeight = SizeMath.height(intrinsicSize);
            // A non-finite intrinsic width falls back to the minimum width, so an infinite width
            // with a minimum of 0 targets width 0; the height below does the same with the minimum
            // height.
            if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
                width = LayoutConstraints.getMinWidth(constraints);
            } else {
                SizeSupportInstance sizeSupport = SizeSupport.INSTANCE;
                width = kotlin.ranges.d.b(
                        intrinsicWidth,
                        LayoutConstraints.getMinWidth(constraints),
                        LayoutConstraints.getMaxWidth(constraints)
                );
            }
            if (Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight)) {
                height = LayoutConstraints.getMinHeight(constraints);
            } else {
                SizeSupportInstance sizeSupport = SizeSupport.INSTANCE;
                height = kotlin.ranges.d.b(
                        intrinsicHeight,
                        LayoutConstraints.getMinHeight(constraints),
                        LayoutConstraints.getMaxHeight(constraints)
                );
            }
        }

        // Scale either the ideal size or the clamped size based on the content scale.
        long scaledSize = computeScaledSize(SizeFactory.create(width, height));
        float scaledWidth = SizeMath.width(scaledSize);
        float scaledHeight = SizeMath.height(scaledSize);

        // The scaled size is rounded and passed through constrainWidth and constrainHeight with
        // the original constraints before the copy is built.
        return LayoutConstraints.copy(constraints, ConstraintsFactory.constrainWidth(constraints, MathUtils2.roundToInt(scaledWidth)), 0, ConstraintsFactory.constrainHeight(constraints, MathUtils2.roundToInt(scaledHeight)), 0, 10);
    }

    @Override
    public final int h(LookaheadCapablePlaceable lookaheadCapablePlaceable, LayoutSpec layoutSpec, int size) {
        // Same scheme as e(), but the child's answer comes from layoutSpec.getSize.
        boolean sizeIsSpecified = painter.h() != 9205357640488583168L;
        if (sizeIsSpecified) {
            long constraints = modifyConstraints(ConstraintsFactory.create(0, size, 0, 0, 13));
            return Math.max(LayoutConstraints.getMinHeight(constraints), layoutSpec.getSize(size));
        } else {
            return layoutSpec.getSize(size);
        }
    }

    @Override
    public final int j(LookaheadCapablePlaceable lookaheadCapablePlaceable, LayoutSpec layoutSpec, int size) {
        // j() and k() build constraints from the size with create(0, 0, 0, size, 7) and raise the
        // child's answer to at least the adjusted minimum width instead of height.
        boolean sizeIsSpecified = painter.h() != 9205357640488583168L;
        if (sizeIsSpecified) {
            long constraints = modifyConstraints(ConstraintsFactory.create(0, 0, 0, size, 7));
            return Math.max(LayoutConstraints.getMinWidth(constraints), layoutSpec.measureHeight(size));
        } else {
            return layoutSpec.measureHeight(size);
        }

    }

    @Override
    public final int k(LookaheadCapablePlaceable lookaheadCapablePlaceable, LayoutSpec layoutSpec, int size) {
        boolean sizeIsSpecified = painter.h() != 9205357640488583168L;
        if (sizeIsSpecified) {
            long constraints = modifyConstraints(ConstraintsFactory.create(0, 0, 0, size, 7));
            return Math.max(LayoutConstraints.getMinWidth(constraints), layoutSpec.measureWidth(size));
        } else {
            return layoutSpec.measureWidth(size);
        }
    }
}
