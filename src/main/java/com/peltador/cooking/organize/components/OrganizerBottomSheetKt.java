/*
 * Lays out the recipe-organising bottom sheet as a full-width column on the theme surface. The
 * column's content comes from OrganizeBottomSheet.bottomSheetContent, sized to 70% of the screen
 * height. Two effects are built over state and onSave: one keyed on state.recipeId, and one keyed
 * on state.openAccess that also captures onCreate. Most actions handed to the content are stored
 * wrappers that capture onSave, some together with state or a caller callback. Each wrapper is
 * rebuilt only when one of its inputs reports a change, and onDismiss is passed through unwrapped.
 * The column node is emitted by hand, and OrganizeSectionLambda is registered with every argument.
 */
package com.peltador.cooking.organize.components;

import android.content.res.Configuration;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdas;
import unnamed.MutableValue;
import unnamed.SheetSlotLambda;
import unnamed.Callback;
import unnamed.ComposeUtils;
import unnamed.OrganizeRecipeState;
import unnamed.BackgroundModifiers;
import unnamed.FloatStateSource;
import unnamed.ComposeSemanticsHelpers;
import unnamed.Dp;
import unnamed.SimpleDispatchLambda;
import unnamed.NodeUpdater;
import unnamed.ModifierFactory2;
import unnamed.FolderItem;
import unnamed.OrganizeBottomSheet;
import unnamed.DispatchAction;
import unnamed.DispatchLambda7;
import unnamed.FolderMoveHandler;
import unnamed.AlignmentStrategy;
import unnamed.OrganizeSectionLambda;
import unnamed.SizeModifiers;
import unnamed.StateDispatchLambda;
import unnamed.ThemeColors;
import unnamed.CompositionState;
import unnamed.EffectRunner;
import unnamed.FolderDispatchLambda;
import unnamed.TaskRunner6;

public final class OrganizerBottomSheetKt {
    public static final void OrganizerBottomSheet(final androidx.compose.ui.b modifier,
                                                  final OrganizeRecipeState state,
                                                  final Function1<? super FolderItem, Unit> onItemClick,
                                                  final Function1<? super FolderItem, Unit> onRename,
                                                  final Function1<? super List<FolderItem>, Unit> onReorder,
                                                  final Callback callback,
                                                  final Function0<Unit> onDismiss,
                                                  final Function1<? super OrganizeRecipeState, Unit> onSave,
                                                  final Function0<Unit> onCreate,
                                                  androidx.compose.runtime.a composer2,
                                                  final int changed) {
        GapComposer composer = composer2.h(695683361);
        // Change flags: one bit group per parameter
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.w(state) ? 32 : 16)
                | (composer.w(onItemClick) ? 256 : 128) | (composer.w(onRename) ? 2048 : 1024)
                | (composer.w(onReorder) ? 16384 : 8192) | (composer.w(callback) ? 131072 : 65536)
                | (composer.w(onDismiss) ? 1048576 : 524288) | (composer.w(onSave) ? 8388608 : 4194304)
                | (composer.w(onCreate) ? 67108864 : 33554432);
        // Skip the body when no input changed
        if (composer.o(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // The sheet takes 70% of the screen height
            float sheetHeightValue = (float) ((float) ((Configuration) composer.K(AndroidCompositionLocals_androidKt.a)).screenHeightDp
                    * 0.7);
            // The height is computed on every pass but stored as a Dp state only on the first. For
            // example, a screenHeightDp of 800 gives 560, and later recomputations do not
            // overwrite that stored value.
            Object heightValue = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (heightValue == empty) {
                heightValue = n.g(new Dp(sheetHeightValue));
                composer.p(heightValue);
            }
            FloatStateSource map = (MutableValue) heightValue;
            Long recipeId = state.recipeId;
            boolean stateChanged = composer.w(state);
            int onSaveBits = dirty & 0x1c00000;
            // The == binds before |, so a changed state or an onSave group equal to 8388608 forces
            // a new effect object. onSaveBits is reused by every later wrapper check.
            boolean recipeKeyChanged = stateChanged | onSaveBits == 8388608;
            Object recipeEffect = composer.v();
            if (recipeKeyChanged || recipeEffect == empty) {
                recipeEffect = new OrganizerBottomSheetKt$OrganizerBottomSheet$1$1(state, onSave, null);
                composer.p(recipeEffect);
            }
            EffectRunner.launchedEffect(composer, recipeId, (Function2) recipeEffect);

            Boolean openAccess = state.openAccess;
            // This effect also captures onCreate, so an onCreate group equal to 67108864 forces a
            // new object as well.
            boolean openKeyChanged = onSaveBits == 8388608 | composer.w(state) | (0xe000000 & dirty) == 67108864;
            Object openEffect = composer.v();
            if (openKeyChanged || openEffect == empty) {
                openEffect = new OrganizerBottomSheetKt$OrganizerBottomSheet$2$1(state, onSave, onCreate, null);
                composer.p(openEffect);
            }
            EffectRunner.launchedEffect(composer, openAccess, (Function2) openEffect);

            // The caller's modifier is passed to ModifierFactory2.tagged with
            // Organize.BottomSheet, then set to full width and given the theme surface colour as
            // background. The resulting chain becomes the column's modifier.
            androidx.compose.ui.b materialTheme = ModifierFactory2.tagged(modifier, "Organize.BottomSheet");
            androidx.compose.ui.b modifierWeight = SizeModifiers.fillWidth(materialTheme, 1.0F);
            long surfaceTint = ((ThemeColors) composer.K(ComposeSemanticsHelpers.localColors)).surface;
            androidx.compose.ui.b surface = BackgroundModifiers.background(modifierWeight, surfaceTint, h.a);
            androidx.compose.foundation.layout.c column = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            // The key hash, the current locals map and the modifier from ComposedModifierKt.d are
            // all captured before the node branch below, then written onto the node through
            // NodeUpdater.
            int currentCompositeKeyHash0 = Long.hashCode(composer.T);
            CompositionState currentCompositionLocalMap0 = composer.O();
            androidx.compose.ui.b modifier4 = ComposedModifierKt.d(composer, surface);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null composer.a_4 goes to ComposeUtils.throwInvalidApplier. The throw null after
            // it keeps that branch from falling through to the node calls.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }

            NodeUpdater.set(composer, column, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, currentCompositionLocalMap0, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, currentCompositeKeyHash0, ComposeUiNode.Companion.g);
            NodeUpdater.init(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, modifier4, ComposeUiNode.Companion.d);
            // The stored Dp is read inside the column. The content's height modifier starts from
            // androidx.compose.ui.b.a.b, because the caller's modifier has already gone to the
            // column.
            float sheetHeight = ((Dp) map.getValue()).value;
            androidx.compose.ui.b modifierHeight = SizeModifiers.height(androidx.compose.ui.b.a.b, sheetHeight);
            OrganizeRecipeFolderStatus organizeFolderStatus = state.organizeFolderStatus;
            List<FolderItem> folders = state.folders;
            boolean showFolderOrganizeContent2 = state.showFolderOrganizeContent;
            boolean showFolderLabel = state.showFolderLabel;

            boolean clickDependencies = onSaveBits == 8388608 | composer.w(state);
            int onItemClickBits = dirty & 0x380;
            // The click wrapper depends on onSave, state and onItemClick, where onItemClickBits
            // equal to 256 means composer.w(onItemClick) returned true. The later item-save
            // wrapper reuses onItemClickBits.
            boolean clickChanged = clickDependencies | onItemClickBits == 256;
            Object clickValue = composer.v();
            if (clickChanged || clickValue == empty) {
                clickValue = new DispatchAction(onSave, state, onItemClick);
                composer.p(clickValue);
            }
            Function0 itemClickAction = (Function0) clickValue;

            // The create-folder wrapper depends on onSave, callback (the 0x70000 group equal to
            // 131072) and state. It is cast to Callback and fills the content slot that takes that
            // type.
            boolean createChanged = onSaveBits == 8388608 | (dirty & 0x70000) == 131072 | composer.w(state);
            Object createValue = composer.v();
            if (createChanged || createValue == empty) {
                createValue = new DispatchLambda7(onSave, callback, state, 0);
                composer.p(createValue);
            }
            Callback createFolderCallback = (Callback) createValue;

            // saveAction and plainSaveAction capture only onSave, so only an onSave group of
            // 8388608 rebuilds them. They differ in wrapper class and in the leading argument, 1
            // versus 5.
            int saveChanged = onSaveBits == 8388608 ? 1 : 0;
            Object saveValue = composer.v();
            if (saveChanged != 0 || saveValue == empty) {
                saveValue = new StateDispatchLambda(1, onSave);
                composer.p(saveValue);
            }
            Function0 saveAction = (Function0) saveValue;

            // The item-save wrapper watches the same three inputs as the click wrapper, but it is
            // a FolderDispatchLambda given state, onItemClick and onSave in that order.
            boolean itemSaveChanged = onItemClickBits == 256 | (onSaveBits == 8388608 | composer.w(state));
            Object itemSaveValue = composer.v();
            if (itemSaveChanged || itemSaveValue == empty) {
                itemSaveValue = new FolderDispatchLambda(1, state, onItemClick, onSave);
                composer.p(itemSaveValue);
            }
            Function0 itemSaveAction = (Function0) itemSaveValue;

            int plainSaveChanged = onSaveBits == 8388608 ? 1 : 0;
            Object plainSaveValue = composer.v();
            if (plainSaveChanged != 0 || plainSaveValue == empty) {
                plainSaveValue = new SimpleDispatchLambda(5, onSave);
                composer.p(plainSaveValue);
            }
            Function0 plainSaveAction = (Function0) plainSaveValue;

            // The rename wrapper watches onRename through the 0x1c00 group equal to 2048, as well
            // as onSave and state.
            boolean renameChanged = onSaveBits == 8388608 | (dirty & 0x1c00) == 2048 | composer.w(state);
            Object renameValue = composer.v();
            if (renameChanged || renameValue == empty) {
                renameValue = new TaskRunner6(onSave, onRename, state, 2);
                composer.p(renameValue);
            }
            Function0 renameAction = (Function0) renameValue;

            // The reorder handler captures only onSave and onReorder, so a change to state alone
            // leaves it in place. It is passed on as a Function2, unlike the Function0 wrappers.
            int reorderChanged = (onSaveBits == 8388608 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object reorderValue = composer.v();
            if (reorderChanged != 0 || reorderValue == empty) {
                reorderValue = new FolderMoveHandler(onSave, onReorder);
                composer.p(reorderValue);
            }
            // The arguments must follow the content's parameter order: the state fields are read
            // once above, onDismiss is passed as given, and the last slot is a SheetSlotLambda.
            // The final int shifts dirty left by three and keeps 0x1c00000, moving the onDismiss
            // group there. For example, a changed onDismiss at 1048576 becomes 8388608.
            OrganizeBottomSheet.bottomSheetContent(modifierHeight, organizeFolderStatus, folders,
                    showFolderOrganizeContent2, showFolderLabel, itemClickAction, createFolderCallback, onDismiss,
                    saveAction, itemSaveAction, plainSaveAction, renameAction, (Function2) reorderValue,
                    ComposableLambdas.composableLambda(-227188433, new SheetSlotLambda(6), composer), composer,
                    dirty << 3 & 0x1c00000);
            composer.T(true);
        } else {
            composer.C();
        }

        // Re-run this function on recomposition
        g v = composer.V();
        if (v != null) {
            // The restart gets the caller's modifier on both paths, together with every other
            // argument and the original changed value rather than dirty.
            v.d = new OrganizeSectionLambda(modifier, state, onItemClick, onRename, onReorder, callback, onDismiss, onSave, onCreate, changed);
        }
    }
}
