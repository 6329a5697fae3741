/*
 * Draws an empty state for saved recipes: a bookmark-cards image above a message asking the user
 * to add recipes. The layout uses 8-unit spacing, and 24 is passed to withCornerRadiusXYOrZero on
 * the full-size modifier. The image and text share the adaptive content colour, and the text uses
 * the theme body style.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;

public final class RecipeBookmarkEmptyStateKt {
    public static final void AddRecipesEmptyState(androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int i) {
        GapComposer gapComposer = composer.h(-75310823);
        // OR-ing with 6 always sets bit 1, so (i2 & 3) is 2 or 3 and the test below depends only
        // on bit 0 of i. For example, i = 0 gives 6 and false, while i = 1 gives 7 and true.
        int i2 = i | 6;
        androidx.compose.ui.b resultModifier;
        if (gapComposer.o(i2 & 1, (i2 & 3) != 2)) {
            ContentSurface fullSize = SizeModifiers.fullSize;
            LocalJuProvider.currentJu(gapComposer).getClass();
            androidx.compose.ui.b paddedModifier = ComposeUtils.withCornerRadiusXYOrZero(fullSize, 24.0f, 0.0f, 2);
            LocalJuProvider.currentJu(gapComposer).getClass();
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0f, false, new VerticalAlignmentFunction()), AlignmentStrategy.Alignments.VerticalCenter, gapComposer, 48);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo composeLayoutInfo = gapComposer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(gapComposer, paddedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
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
            ComposeSetters.changedKeyEffect(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.changedKeyEffect(gapComposer, composeLayoutInfo, ComposeUiNode.Companion.e);
            ComposeSetters.changedKeyEffect(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSetters.runOnceEffect(gapComposer, ComposeUiNode.Companion.h);
            ComposeSetters.changedKeyEffect(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            IconComposables.PainterImage(PainterResources.painterResource(R.drawable.ic_bookmark_cards_border, 0, gapComposer), null, null, ThemeAccessors.getAdaptiveInfo(gapComposer).contentColor, gapComposer, 56, 4);
            String text = SharingStartedEagerly.stringRes(R.string.add_recipes_to_organize_rb, gapComposer);
            TextStyleSpec textStyle = ThemeAccessors.createTypography(gapComposer).bodyStyle;
            ListScaffold.StyledText(text, null, ThemeAccessors.getAdaptiveInfo(gapComposer).contentColor, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, gapComposer, 0, 0, 130042);
            gapComposer.T(true);
            // The run path hands androidx.compose.ui.b.a.b to the updater, and the skip path
            // passes on the caller's modifier unchanged.
            resultModifier = androidx.compose.ui.b.a.b;
        } else {
            gapComposer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ComposablePreviewDispatcher(resultModifier, i, 0);
        }
    }
}
