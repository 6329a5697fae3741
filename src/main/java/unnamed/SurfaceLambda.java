/*
 * Function2 that calls the material t.b composable again with a captured color, density, content,
 * change flags and defaults, so the call can be repeated with any composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class SurfaceLambda implements Function2 {
    public final long color;
    public final Density density;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public SurfaceLambda(long color, Density density, Function2 content, int changed, int defaults) {
        this.color = color;
        this.density = density;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is set before updateChangedFlags, and defaults is passed on unchanged.
        // The Integer argument is only null-checked.
        int flags = ComposeUtilsKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        Density density = this.density;
        Function2<androidx.compose.runtime.a, Integer, Unit> content = this.content;
        androidx.compose.material.t.b(color, density, content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
