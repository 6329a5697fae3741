/*
 * One Function2 holding four composable bodies, chosen in invoke by $content$inlined and each
 * driven by $number$inlined. Every branch reads the Composer and changed flags from the two
 * arguments, runs its body only when composer.R allows it, and otherwise calls composer.U. Case 0
 * draws a 16-sized close icon tinted with the local content color. Case 1 shows SavedRecipesHeader
 * for the number. Case 2 shows the season_number string formatted with the number in the theme
 * text style. Any other value builds a row holding a styled title picked by stringFor.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.RowMeasurePolicy;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch: 0, 1 and 2 have their own cases, and any other value falls into default.
     */
    public final int $content$inlined;
    /**
     * The value each branch renders: it picks the title string, fills the season string, feeds the
     * header, or is joined into the icon description.
     */
    public final int $number$inlined;

    public ComposableLambda(int number, int content) {
        this.$content$inlined = content;
        this.$number$inlined = number;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        switch (this.$content$inlined) {
            default: {
                Composer sc = (Composer) object;
                int changed = (Integer) object2;
                GapComposer composer = (GapComposer) sc;
                // The body runs only when composer.R returns true for bit 0 of changed and for
                // whether its low two bits differ from 2; for example, changed = 2 passes 0 and
                // false.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Emits a row layout node holding the title text
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.horizontal, AlignmentDefaults.VERTICAL, composer, 0);
                    // Long.hashCode folds the 64-bit composer.T into an int by XOR of its upper
                    // and lower halves; this int is written onto the node below.
                    int hashCode = Long.hashCode(composer.T);
                    LocalValueMap localMap = composer.l();
                    Modifier2 materialized = androidx.compose.ui.b.d(composer, modifier);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composer.e0();
                    // When composer.S is set, the node is made with the constructor through k;
                    // otherwise n0 is called instead.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    // The measure policy, local map, hash code, the h block and the materialized
                    // modifier are written in this order, before any title content is emitted.
                    ComposeCompat.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.setNodeValue(composer, hashCode, androidx.compose.ui.node.d.g);
                    ComposeCompat.applyNodeBlock(composer, androidx.compose.ui.node.d.h);
                    ComposeCompat.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d);
                    String title = RecentlyViewedCarouselKt.stringFor(this.$number$inlined, composer);
                    PurrColors purrColors;
                    // Each branch wraps its palette read in a0 with its own integer key and a
                    // matching p(false), so both paths call the composer in the same shape.
                    if (ContentHelper.isDarkTheme(composer)) {
                        composer.a0(-1143296801);
                        purrColors = (PurrColors) composer.j(PurrColorsLocalKt.localPurrUIDark);
                        composer.p(false);
                    } else {
                        composer.a0(-1143230461);
                        purrColors = (PurrColors) composer.j(PurrColorsLocalKt.localPurrUILight);
                        composer.p(false);
                    }
                    long color = purrColors.contentTitle;
                    // The line height is 1.3 times the font size: 18 sp gives 23.4 sp.
                    long fontSize = SizeUnits.sp(18);
                    long lineHeight = SizeUnits.spDouble(23.4);
                    // The bold font resource is loaded through CardHost.loadFont with null, 0 and
                    // 14, then wrapped into a FontFamily.
                    FontFamily fontFamily = FontFamilies.fromFont(CardHost.loadFont(com.peltador.cooking.R.font.font_franklin_bold, null, 0, 14));
                    ColorElement fontWeight = new ColorElement(600);
                    Placement placement = AlignmentDefaults.END;
                    // The title is aligned to AlignmentDefaults.END, with the 600 ColorElement as
                    // its weight; the trailing int arguments are flag words passed on as given.
                    BasicText.text(title, new AlignedModifier(placement), color, fontSize, fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129936);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer sc = (Composer) object;
                int changed = (Integer) object2;
                GapComposer composer = (GapComposer) sc;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The number is the single format argument of season_number, and the text
                    // style comes from AppTheme.current.
                    StyledText.text(RecentlyViewedCarouselKt.getStringWithArgs(com.peltador.cooking.R.string.season_number, new Object[]{this.$number$inlined}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.current(composer).textStyle, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer sc = (Composer) object;
                int changed = (Integer) object2;
                GapComposer composer = (GapComposer) sc;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The first argument is null and both booleans are false; 13 is the trailing
                    // flag word.
                    DeviceUiUtils.SavedRecipesHeader(null, this.$number$inlined, false, false, composer, 0, 13);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer sc = (Composer) object;
                int changed = (Integer) object2;
                GapComposer composer = (GapComposer) sc;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The icon description is built by concatNumber from the number and "Remove
                    // attachment ".
                    ResId vectorResId = CloseIcon.instance();
                    long color = ((ColorValue) composer.j(ContentColorKt.localContentColor)).value;
                    IconKt.render(vectorResId, StringUtils.concatNumber(this.$number$inlined, "Remove attachment "), SizeModifiers.size(modifier, 16.0F), color, composer, 384, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
