/*
 * A restart lambda that calls ModifierBox again with the captured modifier and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;

    public BackButtonContent(Modifier modifier, int changed) {
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is forced on before interleaveBits transforms the captured flags; the int passed
        // to invoke is unboxed but otherwise ignored.
        int changed = ComposeUtilsKt.interleaveBits(this.$$changed | 1);
        ModifierLayoutUtils.ModifierBox(this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
