/*
 * Composable functions for the folders options menu. FolderOptionsDropdownMenu hosts a popup
 * Surface whose content lambda is built from the current view, sort order, callbacks and a shared
 * flag. FoldersViewToggle and FolderSortOptions build the view-switch and sort-choice buttons.
 * Each function opens a restart group, folds per-parameter change flags into an int, and skips its
 * body when no tracked input changed. On exit it stores a block that re-invokes it with the same
 * arguments. Remembered values are matched to slots by call order, so the sequence of remember
 * calls in each body must stay the same across compositions.
 */
package com.peltador.cooking.navigation.fragments.folders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.peltador.cooking.R;
import com.peltador.cooking.organize.data.mvi.FolderSortOrder;
import com.peltador.cooking.organize.data.mvi.FoldersView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AbstractSnapshotList;
import unnamed.BackgroundModifiers;
import unnamed.CaseDispatcher;
import unnamed.ClipShape;
import unnamed.ColorPalette;
import unnamed.ComposableLambdas;
import unnamed.ContentLambda11;
import unnamed.DeferredAction12;
import unnamed.DividerComposables;
import unnamed.EffectRunner;
import unnamed.FolderMenuLambdas;
import unnamed.FolderOptionsContent;
import unnamed.FolderOptionsUpdate;
import unnamed.FolderSortContent;
import unnamed.FolderTitleUpdate;
import unnamed.FoldersViewLabel;
import unnamed.FoldersViewToggleUpdate;
import unnamed.IndexedCallback;
import unnamed.LabelContent;
import unnamed.ModifierUtils;
import unnamed.MultiActionCallback;
import unnamed.MutableValue;
import unnamed.OmaLocals;
import unnamed.PopupComposables;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.TextComposables;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeValues;
import unnamed.WhenBranches;

public final class FolderMenusKt {
    /**
     * Shows the popup while z is true. It is backed by a remembered boolean state that starts
     * false and is handed both to an effect keyed on z and to the popup content.
     */
    public static final void FolderOptionsDropdownMenu(Modifier modifier, boolean z, FoldersView foldersView, FolderSortOrder folderSortOrder, boolean z2, Function1 function1, Function1 function12, Function0 function0, Composer composer, int i) {
        GapComposer composerStartRestartGroup = composer.startRestartGroup(-1847010353);
        // Each parameter owns three bits starting at bit 1, where 0b001 means unchanged and 0b010
        // means changed. So z (bits 4–6) adds 16 or 32, foldersView adds 128 or 256, and so on;
        // the constant 6 marks the modifier slot as static.
        int i2 = i | 6 | (composerStartRestartGroup.changed(z) ? 32 : 16) | (composerStartRestartGroup.changed(foldersView.ordinal()) ? 256 : 128) | (composerStartRestartGroup.changed(folderSortOrder.ordinal()) ? 2048 : 1024) | (composerStartRestartGroup.changed(z2) ? 16384 : 8192) | (composerStartRestartGroup.changedInstance(function1) ? 131072 : 65536) | (composerStartRestartGroup.changedInstance(function12) ? 1048576 : 524288);
        Modifier modifier2;
        // The body is skipped only when bit 0 is clear and every masked slot has its unchanged bit
        // set. If only z changed, its slot holds 32 instead of 16, the masked value differs from
        // 4793490, and the body runs.
        if (composerStartRestartGroup.shouldExecute(i2 & 1, (4793491 & i2) != 4793490)) {
            // Created once for this call site and reused afterwards; this is the shared flag,
            // initially false.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            Object objEmpty = Composer.Companion.Empty;
            if (objRememberedValue2 == objEmpty) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            MutableValue mutableValue = (MutableValue) objRememberedValue2;
            Boolean boolValueOf2 = z;
            // True only when z's slot reads 32 (changed), so the effect block is rebuilt with the
            // new z rather than keeping the one captured earlier.
            boolean zChanged = (i2 & 112) == 32;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == objEmpty) {
                objRememberedValue = new FolderOptionsDropdownMenuKt$FolderOptionsDropdownMenu$1$1(z, mutableValue, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function2 function2 = (Function2) objRememberedValue;
            // Moves z's slot from bits 4–6 down to bits 1–3, the first-parameter slot of Surface,
            // whose first argument is z. For example, a changed z (32) becomes 4.
            int i4 = (i2 >> 3) & 14;
            EffectRunner.run(composerStartRestartGroup, boolValueOf2, function2);
            // The popup background is the theme's primary colour on a rectangle shape.
            long primary = ((ColorPalette) composerStartRestartGroup.consume(ThemeLocals.LocalColors)).primary;
            ClipShape rectangleShape = RectangleShapeKt.RectangleShape;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierBackground = BackgroundModifiers.background(companion, primary, rectangleShape);
            // Remembered with no key, so the wrapper built around the first function0 is the one
            // kept on later compositions.
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == objEmpty) {
                objRememberedValue3 = new MultiActionCallback(3, function0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            // The content lambda captures every input plus the shared flag.
            PopupComposables.Surface(z, (Function0) objRememberedValue3, modifierBackground, 0L, null, null, null, 0L, 0.0f, ComposableLambdas.rememberComposableLambda(1761846410, new FolderOptionsContent(z2, folderSortOrder, function0, function1, foldersView, function12, mutableValue), composerStartRestartGroup), composerStartRestartGroup, i4, 2040);
            // After a body run the restart block gets Modifier.Companion; after a skip it keeps
            // the caller's modifier.
            modifier2 = companion;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when this scope needs no recomposition hook.
        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Re-invokes this function with the same arguments and the caller's original flags i.
            recomposeScopeEndRestartGroup.block = new FolderOptionsUpdate(modifier2, z, foldersView, folderSortOrder, z2, function1, function12, function0, i);
        }
    }

    /**
     * Draws str with the theme typography, merged with the theme's adaptive size and the current
     * content colour. With i = 0 and an unchanged str, i2 = 2, so (2 & 3) == 2 and the body is
     * skipped; a changed str gives i2 = 4 and the body runs.
     */
    public static final void FolderTitleText(String str, Composer composer, int i) {
        GapComposer composerStartRestartGroup = composer.startRestartGroup(-976555044);
        int i2 = i | (composerStartRestartGroup.changed(str) ? 4 : 2);
        if (composerStartRestartGroup.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            TextStyle textStyle = ThemeValues.typography(composerStartRestartGroup).textStyle;
            long contentColor = OmaLocals.current(composerStartRestartGroup).contentColor;
            // i2 & 14 forwards str's slot flags to Text's first parameter.
            TextComposables.Text(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.merge(textStyle, ThemeValues.dimensions(composerStartRestartGroup).adaptiveSize, 0L, null, null, 0L, 0, contentColor, null, null, 16646142), composerStartRestartGroup, i2 & 14, 0, 131070);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new FolderTitleUpdate(str, i);
        }
    }

    /**
     * Shows a header button and divider when z is true, then one button offering the view other
     * than the current one. The change flags come from foldersView, z and function1.
     */
    public static final void FoldersViewToggle(FoldersView foldersView, boolean z, Function0<Unit> function0, Function1<? super FoldersView, Unit> function1, Composer composer, int i) {
        GapComposer composerStartRestartGroup = composer.startRestartGroup(-573732418);
        int i2 = i | (composerStartRestartGroup.changed(foldersView.ordinal()) ? 4 : 2) | (composerStartRestartGroup.changed(z) ? 32 : 16) | (composerStartRestartGroup.changedInstance(function1) ? 2048 : 1024);
        if (composerStartRestartGroup.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The two branches use different replace-group keys so that the header's slots stay
            // separate from the empty branch when z flips.
            if (z) {
                composerStartRestartGroup.startReplaceGroup(1907582539);
                PopupComposables.OmaTextButton(FolderMenuLambdas.viewHeader, function0, null, FolderMenuLambdas.viewHeaderIcon, false, null, null, composerStartRestartGroup, 24630, 492);
                DividerComposables.Divider(0.0f, 6, 6, 0L, composerStartRestartGroup, SizeModifiers.fillFraction(Modifier.Companion, 1.0f));
                composerStartRestartGroup.T(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(1908313860);
                composerStartRestartGroup.T(false);
            }
            // Ordinal 0 offers List and ordinal 1 offers Grid; any other ordinal goes to
            // WhenBranches.noMatch.
            int iOrdinal = foldersView.ordinal();
            FoldersView otherView;
            if (iOrdinal == 0) {
                otherView = FoldersView.List;
            } else {
                if (iOrdinal != 1) {
                    WhenBranches.noMatch();
                    return;
                }
                otherView = FoldersView.Grid;
            }
            ComposableLambdaImpl composableLambdaImplRememberComposableLambda = ComposableLambdas.rememberComposableLambda(950531054, new FoldersViewLabel(1, otherView), composerStartRestartGroup);
            // (i2 & 7168) == 2048 tests whether function1's slot (bits 10–12) reads changed. If it
            // does, or if otherView changed, the click callback is rebuilt so it does not keep a
            // stale target or handler.
            boolean zChanged2 = composerStartRestartGroup.changed(otherView.ordinal()) | ((i2 & 7168) == 2048);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.Empty) {
                objRememberedValue2 = new IndexedCallback(3, function1, otherView);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            PopupComposables.OmaTextButton(composableLambdaImplRememberComposableLambda, (Function0) objRememberedValue2, null, null, false, null, null, composerStartRestartGroup, 6, 508);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new FoldersViewToggleUpdate(foldersView, z, function0, function1, i);
        }
    }

    /**
     * Renders a sort header and then one divider-separated button per FolderSortOrder entry. Each
     * button's trailing content receives its own entry and the currently selected order. Flags
     * come from folderSortOrder (bits 1–3) and function1 (bits 7–9).
     */
    public static final void FolderSortOptions(FolderSortOrder folderSortOrder, Function0<Unit> function0, Function1<? super FolderSortOrder, Unit> function1, Composer composer, int i) {
        GapComposer composerStartRestartGroup = composer.startRestartGroup(-1694787532);
        int i2 = i | (composerStartRestartGroup.changed(folderSortOrder.ordinal()) ? 4 : 2) | (composerStartRestartGroup.changedInstance(function1) ? 256 : 128);
        if (composerStartRestartGroup.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Remembered once and passed, together with false, to withEnabledListener on the
            // header's modifier.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            Object objEmpty = Composer.Companion.Empty;
            if (objRememberedValue2 == objEmpty) {
                objRememberedValue2 = new CaseDispatcher(3);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierWithEnabledListener = ModifierUtils.withEnabledListener(companion, false, function12);
            PopupComposables.OmaTextButton(FolderMenuLambdas.sortHeader, function0, modifierWithEnabledListener, null, false, null, null, composerStartRestartGroup, 54, 504);
            // Walks every enum entry in declaration order, so adding an entry adds a button and
            // needs a matching label branch below.
            AbstractSnapshotList entries = (AbstractSnapshotList) FolderSortOrder.getEntries();
            AbstractSnapshotList.ElementIterator it = entries.new ElementIterator();
            while (it.hasNext()) {
                FolderSortOrder folderSortOrder2 = (FolderSortOrder) it.next();
                DividerComposables.Divider(0.0f, 6, 6, 0L, composerStartRestartGroup, SizeModifiers.fillFraction(companion, 1.0f));
                int iOrdinal = folderSortOrder2.ordinal();
                int labelRes;
                // Ordinals 0, 1 and 2 select the last-modified, A-to-Z and Z-to-A strings; any
                // other ordinal goes to WhenBranches.noMatch.
                if (iOrdinal == 0) {
                    labelRes = R.string.sort_folders_last_modified;
                } else if (iOrdinal == 1) {
                    labelRes = R.string.sort_folders_a_to_z;
                } else {
                    if (iOrdinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    labelRes = R.string.sort_folders_z_to_a;
                }
                String label = StringResources.stringResource(labelRes, composerStartRestartGroup);
                ComposableLambdaImpl composableLambdaImplRememberComposableLambda = ComposableLambdas.rememberComposableLambda(-1508259665, new LabelContent(2, label), composerStartRestartGroup);
                // Slots inside the loop are matched by position, so each entry keeps its own
                // callback slot only while the entry list keeps its order and size. The callback
                // is rebuilt when function1's slot reads 256 (changed) or the entry's ordinal
                // changed.
                boolean zChanged = (i2 & 896) == 256 | composerStartRestartGroup.changed(folderSortOrder2.ordinal());
                Object next2 = composerStartRestartGroup.rememberedValue();
                if (zChanged || next2 == objEmpty) {
                    next2 = new DeferredAction12(2, function1, folderSortOrder2);
                    composerStartRestartGroup.updateRememberedValue(next2);
                }
                // The trailing lambda receives this entry, the current order and the resolved
                // label.
                PopupComposables.OmaTextButton(composableLambdaImplRememberComposableLambda, (Function0) next2, null, ComposableLambdas.rememberComposableLambda(-2096207949, new FolderSortContent(folderSortOrder2, folderSortOrder, label), composerStartRestartGroup), false, null, null, composerStartRestartGroup, 24582, 492);
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Restart block with the same order, callbacks and flags.
            recomposeScopeEndRestartGroup.block = new ContentLambda11(folderSortOrder, function0, function1, i, 0);
        }
    }
}
