/*
 * Draws a loading placeholder card: a 168 by 247 box with a background, a 1-unit border and a
 * stacked layout. Inside sits a full-width block 112 high, then a weighted, padded inner layout
 * with three bars 120, 70 and 90 wide, separated by spacers 4 high. Every block gets a shimmer
 * tied to the state. Each layout node is emitted by hand in the same order of steps. When the
 * composer allows skipping, the body is skipped, and either way a restart scope is stored.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.domain.LoadingRecipeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadingRecipeCard {
    public static final void LoadingRecipeCard(androidx.compose.ui.b modifier, LoadingRecipeCardState state, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(608501833);
        NodeApplier applier = composer.a_4;
        // With changed 0, dirty is 6 and dirty & 0x13 is 2, so o receives true. With changed 16,
        // dirty & 0x13 is 18, so it receives false and may skip.
        int dirty = changed | 6;
        androidx.compose.ui.b resolvedModifier;
        // When o returns true the card is emitted. Otherwise the else branch skips the body.
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            Size2.Card cardSize = ThemeDimensions.current(composer).card;
            resolvedModifier = androidx.compose.ui.b.a.b;
            // The card size is fixed at height 247 then width 168, built on the empty modifier
            // rather than on the parameter.
            androidx.compose.ui.b heightModifier = SizeModifiers.height(resolvedModifier, 247.0F);
            Size2.Card cardSize2 = ThemeDimensions.current(composer).card;
            androidx.compose.ui.b sizeModifier = SizeModifiers.width(heightModifier, 168.0F);
            long background = ThemeColors.colors(composer).background;
            Shape2 shape = androidx.compose.ui.graphics.h.a;
            // One shape is shared by the card background, the border and every placeholder block.
            androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(sizeModifier, background, shape);
            ThemeDimensions.current(composer).getClass();
            // The border is 1 wide, in the theme's placeholder color, with the same shape as the
            // background.
            androidx.compose.ui.b cardModifier = BorderModifiers.border(backgroundModifier, 1.0F, ThemeColors.colors(composer).placeholder, shape);
            androidx.compose.foundation.layout.a.l arrangement = androidx.compose.foundation.layout.a.c;
            SnapAlignment.Horizontal alignment = AlignmentStrategy.Alignments.VerticalTop;
            androidx.compose.foundation.layout.c row = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalValues density = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, cardModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emitting a node needs an applier. Without one, the helper is called and the throw
            // stops the path from falling through.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            // z() starts the node. When S is set, a new node is built with the constructor.
            // Otherwise n() is called on the existing one.
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // Measure policy, composition locals, composite hash, the update callback and the
            // modifier are applied in this order, and the inner node repeats the same sequence.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, row, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocals, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, density, setLocals);
            Integer hashValue = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashValue, setHash);
            Function1<ComposeUiNode, Unit> update = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, update);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, setModifier);
            // First child: full width, 112 high, with placeholder background and a shimmer driven
            // by state.
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F);
            Size2.Card cardSize3 = ThemeDimensions.current(composer).card;
            ModifierLayoutUtils.ModifierBox(LoadingRecipeCardModifiers.applyLoadingShimmer(BackgroundModifiers.background(SizeModifiers.height(fullWidth, 112.0F), ThemeColors.colors(composer).placeholder, shape), state), composer, 0);
            // Weight 1 with fill true lets the inner block take the parent's remaining space.
            RowColumnWeight rowWeight = new RowColumnWeight(1.0F, true);
            ComposerHelpers.syncGroups(composer, composer);
            // Values 12 and 14 go to the first two sides and 0 to the last two.
            androidx.compose.ui.b paddedModifier = ComposeUtils.withFourCornersOrZero(rowWeight, 12.0F, 14.0F, 0.0F, 0.0F, 12);

            // The inner layout uses the same arrangement and alignment, and its hash is read again
            // from composer.T at this point.
            androidx.compose.foundation.layout.c rowLayout = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            LocalValues density3 = composer.O();
            androidx.compose.ui.b textModifier = ComposedModifierKt.d(composer, paddedModifier);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLayout, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, density3, setLocals);
            // Sets the hash and runs the update callback in one call, matching the outer node's
            // separate steps.
            StringUtils2.setCompositeHash(hash, composer, setHash, composer, update);
            ComposeSemanticsHelpers.changedKeyEffect(composer, textModifier, setModifier);
            Size2.Card cardSize4 = ThemeDimensions.current(composer).card;
            // The bars are 12 high and 120, 70 and 90 wide, each with the same placeholder
            // background and shimmer.
            androidx.compose.ui.b titleWidth = SizeModifiers.width(resolvedModifier, 120.0F);
            TypographyProvider.current(composer).getClass();
            ModifierLayoutUtils.ModifierBox(LoadingRecipeCardModifiers.applyLoadingShimmer(BackgroundModifiers.background(SizeModifiers.height(titleWidth, 12.0F), ThemeColors.colors(composer).placeholder, shape), state), composer, 0);
            TypographyProvider.current(composer).getClass();
            // A spacer 4 high between bars goes through applyNodeUpdates rather than a shimmer
            // box.
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(resolvedModifier, 4.0F));
            Size2.Card cardSize5 = ThemeDimensions.current(composer).card;
            androidx.compose.ui.b secondLineWidth = SizeModifiers.width(resolvedModifier, 70.0F);
            TypographyProvider.current(composer).getClass();
            ModifierLayoutUtils.ModifierBox(LoadingRecipeCardModifiers.applyLoadingShimmer(BackgroundModifiers.background(SizeModifiers.height(secondLineWidth, 12.0F), ThemeColors.colors(composer).placeholder, shape), state), composer, 0);
            TypographyProvider.current(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(resolvedModifier, 4.0F));
            Size2.Card cardSize6 = ThemeDimensions.current(composer).card;
            androidx.compose.ui.b thirdLineWidth = SizeModifiers.width(resolvedModifier, 90.0F);
            TypographyProvider.current(composer).getClass();
            ModifierLayoutUtils.ModifierBox(LoadingRecipeCardModifiers.applyLoadingShimmer(BackgroundModifiers.background(SizeModifiers.height(thirdLineWidth, 12.0F), ThemeColors.colors(composer).placeholder, shape), state), composer, 0);
            // The two T(true) calls end the inner node and then the outer one. Dropping either
            // would leave a node open.
            composer.T(true);
            composer.T(true);
        } else {
            // Skip path: C() skips the body and the passed modifier is kept for the restart scope.
            composer.C();
            resolvedModifier = modifier;
        }
        // When a scope exists, its d field gets a restarter built from the modifier, the state and
        // the original changed value, not dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposableRestarter(resolvedModifier, state, changed, 1);
        }
    }
}
