/*
 * Composable lambda that calls SetupComposables.render again with the modifier, text and flags
 * captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupComposableLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SetupComposableLambda(Modifier modifier, String text, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set in the stored changed flags before they pass through interleaveBits. The
        // stored defaults pass through unchanged.
        SetupComposables.render(ComposeUtilsKt.interleaveBits(this.changed | 1), this.defaults, composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
