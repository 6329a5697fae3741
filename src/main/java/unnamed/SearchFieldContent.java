/*
 * Replays one SurfaceKt.b call. The constructor stores every argument, and invoke passes them
 * again together with the composer given as its first argument. The second invoke argument is
 * ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;

public final class SearchFieldContent implements Function2 {
    public final Function0 $onClick;
    public final androidx.compose.ui.b $modifier;
    public final boolean $enabled;
    public final float $elevation;
    public final long $backgroundColor;
    public final long $borderColor;
    public final InteractionSource $interactionSource;
    public final ComposableLambdaImpl $content;
    /**
     * $$changed holds the caller's changed flags; invoke sets their lowest bit and feeds the
     * result through interleaveBits rather than passing it raw.
     */
    public final int $$changed;
    public final int $$default;
    public final ColorSpace2 $colors;
    public final SurfaceShape $shape;

    /**
     * Parameter order matches the argument order of the SurfaceKt.b call in invoke, not the field
     * declaration order; colors comes right after enabled.
     */
    public SearchFieldContent(
            Function0 function0,
            androidx.compose.ui.b modifier,
            boolean enabled,
            ColorSpace2 colors,
            long backgroundColor,
            long borderColor,
            SurfaceShape shape,
            float elevation,
            InteractionSource interactionSource,
            ComposableLambdaImpl content,
            int changed,
            int defaultFlag) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$interactionSource = interactionSource;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlag;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj1;
        // $$default passes through unchanged, while bit 0 of the changed flags is forced on. For
        // example, a stored 4 becomes 5 before interleaveBits runs.
        int nLeadingZeros = ComposeUtilsKt.interleaveBits(this.$$changed | 1);
        SurfaceKt.b(
                this.$onClick, this.$modifier, this.$enabled, this.$colors, this.$backgroundColor,
                        this.$borderColor, this.$shape, this.$elevation, this.$interactionSource,
                        this.$content, composer, nLeadingZeros, this.$$default);
        return Unit.INSTANCE;
    }
}
