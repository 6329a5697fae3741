/*
 * Draws loading placeholders with Jetpack Compose: a shimmering card row, a titled column holding
 * a row of three shimmering chips, and a titled column of two bar-plus-card items. Each composable
 * opens its own composer group, folds its change flags into a dirty mask, and then either emits
 * layout or calls C() to skip. The two titled variants build their column and row nodes by hand,
 * passing policy, locals, key hash and modifier to the ComposeUiNode setters in the same order.
 * LoadingRecipeList reuses LoadingRecipeCard for its cards. Each composable ends by storing a
 * restart object on the scope returned by V(), so the call can run again with its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.domain.LoadingRecipeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadingPlaceholdersKt {
    /**
     * Builds one placeholder card row from fixed values: 16 on both measure axes, 16 for padding
     * and an arrangement spacing of 8. The modifier argument is not applied to the layout.
     */
    public static final void LoadingRecipeCard(Modifier modifier, Composer outerComposer, int changed) {
        GapComposer composer = outerComposer.h(1968757402);
        // Or-ing with 6 forces bit 1 on, so (dirty & 3) is 3 only when bit 0 came in set. For
        // example, changed 0 gives dirty 6 and the check (0, false), while changed 1 gives dirty 7
        // and (1, true).
        int dirty = changed | 6;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            // Reads the dimension provider and only null-checks the result, because every size
            // below is a literal.
            LocalDimensProvider.current(composer).getClass();
            LocalDimensProvider.current(composer).getClass();
            PaddedMeasurePolicy paddedMeasurePolicy = new PaddedMeasurePolicy(16.0f, 16.0f);
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier adjustedModifier = ComposeSemanticsHelpers.applyAdjustment(companion, paddedMeasurePolicy);
            LocalDimensProvider.current(composer).getClass();
            ContentPadding contentPadding = ComposeUtils.paddingOf(16.0f, 0.0f, 2);
            LocalDimensProvider.current(composer).getClass();
            androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(8.0f, true, new InsetMarginApplier());
            // The lambda is created only while the composer slot still holds Composer.Companion.a.
            // It is then stored with p, so later passes reuse the same instance.
            Object cached = composer.v();
            if (cached == Composer.Companion.a) {
                cached = new SemanticsLambda(7);
                composer.p(cached);
            }
            ColorGroupRow.layout(adjustedModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) cached, composer, 805306368, 490);
            // The restart object below therefore captures Modifier.Companion.b rather than the
            // caller's modifier.
            modifier = companion;
        } else {
            // On the skip path C() is called and the incoming modifier is kept for the restart.
            composer.C();
        }
        // When V() returns a scope, its d field gets a restart built from the original changed
        // flags, not from dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new LoadingRecipeCardRestart(modifier, changed);
        }
    }

    /**
     * Lays out a column with the title on top and, beneath it, a row of three 110 by 36 shimmering
     * chips clipped to the default card shape. The title must be non-null.
     */
    public static final void LoadingRecipeCardsWithTitle(int changed, Composer outerComposer, Modifier modifier, String title) {
        // getClass() throws NullPointerException on a null title before any composer work starts.
        title.getClass();
        GapComposer composer = outerComposer.h(-1603408970);
        ComposeLayoutState applier = composer.applier;
        int dirty = changed | 6 | (composer.I(title) ? 32 : 16);
        Modifier resultModifier;
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.v();
            if (cached == Composer.Companion.a) {
                cached = new EmptyLambda(5);
                composer.p(cached);
            }
            Function1 listener = (Function1) cached;
            resultModifier = Modifier.Companion.b;
            // The remembered listener is attached to the column through withPointerListener.
            Modifier columnModifier = ModifierUtils.withPointerListener(resultModifier, listener);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            // Long.hashCode folds T into an int by xor-ing its high and low words, so T = 1L << 32
            // gives 1.
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo composeLayoutInfo = composer.O();
            Modifier materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Without an applier, throwInvalidApplier is called, and throw null guarantees that
            // nothing below runs.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // B receives the ComposeUiNode constructor only when S is set; otherwise n() is
            // called.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
            // Each changedKeyEffect pairs a value with its node setter. The row below repeats the
            // same order: policy, locals, key hash, then modifier.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, composeLayoutInfo, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, setModifier);
            // dirty & 0x70 passes on only the title's change bits, so 38 becomes 32.
            LoadingTitle.Title(dirty & 0x70, 1, composer, null, title);
            LocalDimensProvider.current(composer).getClass();
            // The row uses an arrangement of 8 and is aligned to the horizontal start.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0f,
                    true, new InsetMarginApplier()), AlignmentStrategy.Alignments.HorizontalStart, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo rowLayoutInfo = composer.O();
            Modifier rowModifier = ComposedModifierKt.d(composer, resultModifier);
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
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setPolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLayoutInfo, setLocals);
            // This single call covers what the column's key-hash setter plus runOnceEffect did.
            StringUtils2.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, setModifier);
            composer.J(-836345536);
            for (int i = 0; i < 3; i++) {
                Size2.RecipeCardSize cardSize = LocalSpacing.current(composer).recipeCardSize;
                Modifier widthModifier = SizeModifiers.width(resultModifier, 110.0f);
                Size2.RecipeCardSize cardSize2 = LocalSpacing.current(composer).recipeCardSize;
                // Clip is applied before background, so the placeholder color fills only the
                // clipped shape. The shimmer then wraps the result in the Loading state.
                ModifierLayoutUtils.ModifierBox(LoadingRecipeCardModifiers.applyLoadingShimmer(BackgroundModifiers.background(ModifierFactory2.clip(SizeModifiers.height(widthModifier, 36.0f), CardShapes.createDefaultShape()), MaterialThemeAccess.colors(composer).placeholderColor, androidx.compose.ui.graphics.h.a), LoadingRecipeCardState.Loading), composer, 0);
            }
            AndroidCompatUtils.applyFlags(composer, false, true, true);
        } else {
            composer.C();
            // The skip path keeps the caller's modifier for the restart.
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CardsTitleRestart(resultModifier, title, changed, 1);
        }
    }

    /**
     * Lays out a column with the title followed by two items. Each item is a 180 by 12 shimmering
     * bar, padded by withFourCornersOrZero with 12 and 8, followed by a LoadingRecipeCard. The
     * title must be non-null.
     */
    public static final void LoadingRecipeList(int changed, Composer outerComposer, Modifier modifier, String title) {
        title.getClass();
        GapComposer composer = outerComposer.h(-255523989);
        // Uses the same flag layout as LoadingRecipeCardsWithTitle: bit 1 forced on, title state
        // in bits 4 and 5.
        int dirty = changed | 6 | (composer.I(title) ? 32 : 16);
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.v();
            if (cached == Composer.Companion.a) {
                cached = new LoadingLambda(7);
                composer.p(cached);
            }
            Function1 listener = (Function1) cached;
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier columnModifier = ModifierUtils.withPointerListener(companion, listener);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo composeLayoutInfo = composer.O();
            Modifier materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composer.applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composeLayoutInfo, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            LoadingTitle.Title(dirty & 0x70, 1, composer, null, title);
            composer.J(337130760);
            // Emits two items, each starting with beginItem before its bar and card.
            for (int i = 0; i < 2; i++) {
                AndroidCompatUtils.beginItem(composer, composer);
                Modifier paddedModifier = ComposeUtils.withFourCornersOrZero(companion, 0.0f, 12.0f, 0.0f, 8.0f, 5);
                Size2.RecipeCardSize cardSize = LocalSpacing.current(composer).recipeCardSize;
                Modifier widthModifier = SizeModifiers.width(paddedModifier, 180.0f);
                LocalDimensProvider.current(composer).getClass();
                ModifierLayoutUtils.ModifierBox(LoadingRecipeCardModifiers.applyLoadingShimmer(BackgroundModifiers.background(SizeModifiers.height(widthModifier, 12.0f), MaterialThemeAccess.colors(composer).placeholderColor, androidx.compose.ui.graphics.h.a), LoadingRecipeCardState.Loading), composer, 0);
                // Passing changed 0 makes the card's dirty 6, so its own check gets (0, false) and
                // the composer alone decides whether to skip.
                LoadingRecipeCard(null, composer, 0);
            }
            composer.T(false);
            composer.T(true);
            // The restart captures Modifier.Companion.b whenever the body ran.
            modifier = companion;
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ListTitleRestart(modifier, title, changed, 1);
        }
    }
}
