/*
 * Stores every argument of TooltipContent.TooltipSurface in a two-argument function object, and
 * calls the surface again with those captured values whenever it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeLambda implements Function2 {
    public final float dimension;
    public final ColorScheme colorScheme;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final androidx.compose.ui.b modifier;
    public final TypedSource2 sources;

    public ComposeInvokeLambda(TypedSource2 sources, androidx.compose.ui.b modifier, float dimension, ColorScheme colorScheme,
            long containerColor, long contentColor, ComposableLambdaImpl content, int changed) {
        this.sources = sources;
        this.modifier = modifier;
        this.dimension = dimension;
        this.colorScheme = colorScheme;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer. The second is cast to Integer and only
        // null-checked; its value is ignored.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored changed mask before passing it through
        // DimensionUtils.interleaveBits. The result becomes the callee's flag argument, and Unit
        // is returned.
        int interleaveBits = DimensionUtils.interleaveBits(this.changed | 1);
        TooltipContent.TooltipSurface(this.sources, this.modifier, this.dimension, this.colorScheme, this.containerColor,
                this.contentColor, this.content, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
