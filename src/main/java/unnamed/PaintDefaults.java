/*
 * Creates paints whose shadow color is black (-16777216) given alpha argument 68 through
 * ColorHelper.withAlpha, and keeps that color in the color field.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class PaintDefaults {
    public final int color;

    public PaintDefaults() {
        new Path();
        Paint clearPaint = new Paint();
        Paint shadowPaint = new Paint();
        this.color = ColorHelper.withAlpha(-16777216, 68);
        ColorHelper.withAlpha(-16777216, 20);
        ColorHelper.withAlpha(-16777216, 0);
        shadowPaint.setColor(this.color);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; this paint is then set to fill style.
        Paint fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        new Paint(fillPaint);
    }
}
