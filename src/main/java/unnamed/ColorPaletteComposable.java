/*
 * Four-argument adapter that casts its arguments, draws the color palette screen with null, the
 * given composer and zero, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ColorPaletteComposable implements QuadFunction {

    @Override
    public final Object apply(Object target, Object state, Object composer, Object flags) {
        this.invoke((ScopedTarget) target, (ComposeState) state, (androidx.compose.runtime.a) composer, (Integer) flags);
        return Unit.INSTANCE;
    }

    public final void invoke(ScopedTarget scopedTarget, ComposeState modifier, androidx.compose.runtime.a composer, int changed) {
        PantryColorPalette.ColorPaletteScreen(null, composer, 0);
    }
}
