/*
 * Draws a span's shape onto an Android canvas, starting at startX and centred vertically on
 * centerY. The outline is built for the stored size and layout direction, then drawn according to
 * its kind. Generic paths are translated and drawn, rounded rectangles are drawn as a path or a
 * plain round rect, and rectangles are drawn as a rect. direction both selects the layout
 * direction and acts as a sign that flips which way the shape extends from startX.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShapeDrawingAction implements Function0 {
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final ShapedSpan shape;
    public final int startX;
    public final float centerY;
    public final long size;

    public ShapeDrawingAction(ShapedSpan shape, long size, int direction, Canvas canvas, Paint paint, int startX, float centerY) {
        this.shape = shape;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.startX = startX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        ShapedSpan span = this.shape;
        // Any positive direction selects left-to-right, and zero or negative selects
        // right-to-left.
        Outline outline = span.shape.createOutline(this.size, this.direction > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl, span.density);
        float x = this.startX;
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        int direction = this.direction;
        // The path's bounds give its height, and the canvas is translated so that the path's top
        // sits half that height above centerY. save and restore keep the translation from
        // affecting later drawing on the same canvas.
        if (isGeneric) {
            canvas.save();
            Path path = ((Outline.Generic) outline).a;
            Rect2 bounds = path.getBounds();
            float top = bounds.top;
            canvas.translate(x, centerY - ((bounds.bottom - top) / 2.0f));
            if (!(path instanceof AndroidPath)) {
                ComposeUtils3.throwUnsupported("Unable to obtain android.graphics.Path");
                return null;
            }
            canvas.drawPath(((AndroidPath) path).a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundedRect roundRect = ((Outline.Rounded) outline).a;
            // Rounded rectangles that fail the isSimple check are drawn as a path built from the
            // rounded rect, with the same centring translation.
            if (!Preconditions3.isSimple(roundRect)) {
                AndroidPath roundPath = androidx.compose.ui.graphics.b.a();
                Path.p(roundPath, roundRect);
                canvas.save();
                canvas.translate(x, centerY - (roundRect.getHeight() / 2.0f));
                canvas.drawPath(roundPath.a, paint);
                canvas.restore();
            } else {
                // The corner radius is packed in the upper 32 bits.
                float radius = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
                // Top and bottom are centerY minus and plus half the height, so height 20 at
                // centerY 50 spans 40 to 60. The right edge is startX plus width times direction,
                // so a direction of -1 places it to the left of startX.
                canvas.drawRoundRect(x, centerY - (roundRect.getHeight() / 2.0f), (roundRect.getWidth() * direction) + x, (roundRect.getHeight() / 2.0f) + centerY, radius, radius, paint);
            }
        } else if (outline instanceof Outline.Rectangle) {
            Rect2 rect = ((Outline.Rectangle) outline).a;
            float bottom = rect.bottom;
            float top = rect.top;
            float halfHeight = (bottom - top) / 2.0f;
            // Uses the same vertical centring as the rounded case. The horizontal end comes from
            // SpanMath.offsetBy with the rect's right and left edges, the direction and startX.
            canvas.drawRect(x, centerY - halfHeight, SpanMath.offsetBy(rect.right, rect.left, direction, x), halfHeight + centerY, paint);
        } else {
            // Any other outline kind ends in throwNoWhenBranch.
            ComposeUtils3.throwNoWhenBranch();
            return null;
        }
        return Unit.INSTANCE;
    }
}
