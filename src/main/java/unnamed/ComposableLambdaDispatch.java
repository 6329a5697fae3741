/*
 * One Function2 runs one of four bodies, picked by index. Indices 0–2 are composable bodies that
 * take a composer and a changed mask; each draws only when composer.o(...) returns true and
 * otherwise calls C(). Index 0 shows the cook-mode close icon with a string content description,
 * tinted with the theme's icon color. Index 1 draws a 30 by 4 drag handle, and index 2 shows a
 * star icon. Any other index treats the arguments as a PositionLookup and an Integer and returns
 * what atPosition gives.
 */
package unnamed;

import com.peltador.android.tpl.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatch implements Function2 {
    /**
     * Fixed at construction; every value outside 0–2 goes to the default branch of invoke.
     */
    public final int index;

    public ComposableLambdaDispatch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ImageKt.PainterImage(PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_cookmode_close, 0, composer),
                            SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.cook_mode_onboarding_close_content_description, composer),
                            null, ((ThemeColors) composer.K(ThemeColorsLocal.LOCAL)).iconColor, composer, 8, 4);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ThemeTokens.Palette palette = ThemeProvider.current(composer).palette;
                    ThemeTokens.Palette secondPalette = ThemeProvider.current(composer).palette;
                    DragHandleKt.DragHandle(SizeModifiers.withSize(androidx.compose.ui.b.a.b, 30.0F, 4.0F), composer, 0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    IconViewsKt.IconView(Icon.Star, null, 0L, 0.0F, composer, 6);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default:
                // Unlike the other branches, this one returns atPosition's value rather than Unit,
                // and the casts throw ClassCastException if the arguments are not a PositionLookup
                // and an Integer.
                return ((PositionLookup) obj).atPosition((Integer) obj2);
        }
    }
}
