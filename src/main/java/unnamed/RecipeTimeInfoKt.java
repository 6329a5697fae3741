/*
 * Lays out a clickable recipe summary as a full-width column. The column holds the name, the
 * byline, and a row with the star rating, a dot separator and the total time with its units
 * shortened. The arguments are compared with the stored composition so that the body can be
 * skipped, and the composer either creates or reuses the column and row nodes. A restart scope
 * keeps the same arguments so that the function can run again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class RecipeTimeInfoKt {
    public static final void TimeAndYieldContent(androidx.compose.ui.b modifier, KickerData kickerData, Function1 function1, RecipeCardHandler handler, androidx.compose.runtime.a parentComposer, int i) {
        androidx.compose.ui.b resultModifier;
        function1.getClass();
        handler.getClass();
        GapComposer composer = parentComposer.h(488675279);
        ComposeLayoutState layoutState = composer.a_4;
        // The values 2 and 4 are set for the modifier slot, so the modifier is never compared
        // here.
        int changed = i | 6;
        // When the caller passed no state for kickerData, composer.w compares it with the stored
        // value and sets 32 if it changed or 16 if it is the same. The next two checks do the same
        // for function1 with 256/128 and for handler with 2048/1024.
        if ((i & 48) == 0) {
            changed |= composer.w(kickerData) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.w(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.w(handler) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and the marks 2, 16, 128 and 1024. The result equals 1170
        // (2+16+128+1024) only when bit 0 is clear and all three compared arguments are the same,
        // which is the case where composer.o may skip the body.
        if (composer.o(changed & 1, (changed & 1171) != 1170)) {
            // Every modifier built below starts from this base a.b.
            resultModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fillModifier = SizeModifiers.fillMaxWidth(resultModifier, 1.0f);
            // The click behaviour is a composed modifier, so RecipeCardModifierFactory builds it
            // inside composition with kickerData, handler and function1.
            RecipeCardModifierFactory modifierFactory = new RecipeCardModifierFactory(kickerData, handler, function1);
            androidx.compose.ui.b clickableModifier = ComposedModifierKt.a(fillModifier, InspectableValueKt.a, modifierFactory);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.ColumnAlignment, composer, 0);
            // The key hash, the local map and the materialized modifier are taken before the node
            // starts, because they are applied to that node below.
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A missing applier makes this branch end in an exception before any node is started.
            if (layoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // While the composer is inserting (S is true), a new node is created from nodeFactory.
            // Otherwise n() reuses the node already at this position.
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> updateMeasurePolicy = ComposeUiNode.Companion.f;
            // Each update runs only when its key differs from the one last applied to this node.
            // The modifier update comes last, after the measure policy, the locals, the key hash
            // and the one-time init.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, updateMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> updateLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, updateLocals);
            Function2<ComposeUiNode, Integer, Unit> updateKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(keyHash), updateKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> updateModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnModifier, updateModifier);
            androidx.compose.ui.b titleWidth = SizeModifiers.fillMaxWidth(resultModifier, 1.0f);
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b modifierStartPadding = ComposeUtils.withFourCornersOrZero(titleWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            String string2 = String.valueOf(kickerData.name);
            ListScaffold.text(string2, modifierStartPadding, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, TextStyles.copy(ComposeUtilsKt3.createTypography(composer).titleStyle, 0L, 0L, null, CoroutineUtilsKt.combineModifiers(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14)), 0L, 0, 0L, null, null, 16777183), composer, 0, 24960, 110584);
            androidx.compose.ui.b modifier3 = SizeModifiers.fillMaxWidth(resultModifier, 1.0f);
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b modifierStartPadding2 = ComposeUtils.withFourCornersOrZero(modifier3, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            String str = String.valueOf(kickerData.byline);
            ListScaffold.text(str, modifierStartPadding2, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ComposeUtilsKt3.createTypography(composer).captionStyle, composer, 0, 24960, 110584);
            androidx.compose.ui.b modifier4 = SizeModifiers.fillMaxWidth(resultModifier, 1.0f);
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b modifierStartPadding3 = ComposeUtils.withFourCornersOrZero(modifier4, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            LocalJuProvider.currentJu(composer).getClass();
            // Row items are spaced 4 apart.
            androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(4.0f, true, new SpacingAlignment());
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(spacing, AlignmentStrategy.Alignments.RowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo rowLocalMap = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, modifierStartPadding3);
            if (layoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, updateMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLocalMap, updateLocals);
            // These are the same key-hash and one-time init updates used for the column, bundled
            // in one call.
            ComposeUtilsKt.applyNodeUpdates(rowKeyHash, composer, updateKeyHash, composer, initNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, updateModifier);
            Integer rating = kickerData.rating;
            // A missing rating or rating count is shown as 0.
            Integer ratingValue = rating != null ? rating.intValue() : 0;
            Integer ratingCount = kickerData.ratingCount;
            StarRatingKt.StarRating(null, ratingValue, ratingCount != null ? ratingCount.intValue() : 0, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, false, 0.0f, composer, 0, 49);
            String stringRes = SharingStartedEagerly.stringRes(R.string.center_dot, composer);
            ListScaffold.text(stringRes, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeUtilsKt3.createTypography(composer).captionStyle, composer, 0, 0, 131066);
            String str2 = kickerData.totalTime;
            // Shorten "minutes"/"hours" to "min"/"hr"
            String strE = str2 != null ? new Regex("\\bminutes?[’']?s?(?=\\s|\\p{Punct}|$)", RegexOption.IGNORE_CASE).replace(str2, "min") : null;
            String strE2 = strE != null ? new Regex("\\bhours?[’']?s?(?=\\s|\\p{Punct}|$)", RegexOption.IGNORE_CASE).replace(strE, "hr") : null;
            String stringRes2;
            // A null total time shows the cooking_time_unknown string inside its own group. The
            // else branch opens and closes an empty group with a different key, so both branches
            // keep the group structure balanced.
            if (strE2 == null) {
                stringRes2 = MessageBuilder3.stringResInGroup(composer, -83121470, R.string.cooking_time_unknown, composer, false);
            } else {
                composer.J(-83123826);
                composer.T(false);
                stringRes2 = strE2;
            }
            ListScaffold.text(stringRes2, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeUtilsKt3.createTypography(composer).captionStyle, composer, 0, 0, 131066);
            // The two T(true) calls end the row node and then the column node, in reverse order of
            // how they were started.
            composer.T(true);
            composer.T(true);
        } else {
            composer.C();
            // When the body is skipped, the caller's modifier is passed on to the restart scope
            // unchanged.
            resultModifier = modifier;
        }
        // V() closes the restart group. When it returns a scope, that scope's d is set to rerun
        // this function with the same arguments.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TimeAndYieldContentUpdater(resultModifier, kickerData, function1, handler, i);
        }
    }
}
