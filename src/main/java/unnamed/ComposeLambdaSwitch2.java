/*
 * Serves as one Function2 class for six separate composable lambdas, picking the body by the index
 * given at construction. Each branch takes the composer and an Integer of change flags as its two
 * arguments and returns Unit. Every branch passes two values derived from the flags to o on the
 * composer. It emits content only when that returns true and otherwise calls C, drawing nothing.
 * The companion modifier is read once before the switch and is the starting modifier wherever a
 * branch builds one.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.android.tpl.icon.Icon;
import com.peltador.cooking.R;
import com.peltador.cooking.navigation.fragments.folders.FolderMenusKt;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaSwitch2 implements Function2 {

    /**
     * Fixed at construction; values 0 to 4 select their own cases and any other value selects the
     * placeholder box in the default branch.
     */
    public final int index;

    public ComposeLambdaSwitch2(int $id) {
        this.index = $id;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        int changed;
        androidx.compose.runtime.a composer;
        // Read once per invocation and used as the base modifier by case 3, case 4 and the default
        // branch.
        androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
        switch (this.index) {
            case 0: {
                composer = (androidx.compose.runtime.a) arg;
                changed = ((Integer) flags).intValue();
                // Both arguments of o come from the flags: the low bit, and whether the two low
                // bits differ from 2. For example flags 2 gives 0 and false, while flags 3 gives 1
                // and true.
                if (composer.o(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Back arrow icon labelled with the localized back-button text, with no
                    // modifier and 0 passed as the colour value.
                    IconComposables.VectorIcon(BackIcons.backArrow(), StringResources.stringRes(R.string.back_button, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (androidx.compose.runtime.a) arg;
                changed = ((Integer) flags).intValue();
                if (composer.o(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Close icon drawn without a content description.
                    TplIconKt.Icon(Icon.Close, null, 0L, 0.0F, composer, 6);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (androidx.compose.runtime.a) arg;
                changed = ((Integer) flags).intValue();
                if (composer.o(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Heading text for the sort-by section of the folder options menu.
                    FolderMenusKt.FolderTitleText(StringResources.stringRes(R.string.folder_options_sort_by, composer), composer, 0x0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (androidx.compose.runtime.a) arg;
                changed = ((Integer) flags).intValue();
                if (composer.o(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Search button: a 36 square, then a border of width 1 in the theme border
                    // colour with Shapes.shape, then padding 10, drawn with the theme icon tint.
                    // The getClass calls on the theme and dimension lookups only throw if those
                    // lookups return null.
                    ThemeValues.SearchStyle searchStyle = AppThemes.current(composer).search;
                    androidx.compose.ui.b sized = SizeModifiers.size(companion, 36.0F);
                    AppThemes.current(composer).getClass();
                    // The colour set is read through K with LocalColors twice, once for the border
                    // colour and once for the tint.
                    LocalKey localColors = ColorLocals.LocalColors;
                    androidx.compose.ui.b bordered = BorderModifiers.border(sized, 1.0F,
                            ((CookingColors) composer.K(localColors)).borderColor, Shapes.shape);
                    Dimens.current(composer).getClass();
                    androidx.compose.ui.b padded = PaddingModifiers.padding(bordered, 10.0F);
                    IconComposables.PainterIcon(Painters.painterResource(R.drawable.ic_search, 0, composer),
                            StringResources.stringRes(R.string.search_saved_recipes_button_description, composer), padded,
                            ((CookingColors) composer.K(localColors)).iconTint, composer, 8, 0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (androidx.compose.runtime.a) arg;
                changed = ((Integer) flags).intValue();
                if (composer.o(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Draws the consent screen container, then a preview card fed with
                    // TcfSamples.sample, the value 42 and four callbacks built below.
                    TCFScreensKt.TCFScreenContainer(companion, composer, 6);
                    // Each callback follows one pattern: the value from v is compared with the
                    // shared empty marker. Only on a match is a new instance built and passed to
                    // p; otherwise the value returned by v is cast and used as is.
                    Object acceptAllValue = composer.v();
                    a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                    if (acceptAllValue == empty) {
                        acceptAllValue = new DefaultValueSupplier(0);
                        composer.p(acceptAllValue);
                    }
                    final Function0 onAcceptAll = (Function0) acceptAllValue;
                    Object rejectAllValue = composer.v();
                    if (rejectAllValue == empty) {
                        rejectAllValue = new IndexedAction(3);
                        composer.p(rejectAllValue);
                    }
                    Function0 onRejectAll = (Function0) rejectAllValue;
                    Object manageValue = composer.v();
                    if (manageValue == empty) {
                        manageValue = new IndexedFunction0(2);
                        composer.p(manageValue);
                    }
                    Function0 onManage = (Function0) manageValue;
                    Object dismissValue = composer.v();
                    if (dismissValue == empty) {
                        dismissValue = new IndexedFunction1(2);
                        composer.p(dismissValue);
                    }
                    Function1 onDismiss = (Function1) dismissValue;
                    TCFScreensKt.TCFCardLayout(null, false, TcfSamples.sample, 42, onAcceptAll, onRejectAll, onManage, onDismiss, composer, 14380080);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (androidx.compose.runtime.a) arg;
                changed = ((Integer) flags).intValue();
                if (composer.o(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Full-width box with a width-to-height ratio of 1.7777778, which is 16 to 9;
                    // at 360 wide it comes out 202.5 high.
                    androidx.compose.ui.b ratio = AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(companion, 1.0F), 1.7777778F);
                    PlaceholderTheme.INSTANCE.getClass();
                    // The background colour is looked up from the placeholder theme for this
                    // composer before the box is drawn.
                    Placeholders.Box(BackgroundModifiers.background(ratio, PlaceholderTheme.colors.current(composer), androidx.compose.ui.graphics.h.a), composer, 0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
