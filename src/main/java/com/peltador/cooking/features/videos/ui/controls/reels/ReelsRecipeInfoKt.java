/*
 * Renders a clickable recipe info row for a reel: an optional recipe image, then a column with
 * title, byline and an optional rating, then action buttons for view, share and save.
 * ReelsRecipeInfo runs the onLaunched effect keyed on Unit and wraps the caller's modifier with a
 * click handler for onCardClick. It then emits a row node and a nested column node, in that order.
 * The changed int carries per-argument flags that are widened into dirty and later shifted into
 * the child calls. At the end a ReelsRecipeInfoUpdate holding the same arguments is stored on the
 * returned scope.
 */
package com.peltador.cooking.features.videos.ui.controls.reels;

import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.k;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionHandler;
import unnamed.BiasAlignment;
import unnamed.ClickableModifierBlock;
import unnamed.ComposeLayoutState;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposeUtilsKt;
import unnamed.ComposeUtilsKt3;
import unnamed.Density;
import unnamed.EffectRunner;
import unnamed.FullScreenVideoRecipeCard;
import unnamed.LocalJuProvider;
import unnamed.ListScaffold;
import unnamed.LocalValuesMap;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.PairFloatOperation;
import unnamed.PersistentLocalValuesMap;
import unnamed.RecipeImage;
import unnamed.RecipeRatingRow;
import unnamed.RecipeTheme;
import unnamed.ReelsRecipeActions;
import unnamed.ReelsRecipeInfoUpdate;
import unnamed.RowColumnWeight;
import unnamed.SharingStartedEagerly;
import unnamed.SizeModifiers;
import unnamed.StringUtils2;
import unnamed.AlignmentStrategy;

public final class ReelsRecipeInfoKt {
    public static final void ReelsRecipeInfo(
            androidx.compose.ui.b modifier,
            FullScreenVideoRecipeCard fullScreenVideoRecipeCard,
            boolean showRating,
            Function0 onLaunched,
            Function0 onViewRecipeClick,
            Function0 onShareClick,
            Function0 onSaveClick,
            Function0 onCardClick,
            androidx.compose.runtime.a parentComposer,
            int changed
    ) {
        // Dereferencing the card and the four click callbacks makes a null one fail at once with
        // NullPointerException; modifier and onLaunched get no such check.
        fullScreenVideoRecipeCard.getClass();
        onViewRecipeClick.getClass();
        onShareClick.getClass();
        onSaveClick.getClass();
        onCardClick.getClass();
        GapComposer composer = parentComposer.h(-1507149839);
        ComposeLayoutState applier = composer.a_4;
        int dirty;
        // Each argument owns a three-bit group in changed: modifier at 2/4, the card at 16/32, and
        // so on up to onCardClick at 4194304/8388608. A group is filled from the composer check
        // only when the caller left it zero; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.I(fullScreenVideoRecipeCard) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.b(showRating) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.w(onLaunched) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.w(onViewRecipeClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.w(onShareClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.w(onSaveClick) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.w(onCardClick) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the lower flag of each group (2, 16, 128, … 4194304). It equals
        // 4793490 only when bit 0 is clear and every argument took its lower flag, so any argument
        // flagged high, e.g. 32 for the card, makes the second argument true.
        if (composer.o(dirty & 1, (dirty & 4793491) != 4793490)) {
            Unit unit = Unit.INSTANCE;
            // 7168 covers onLaunched's group (1024, 2048, 4096). It equals 2048 exactly when that
            // check chose the higher flag, which forces a new effect block to be stored instead of
            // the remembered one.
            boolean launchedChanged = (dirty & 7168) == 2048;
            Object v = composer.v();
            if (launchedChanged || v == androidx.compose.runtime.a.a_2.a) {
                v = new ReelsRecipeInfoKt$ReelsRecipeInfo$1$1(onLaunched, null);
                composer.p(v);
            }
            // The effect key is the constant Unit, not any of the arguments.
            EffectRunner.runEffect(composer, unit, (Function2) v);
            // The click handler for onCardClick sits on the whole row modifier, built on the
            // caller's modifier, not on a single child.
            androidx.compose.ui.b clickableModifier = ComposedModifierKt.a(modifier, InspectableValueKt.a, new ClickableModifierBlock(0, onCardClick));
            BiasAlignment.Vertical vertical = AlignmentStrategy.Alignments.HorizontalCenter;
            k rowPolicy = j.a(androidx.compose.foundation.layout.a.a_4, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            PersistentLocalValuesMap localValues = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // applier is read once before the row and checked again before the column.
            // throwInvalidApplier is expected to throw, and throw null stops the method if it ever
            // returns.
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
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValuesMap, Unit> setLocalValues = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localValues, setLocalValues);
            Integer boxedHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxedHash, setHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, setModifier);
            composer.J(903093534);
            String str = fullScreenVideoRecipeCard.imageUrl;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // There are three outcomes: a null imageUrl and an empty string both add nothing,
            // while a non-empty one shows an image 80 tall with 6 padding and a 12 spacer after
            // it. Each branch passes its own integer key to J and ends with T(false).
            if (str == null) {
                composer.J(903092014);
                composer.T(false);
            } else {
                composer.J(903092015);
                if (str.length() > 0) {
                    composer.J(-1612750505);
                    RecipeTheme.currentTheme(composer).getClass();
                    androidx.compose.ui.b imageModifier = ActionHandler.withPadding(6.0f, composer, SizeModifiers.height(companion, 80.0f));
                    RecipeImage.RecipeImageContent(coil3.compose.e.a(str, composer, 0), SharingStartedEagerly.stringRes(R.string.recipe_image, composer), imageModifier, null, PairFloatOperation.Operators.defaultScale, 0.0f, null, composer, 24576, 104);
                    LocalJuProvider.currentJu(composer).getClass();
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 12.0f));
                    composer.T(false);
                } else {
                    composer.J(-1612232526);
                    composer.T(false);
                }
                composer.T(false);
            }
            // Weight 1.0 with the flag set; the 80 given to weightedHeight matches the image
            // height used above.
            RowColumnWeight weight = new RowColumnWeight(1.0f, true);
            RecipeTheme.currentTheme(composer).getClass();
            androidx.compose.ui.b columnModifier = SizeModifiers.weightedHeight(weight, 80.0f);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e, AlignmentStrategy.Alignments.VerticalTop, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            PersistentLocalValuesMap columnLocalValues = composer.O();
            androidx.compose.ui.b columnNodeModifier = ComposedModifierKt.d(composer, columnModifier);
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
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnLocalValues, setLocalValues);
            // The column node gets the same setters as the row node, except that hash and init are
            // combined into one StringUtils2.updateNode call.
            StringUtils2.updateNode(columnHash, composer, setHash, composer, initNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnNodeModifier, setModifier);
            // The title and byline calls differ only in text style (headline vs body) and in one
            // integer argument, 2 for the title and 1 for the byline.
            ListScaffold.text(fullScreenVideoRecipeCard.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, Density.create(ComposeUtilsKt3.getTextStyles(composer).headlineStyle, ComposeUtilsKt3.getAdaptiveInfo(composer).textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 24960, 110590);
            LocalJuProvider.currentJu(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 4.0f));
            ListScaffold.text(fullScreenVideoRecipeCard.byline, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, Density.create(ComposeUtilsKt3.getTextStyles(composer).bodyStyle, ComposeUtilsKt3.getAdaptiveInfo(composer).textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 24960, 110590);
            // When showRating is false nothing is added below the byline, not even the 4 spacer.
            if (showRating) {
                composer.J(968323110);
                LocalJuProvider.currentJu(composer).getClass();
                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 4.0f));
                // dirty & 112 keeps only the card's group at bits 4–6. It is passed unshifted
                // because the card is also RecipeRating's second argument, which sits at the same
                // group position.
                RecipeRatingRow.RecipeRating(null, fullScreenVideoRecipeCard, composer, dirty & 112);
                composer.T(false);
            } else {
                composer.J(968538374);
                composer.T(false);
            }
            composer.T(true);
            composer.T(false);
            RecipeTheme.currentTheme(composer).getClass();
            // (dirty >> 3) & 523264 moves the view, share and save groups from bits 13–21 down to
            // 10–18, the slots of this call's fourth to sixth arguments, where those same
            // callbacks are passed. For example, onShareClick's 131072 becomes 16384.
            ReelsRecipeActions.RecipeActionButton(SizeModifiers.height(companion, 40.0f), fullScreenVideoRecipeCard.recipeId, 0L, onViewRecipeClick, onShareClick, onSaveClick, null, composer, (dirty >> 3) & 523264);
            composer.T(true);
        } else {
            composer.C();
        }
        // The stored update receives the caller's original changed, not dirty, so a restart
        // recomputes every flag from scratch.
        g scope = composer.V();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            scope.d = new ReelsRecipeInfoUpdate(modifier, fullScreenVideoRecipeCard, showRating, onLaunched, onViewRecipeClick, onShareClick, onSaveClick, onCardClick, changed);
        }
    }
}
