/*
 * Compose lambda that renders AdLayouts.AdSlugText with the modifier, background color, variant
 * and enabled flag captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda3 implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final long backgroundColor;
    public final int variant;
    public final boolean isEnabled;

    public ModifierLambda3(final androidx.compose.ui.b modifier, final long backgroundColor, final int variant, final boolean isEnabled, final int arg) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.variant = variant;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags passed on are always ComposeUtilsKt.interleaveBits(1), whatever
        // changedArg holds. changedArg is only cast to Integer.
        int changed = ComposeUtilsKt.interleaveBits(1);
        AdLayouts.AdSlugText(this.modifier, this.backgroundColor, this.variant, this.isEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
