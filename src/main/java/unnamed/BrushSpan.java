package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * A span that takes a brush and an alpha value and applies it to the text paint
 *
 * @param brush The brush to apply to the text paint
 * @param alpha The alpha value to apply to the text paint
 */
public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    /**
     * As an UpdateAppearance span it changes only how text is painted, not its layout.
     */
    public final BrushSource brush;
    public final float alpha;
    public final MutableStateHolder size;
    public final DerivedValue shader;

    public BrushSpan(BrushSource brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Size is held in observable state, and the shader is a derived value built from this
        // span, so each draw-state update reads the current shader.
        size = androidx.compose.runtime.e.k(new PackedSize(9205357640488583168L));
        shader = androidx.compose.runtime.e.e(new OnFinishedCallback(28, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha and shader are both set on every update, so the paint never keeps values from an
        // earlier draw.
        ContentRedrawer.setAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
