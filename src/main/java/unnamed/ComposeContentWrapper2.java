/*
 * A Function2 that a composer calls to run the surface render with the values captured when the
 * object was built. invoke converts the second argument to an int but does not pass that value on;
 * instead it computes a fresh changed mask from ComposeUtilsKt.interleaveBits(1). It then hands
 * the stored content, modifier, header, footer, style and both offsets to SurfaceRenderer.render
 * with the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper2 implements Function2 {
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function2 header;
    public final Function2 footer;
    public final ColorSpace2 style;
    public final long startOffset;
    public final long endOffset;

    public ComposeContentWrapper2(ComposableLambdaImpl content, Modifier modifier, Function2 header, Function2 footer, ColorSpace2 style, long startOffset, long endOffset, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        int $changed = ComposeUtilsKt.interleaveBits(1);
        SurfaceRenderer.render(this.content, this.modifier, this.header, this.footer, this.style, this.startOffset, this.endOffset, composer, $changed);
        // Returns Unit because the Kotlin function type must yield a value.
        return Unit.INSTANCE;
    }
}
