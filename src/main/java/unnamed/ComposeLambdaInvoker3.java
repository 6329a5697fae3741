/*
 * Captures the arguments of one OverscrollSurface.render call so Compose can run it again as a
 * two-argument function that receives a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker3 implements Function2 {
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final OverscrollConfig overscrollConfig;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposeLambdaInvoker3(long color, long contentColor, float elevation, OverscrollConfig overscrollConfig, ComposableLambdaImpl content, int changed) {
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.overscrollConfig = overscrollConfig;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but not used; the stored changed flags, with their
        // lowest bit set, go through ComposeFlags.updateChangedFlags and are handed to render
        // together with the captured values and the current composer.
        int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
        OverscrollSurface.render(this.color, this.contentColor, this.elevation, this.overscrollConfig, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
