/*
 * Drawing target that mixes path building (moveTo, lineTo, cubicTo, arcTo, close, endPath), shape,
 * path and image drawing with a PaintState, and canvas state such as clipping, save, reset, stroke
 * width and matrix transforms.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public interface PathDrawer {
    void addOval(float left, float top, float right, float bottom, PaintState paint);

    void addPath(Path path);

    void addRect(Rect2 rect, PaintState paint);

    void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintState paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintState paint);

    /**
     * drawCircle, drawImage, drawImageRect and drawLine take each position or size as one long,
     * whereas the path calls take separate float coordinates.
     */
    void drawCircle(float radius, long center, PaintState paint);

    void drawImage(BitmapImage image, long topLeft, PaintState paint);

    void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintState paint);

    void drawLine(long start, long end, PaintState paint);

    void drawPath(Path path, PaintState paint);

    default void drawRect(Rect2 rect) {
        clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void endPath();

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void reset();

    void save();

    void setStrokeWidth(float width);

    void transform(float[] matrix);
}
