/*
 * Shared PathDrawer on which every operation throws UnsupportedOperationException, covering path
 * building, drawing, clipping, transforms and stroke width alike. Any call made on it fails at
 * once, and nothing is recorded or drawn.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class UnsupportedPathBuilder implements PathDrawer {
    /**
     * Holds no state, so this one instance serves all callers.
     */
    public static final UnsupportedPathBuilder INSTANCE = new UnsupportedPathBuilder();

    @Override
    public final void addOval(float left, float top, float right, float bottom, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void arcTo(float f, float f1, float f2, float f3, float f4, float f5, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void cubicTo(float f, float f1, float f2, float f3, float f4, float f5, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addRect(Rect2 rect, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addPath(Path path) {
        // The given Path is not read or changed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(CanvasImage image, long offset, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transform(float[] floatArray) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void endPath() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setStrokeWidth(float width) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }
}
