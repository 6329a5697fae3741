/*
 * Restart lambda that calls DensityContent.render again with the captured density, content and
 * flags; its second argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final DensityHolder density;
    public final Function2 content;
    public final int changed;

    public ComposableWrapper2(DensityHolder density, Function2 content, int changed) {
        this.density = density;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object s) {
        Composer composer = (Composer) composerArg;
        ((Integer) s).getClass();
        // Bit 0 is set on the captured flags before they go through interleaveBits; for example,
        // captured 6 becomes 7.
        int interleaveBits = ComposeUtilsKt.interleaveBits(this.changed | 1);
        DensityContent.render(this.density, this.content, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
