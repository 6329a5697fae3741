/*
 * Draws screen content from inset padding, a composer and an int of change flags. When the flag
 * check on the composer passes, it draws a full-size surface offset by the top inset, coloured
 * from the current theme and palette, whose inner content is a composable lambda wrapping
 * AllFoldersScreen2, built from the stored fragment and the shared state. Otherwise it calls
 * composer.C() and draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.AllFoldersScreen2;

import kotlin.Unit;

public final class AllFoldersContent implements ComposableFunction3 {
    public final AllFoldersFragment fragment;
    public final MutableValue state;

    public AllFoldersContent(AllFoldersFragment fragment, SnapshotMutableValue state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        InsetPadding padding = (InsetPadding) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When the bits under mask 6 are clear, 4 or 2 is ORed in depending on
        // composer.I(padding); for example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.I(padding) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18, which means bits 16 and
        // 2 are set and bit 1 is clear. With changed 4 or 2 from above, the masked value is 0 or
        // 2, so the argument is true.
        if (composer.o(changed & 1, (changed & 0x13) != 18)) {
            // Only the top inset is applied; left, right and bottom padding are passed as 0.
            float top = padding.getTop();
            // full-size surface padded below the top inset
            Surfaces.surface(Paddings.padding(Modifier.a.b, 0.0F, top, 0.0F, 0.0F, 13).t(SizeModifiers.fillMaxSize), null,
                    ThemeColors.current(composer).surface,
                    ((ColorPalette) composer.K(PaletteLocals.palette)).contentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(1359786810, new AllFoldersScreen2(fragment, this.state), composer),
                    composer, 12582912, 114);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
