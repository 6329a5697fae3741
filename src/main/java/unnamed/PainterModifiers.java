/*
 * Builds a painter-drawing modifier element and passes it to the given modifier's t, after filling
 * in alignment and alpha where they are marked as defaulted.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterModifiers {

    // bits of defaultsMask mark parameters that take their default value
    public static androidx.compose.ui.b painterModifier(androidx.compose.ui.b modifier, Painter painter, AlignmentStrategy alignment, PairFloatOperation contentScale, float alpha, ColorFilterHolder colorFilterHolder, int defaultsMask) {
        // For example, a mask of 0x14 gives center alignment and alpha 1.0. Content scale and
        // color filter are always used as passed.
        AlignmentStrategy resolvedAlignment = (defaultsMask & 4) != 0 ? AlignmentStrategy.Companion.center : alignment;
        float resolvedAlpha = (defaultsMask & 0x10) != 0 ? 1.0F : alpha;
        return modifier.t(new PainterModifierElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilterHolder));
    }

}
