/*
 * Character span that gives text a drop shadow by setting the paint's shadow layer each time its
 * draw state is updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowCharacterStyle extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public ShadowCharacterStyle(final float shadowDx, final float shadowDy, final float shadowRadius, final int shadowColor) {
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final void updateDrawState(final TextPaint paint) {
        // setShadowLayer takes radius first, unlike the constructor, which takes dx, dy, radius,
        // then color.
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
