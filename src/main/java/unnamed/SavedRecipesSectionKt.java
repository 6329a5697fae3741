/*
 * Emits a full-width, test-tagged layout holding an uppercased saved-recipes title that takes the
 * leftover width and a chip that calls onSeeAll. A check on the changed flags, merged with a test
 * on onSeeAll, picks between composing that content and an else branch that keeps the passed
 * modifier. When a restart scope comes back, a SavedRecipesSectionRestart holding the arguments is
 * attached to it.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SavedRecipesSectionKt {

    public static final void SavedRecipesSection(int changed, androidx.compose.runtime.a parentComposer,
            androidx.compose.ui.b modifier, Function0 onSeeAll, boolean addTopPadding) {
        onSeeAll.getClass();
        GapComposer composer = parentComposer.h(-680790407);
        // Worked example: changed 0 with the onSeeAll test false gives 0 | 6 | 128 = 134, and 134
        // & 0x93 = 130, which is not 146, so the second argument below is true.
        int dirty = changed | 6 | (composer.w(onSeeAll) ? 256 : 128);
        androidx.compose.ui.b usedModifier;
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b tagged = ModifierFactory2.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "RecipeBox.SavedRecipesSection");
            float topPadding;
            // The two branches use distinct keys and set the top padding to 16 or 0.
            if (addTopPadding) {
                ReplaceGroups.skip(composer, -1404534849, composer, false);
                topPadding = 16.0F;
            } else {
                ReplaceGroups.skip(composer, -1404534079, composer, false);
                topPadding = 0.0F;
            }
            GroupScopes.end(composer, composer);
            androidx.compose.ui.b padded = ComposeUtils.withFourCornersOrZero(tagged, 16.0F, topPadding, 8.0F, 0.0F, 8);
            BiasAlignment.Vertical vertical = AlignmentStrategy.Alignments.HorizontalCenter;
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                    vertical, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionState localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSetters.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSetters.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSetters.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            RowColumnWeight weight = new RowColumnWeight(1.0F, true);
            Object remembered = composer.v();
            // A new IndexedFunction(6) is built only when the value read back is the a_2.a
            // sentinel, and is then stored, so later passes reuse that instance.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new IndexedFunction(6);
                composer.p(remembered);
            }
            // RowColumnWeight 1.0 with fill true gives the title the space left beside the chip.
            androidx.compose.ui.b titleModifier = ModifierUtils.withEnabledListener(weight, false, (Function1) remembered);
            // Locale.ROOT keeps the uppercase result the same on every device; a Turkish locale
            // would otherwise turn i into a dotted capital I.
            String upperCase = SharingStartedEagerly.stringRes(R.string.saved_recipes_section_title, composer).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            ListScaffold.text(upperCase, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Density.copyStyle(ComposeUtilsKt3.typography(composer).titleStyle, ComposeUtilsKt3.colors(composer).textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 131068);
            ComposableLambdaImpl chipLabel = SavedRecipesSectionContent.chipLabel;
            usedModifier = companion;
            // The chip's flags take onSeeAll's bits from dirty: with 256 set, 256 >> 6 & 0xe = 4,
            // with 128 set it gives 2, each ORed with 0x180000.
            CropChipKt.CropChip(onSeeAll, null, false, null, null, chipLabel, composer, dirty >> 6 & 0xe | 0x180000, 62);
            composer.T(true);
        } else {
            composer.C();
            // Here the caller's modifier is what the restart captures; in the composed branch the
            // plain companion is.
            usedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The original changed value, not dirty, is captured for the rerun.
            scope.d = new SavedRecipesSectionRestart(changed, usedModifier, onSeeAll, addTopPadding);
        }
    }
}
