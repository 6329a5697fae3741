/*
 * Compose functions for choosing a recipe card background: drawRecipeCardBackground lays out a row
 * of two swatch buttons, and drawGradientButton draws one clickable swatch of size 26 with a
 * border. The first swatch uses a gradient from the given color at alpha 0.8 to white, or a solid
 * brush in the scheme accent when the color is null. The second swatch is solid white. A swatch
 * gets border width 2 when the current background matches its enum value and 0.5 otherwise. Both
 * functions store a restart lambda in the recomposition scope.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.share.data.RecipeCardBackground;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecipeCardKt {
    public static final void drawGradientButton(Brush2 brush, boolean enabled, Function0 onClick, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int bits) {
        GapComposer gapComposer = composer.h(745990259);
        // The brush adds 4 if changed and 2 if not, but only when the caller's bits & 6 is zero;
        // enabled adds 32 or 16, onClick adds 256 or 128, and 3072 is always set. For example,
        // with bits 0 and nothing changed, dirty is 3218 and dirty & 1171 is 1170, so o receives
        // false as its second argument.
        int dirty = ((bits & 6) == 0 ? bits | (gapComposer.I(brush) ? 4 : 2) : bits) | (gapComposer.b(enabled) ? 32 : 16)
                | (gapComposer.w(onClick) ? 256 : 128) | 3072;
        androidx.compose.ui.b resultModifier;
        if (gapComposer.o(dirty & 1, (dirty & 1171) != 1170)) {
            long borderColor = ((AppColorScheme) gapComposer.K(ColorSchemeLocals.LocalColorScheme)).accent;
            float borderWidth;
            // enabled picks border width 2 or 0.5, and each branch is wrapped in its own J/T pair
            // with a distinct key.
            if (enabled) {
                gapComposer.J(-362892185);
                ThemeTokens.SelectedBorder selectedBorder = ThemeTokensProvider.current(gapComposer).selectedBorder;
                gapComposer.T(false);
                borderWidth = 2.0f;
            } else {
                gapComposer.J(-362891243);
                gapComposer.T(false);
                borderWidth = 0.5f;
            }
            ThemeTokens.DefaultBorder defaultBorder = ThemeTokensProvider.current(gapComposer).defaultBorder;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b sized = SizeModifiers.size(companion, 26.0f);
            CornerShape shape = ShapeDefaults.defaultShape;
            // The modifier order is: clip to the default shape, fill with the brush, draw the
            // border with the same shape and the accent color, then make the result clickable with
            // onClick.
            ModifierLayoutUtils.ModifierBox(ClickableModifiers.clickable(BorderModifiers.border(BackgroundModifiers.background(ModifierFactory2.clip(sized, shape), brush, null, 6), borderWidth, borderColor, shape), false, null, null, onClick, 15), gapComposer, 0);
            // On the composed path the restart lambda receives the bare Companion modifier; on the
            // skipped path it receives the modifier that was passed in.
            resultModifier = companion;
        } else {
            gapComposer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ComposableFunction2(brush, enabled, onClick, resultModifier, bits);
        }
    }

    public static final void drawRecipeCardBackground(RecipeCardBackground recipeCardBackground, Integer num, Function1 onSelect, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int bits) {
        recipeCardBackground.getClass();
        onSelect.getClass();
        GapComposer gapComposer = composer.h(-1275245730);
        // The bit layout matches drawGradientButton, except that the background is compared by its
        // ordinal and the caller's bits are OR-ed in unconditionally.
        int dirty = bits | (gapComposer.d(recipeCardBackground.ordinal()) ? 4 : 2) | (gapComposer.I(num) ? 32 : 16)
                | (gapComposer.w(onSelect) ? 256 : 128) | 3072;
        androidx.compose.ui.b resultModifier;
        if (gapComposer.o(dirty & 1, (dirty & 1171) != 1170)) {
            FrameworkVersionResolver.fromComposition(gapComposer).getClass();
            // A horizontal arrangement with spacing 16 and vertical centering forms the row's
            // measure policy.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(16.0f,
                    true, new CenterAlignmentLambda()), Alignments.Companion.centerVertically, gapComposer, 0);
            int hashCode = Long.hashCode(gapComposer.T);
            CompositionState state = gapComposer.O();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b materialized = ComposedModifierKt.d(gapComposer, companion);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // With a null a_4 the function calls throwInvalidApplier and then throws, so no row
            // node is created.
            if (gapComposer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(factory);
            } else {
                gapComposer.n();
            }
            // The row's measure policy, composition state, hash key and materialized modifier are
            // each handed to changedKeyEffect together with a ComposeUiNode.Companion setter.
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, state, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, materialized, ComposeUiNode.Companion.d);
            Brush2 gradientBrush;
            // A non-null color number becomes a gradient from that color at alpha 0.8 to white; a
            // null color falls back to a solid brush in the scheme accent.
            if (num != null) {
                gapComposer.J(930980790);
                gapComposer.T(false);
                Color2[] color2Arr = new Color2[2];
                long start = Color2.withAlpha(0.8f, ColorUtils.toColor(num));
                color2Arr[0] = new Color2(start);
                long end = Color2.WHITE;
                color2Arr[1] = new Color2(end);
                gradientBrush = Brush2.Companion.gradient(ListFactory.listOf(color2Arr));
            } else {
                gapComposer.J(931121251);
                gradientBrush = new SolidBrush(((AppColorScheme) gapComposer.K(ColorSchemeLocals.LocalColorScheme)).accent);
                gapComposer.T(false);
            }
            boolean z = recipeCardBackground == RecipeCardBackground.GRADIENT;
            // i5 isolates the onSelect bits, and 256 means onSelect changed. In that case, or when
            // v() still returns the empty marker, a new click action is built and stored with p;
            // otherwise the stored action is reused.
            int i5 = dirty & 896;
            boolean z2 = i5 == 256;
            Object f = gapComposer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (z2 || f == empty) {
                f = new SelectBackgroundAction(0, onSelect);
                gapComposer.p(f);
            }
            // The gradient swatch counts as selected when the background is GRADIENT, and its
            // click wraps onSelect in SelectBackgroundAction with mode 0.
            drawGradientButton(gradientBrush, z, (Function0) f, null, gapComposer, 0);
            SolidBrush whiteBrush = new SolidBrush(Color2.WHITE);
            boolean z3 = recipeCardBackground == RecipeCardBackground.WHITE;
            boolean z4 = i5 == 256;
            Object f2 = gapComposer.v();
            if (z4 || f2 == empty) {
                // The white swatch wraps onSelect in SwitchFunction4 with mode 9 and counts as
                // selected when the background is WHITE.
                f2 = new SwitchFunction4(9, onSelect);
                gapComposer.p(f2);
            }
            // Passing 6 as bits makes (bits & 6) non-zero, so drawGradientButton skips its own
            // brush change check and uses these bits as they are.
            drawGradientButton(whiteBrush, z3, (Function0) f2, null, gapComposer, 6);
            gapComposer.T(true);
            resultModifier = companion;
        } else {
            gapComposer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ComposeLambdaWrapper(recipeCardBackground, num, onSelect, resultModifier, bits);
        }
    }
}
