/*
 * Runs one of eight bodies chosen by opcode when called with two arguments. Cases 0 to 4 and the
 * default cast p1 to a composer and emit UI such as a three-dots icon, an accent-colored
 * indicator, the privacy settings text or a toast, each returning Unit.INSTANCE. Case 5 returns
 * EnterExitTransitionKt.e applied to a spring spec, and case 6 wraps a modifier with a click
 * handler.
 */
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;

import com.peltador.cooking.util.viewholder.ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    public final int opcode;

    /**
     * The byte argument is not stored; only i selects the case.
     */
    public ComposeSwitchLambda(int i, byte b) {
        this.opcode = i;
    }

    // The single-argument form always selects the last case.
    public ComposeSwitchLambda(int i) {
        this.opcode = 7;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int opcode = this.opcode;
        // fallback stays false, so the ternaries in cases 3 and 4 reduce to (changed & 3) != 2,
        // the same test as cases 0 to 2.
        boolean fallback = false;
        switch (opcode) {
            case 0:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int changed = (Integer) p2;
                    // The second argument is false only when the low two bits of changed are
                    // exactly 2, e.g. changed 2 gives false while 0 or 3 gives true; when
                    // composer.o returns false, composer.C() runs instead of the content.
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        ThemeTokens.Section section = ThemeTokenAccess.current(composer).section;
                        // The icon is sized 24 and tinted with iconTint from the Palette that
                        // composer.K returns for PaletteLocals.local.
                        androidx.compose.ui.b iconModifier = SizeModifiers.size(androidx.compose.ui.b.a.b, 24.0F);
                        IconComposables.icon(
                                PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_three_dots, 0, composer),
                                SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.folder_options_button_description, composer),
                                iconModifier, ((Palette) composer.K(PaletteLocals.local)).iconTint, composer, 8, 0);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int changed = (Integer) p2;
                    if (composer.o(1 & changed, (changed & 3) != 2)) {
                        // The content held by
                        // ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt is framed
                        // with ContentFrame.frame, passing null and false for the first two
                        // arguments.
                        ContentFrame.frame(null, false, ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt.content,
                                composer, 384);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int changed = (Integer) p2;
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        ColorIndicator.indicator(((Palette) composer.K(PaletteLocals.local)).accentColor, composer, 0);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int changed = (Integer) p2;
                    if (composer.o(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The privacy settings string is drawn in TextStyles.body with
                        // TextAlignment(3) and null or zero for the other styling arguments.
                        TextComposables.text(SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.privacy_settings, composer),
                                null, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                TextStyles.body, composer, 0, 1572864, 65022);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int changed = (Integer) p2;
                    if (composer.o(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        ToastComposables.toast("This is a toast", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                // Ignores both arguments; the spring spec is built from 1.0 and 1600.0.
                return EnterExitTransitionKt.e(AnimationSpecs.spring(1.0F, 1600.0F, null, 4), 2);
            case 6:
                {
                    androidx.compose.ui.b modifier = (androidx.compose.ui.b) p1;
                    Function0 onClick = (Function0) p2;
                    // Here p1 is a modifier and p2 the click callback, not a composer and flags.
                    return ClickableModifiers.clickable(modifier, false, null, null, onClick, 15);
                }
            default:
                {
                    // The default body, reached for opcode 7 and any unlisted value, ignores p2.
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    DimensionComposables.render(Dimensions.of(1), composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
