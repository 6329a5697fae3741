/*
 * Composable lambda that passes arguments captured earlier to androidx.compose.material.n.a with
 * the given composer. Those arguments are the enabled flag, click callback, modifier, selected
 * flag, shape style, changed flags and defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MaterialWrapperLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onClick;
    public final boolean selected;
    public final ComponentStyle shape;
    public final int changed;
    public final int defaults;

    public MaterialWrapperLambda(boolean enabled, Function1 onClick, Modifier modifier, boolean selected, ComponentStyle shape, int changed, int defaults) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set in the stored changed flags before they pass through interleaveBits. The
        // incoming flags argument is only unboxed, and the stored defaults pass through unchanged.
        int flags = ComposeUtilsKt.interleaveBits(this.changed | 1);
        androidx.compose.material.n.a(this.enabled, this.onClick, this.modifier, this.selected, this.shape, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
