/*
 * Stores the arguments of one ClickableSurface call so the call can be replayed later as a
 * two-argument function. invoke takes the composer from its first argument and checks the second
 * only by unboxing it as an Integer. It then calls PopupComposables.ClickableSurface with every
 * stored field, the composer and the two masks.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.b modifier;
    public final long containerColor;
    public final ShapeSpec shape;
    public final SurfaceColors colors;
    public final ColorScheme elevation;
    public final long contentColor;
    public final float borderWidth;
    public final ComposableLambdaImpl content;
    /**
     * flags and changedFlags are bit masks forwarded to ClickableSurface. flags is transformed on
     * every call, while changedFlags is passed through unchanged.
     */
    public final int flags;
    public final int changedFlags;

    public ComposableWrapper3(boolean enabled, Function0 onClick, androidx.compose.ui.b modifier, long containerColor, ShapeSpec shape, SurfaceColors colors, ColorScheme elevation, long contentColor, float borderWidth, ComposableLambdaImpl content, int flags, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        androidx.compose.ui.b modifier = this.modifier;
        long containerColor = this.containerColor;
        ShapeSpec shape = this.shape;
        SurfaceColors colors = this.colors;
        ColorScheme elevation = this.elevation;
        long contentColor = this.contentColor;
        float borderWidth = this.borderWidth;
        ComposableLambdaImpl content = this.content;
        // Bit 0 is set before interleaveBits runs, so stored flags of 6 are passed in as 7.
        int flags = ComposeUtilsKt.interleaveBits(this.flags | 1);
        PopupComposables.ClickableSurface(enabled, onClick, modifier, containerColor, shape, colors, elevation, contentColor, borderWidth, content, composer, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
