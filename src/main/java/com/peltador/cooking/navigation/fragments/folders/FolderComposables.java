/*
 * Builds dropdown menus for folders in Compose: a folder menu, a folder-options menu, and three
 * smaller composables for a label, a grid/list toggle item and a list of sort-order items. Each
 * function follows the same pattern. It folds its arguments into an int of flag bits, runs its
 * body only when R(...) returns true, and otherwise calls U(). At the end it registers a restart
 * block that gets the same arguments. Lambdas and state objects are kept in composer slots and are
 * rebuilt only when the slot holds ComposeDefaults2.EMPTY or a key check on their inputs is true.
 * Clicks leave through the Function0 and Function1 callbacks.
 */
package com.peltador.cooking.navigation.fragments.folders;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;

import com.peltador.cooking.R;
import com.peltador.cooking.organize.data.mvi.FolderSortOrder;
import com.peltador.cooking.organize.data.mvi.FoldersView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppColorLocals;
import unnamed.AppColors;
import unnamed.AppTheme;
import unnamed.AppUtils2;
import unnamed.ArrayIterator;
import unnamed.CallbackLambda;
import unnamed.ClickLambda;
import unnamed.ClickableHelper;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeBlockLambda;
import unnamed.ComposeContentLambda;
import unnamed.ComposeDefaults2;
import unnamed.ComposeLambda3;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ContentHost;
import unnamed.DispatchTask;
import unnamed.DispatchingFunction22;
import unnamed.Disposable;
import unnamed.DropdownMenus;
import unnamed.FolderDropdownContent;
import unnamed.FolderDropdownRestart;
import unnamed.FolderOptionsContent;
import unnamed.FolderOptionsRestart;
import unnamed.HeadingSemanticsLambda;
import unnamed.LayoutFactory;
import androidx.compose.ui.Modifier;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import unnamed.OutlineShape;
import unnamed.ReadOnlyAbstractList;
import unnamed.RecentlyViewedCarousel;
import unnamed.TextStyle;
import unnamed.ThemeAccessor;
import unnamed.Unreachable;

public abstract class FolderComposables {
    /**
     * Shows a dropdown whose visibility follows z, drawn on the theme's menuBackground colour with
     * LayoutFactory.defaultShape, and filled by FolderDropdownContent built from z2, function03,
     * the resolved function06, function02 and function0. function03 is wrapped in
     * CallbackLambda(20) and passed as the dropdown's second argument. That wrapper is created
     * only when its slot is empty. i2 is a defaults mask: when bit 64 or 128 is set, the matching
     * callback is replaced by a remembered ClickLambda.
     */
    public static final void FolderDropdownMenu(Modifier modifier, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Composer composer, int i, int i2) {
        Function0 function06;
        Function0 function07;
        Modifier modifier2;
        GapComposer gapComposerComposerImpl = (GapComposer) composer;
        gapComposerComposerImpl.c0(-708727527);
        // Each parameter gets its own pair of bits: 32/16 for z, 2048/1024 for function0,
        // 16384/8192 for function02. The higher value is chosen when the check on that argument
        // returns true. The constant 6 fills the lowest pair with both of its bits.
        int i4 = (gapComposerComposerImpl.g(z) ? 32 : 16) | i | 6 | (gapComposerComposerImpl.h(function0) ? 2048 : 1024) | (gapComposerComposerImpl.h(function02) ? 16384 : 8192);
        // Bits 64 and 128 of the defaults mask mark the last two callbacks as omitted.
        if ((i2 & 64) != 0) {
            // Both bits of the pair are set at once, since 1572864 is 1048576 | 524288. An omitted
            // callback therefore never matches either single-bit value.
            i4 |= 1572864;
        } else {
            i4 |= gapComposerComposerImpl.h(function04) ? 1048576 : 524288;
        }
        if ((i2 & 128) != 0) {
            i4 |= 12582912;
        } else {
            i4 |= gapComposerComposerImpl.h(function05) ? 8388608 : 4194304;
        }
        // The body is skipped only when R(...) returns false. Its second argument is false only
        // when the masked flags equal 4793490 exactly.
        if (gapComposerComposerImpl.R(i4 & 1, (4793491 & i4) != 4793490)) {
            Modifier modifierInvoke = ModifierCompanion.INSTANCE;
            ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
            // The fallback callbacks are read from the same slots on every pass, so
            // ClickLambda(27) and ClickLambda(28) are each created once and then reused.
            if ((i2 & 64) != 0) {
                Object objO = gapComposerComposerImpl.O();
                if (objO == composerEmptyMarker) {
                    objO = new ClickLambda(27);
                    gapComposerComposerImpl.k0(objO);
                }
                function06 = (Function0) objO;
            } else {
                function06 = function04;
            }
            if ((i2 & 128) != 0) {
                Object objO2 = gapComposerComposerImpl.O();
                if (objO2 == composerEmptyMarker) {
                    objO2 = new ClickLambda(28);
                    gapComposerComposerImpl.k0(objO2);
                }
                function07 = (Function0) objO2;
            } else {
                function07 = function05;
            }
            Boolean boolValueOf = Boolean.valueOf(z);
            // A new effect block is built when z's pair reads 32 or function05's pair reads
            // 8388608. With bit 128 of i2 set, the pair holds 12582912. Since 12582912 & 29360128
            // is 12582912 and not 8388608, the default callback alone never forces a rebuild.
            boolean z3 = (i4 & 112) == 32 | (29360128 & i4) == 8388608;
            Object objO3 = gapComposerComposerImpl.O();
            if (z3 || objO3 == composerEmptyMarker) {
                objO3 = new FolderDropdownMenuKt$FolderDropdownMenu$3$1(z, function07, null);
                gapComposerComposerImpl.k0(objO3);
            }
            // The effect is keyed on z and receives function07, the resolved callback, rather than
            // the raw function05.
            ComposeUtilsKt.rememberSingleEffect(gapComposerComposerImpl, boolValueOf, (Function2) objO3);
            long j = ((AppColors) gapComposerComposerImpl.j(AppColorLocals.localColors)).menuBackground;
            OutlineShape outlineShape = LayoutFactory.defaultShape;
            Modifier modifierI = ComposableLambdaFactory.background(modifierInvoke, j, outlineShape);
            Object objO4 = gapComposerComposerImpl.O();
            if (objO4 == composerEmptyMarker) {
                objO4 = new CallbackLambda(20, function03);
                gapComposerComposerImpl.k0(objO4);
            }
            Function0 function08 = (Function0) objO4;
            // (i4 >> 3) & 14 moves z's pair into the low bits for this call, so a flag of 32
            // becomes 4 and 16 becomes 2. The content lambda is kept under key 438547476.
            DropdownMenus.dropdownMenu(z, function08, modifierI, 0L, null, null, null, 0L, 0.0f, ComposableLambdaFactory.rememberLambda(438547476, gapComposerComposerImpl, new FolderDropdownContent(z2, function03, function06, function02, function0)), gapComposerComposerImpl, (i4 >> 3) & 14, 2040);
            modifier2 = modifierInvoke;
        } else {
            // When the body is skipped, the raw function04 and function05 are kept. The restart
            // block then passes the caller's values, and the same i2 defaults apply again on the
            // next run.
            gapComposerComposerImpl.U();
            modifier2 = modifier;
            function06 = function04;
            function07 = function05;
        }
        // Re-invoked with the same arguments when the scope recomposes.
        Disposable disposableT = gapComposerComposerImpl.t();
        if (disposableT != null) {
            disposableT.updateBlock = new FolderDropdownRestart(modifier2, z, z2, function0, function02, function03, function06, function07, i, i2);
        }
    }

    /**
     * Shows the folder-options dropdown for visibility z, filled by FolderOptionsContent built
     * from the current view, the sort order, z2 and the three callbacks. A remembered MutableState
     * that starts at false is shared by that content and by an effect keyed on z, which receives
     * both z and the state. function0 is wrapped in CallbackLambda(21) and passed as the
     * dropdown's second argument. That wrapper is created only when its slot is empty.
     */
    public static final void FolderOptionsDropdownMenu(Modifier modifier, boolean z, FoldersView foldersView, FolderSortOrder folderSortOrder, boolean z2, Function1 function1, Function1 function12, Function0 function0, Composer composer, int i) {
        GapComposer gapComposerComposerImpl = (GapComposer) composer;
        gapComposerComposerImpl.c0(-1847010353);
        // The enum arguments enter the flags through their ordinals: foldersView uses the 256/128
        // pair and folderSortOrder the 2048/1024 pair. function0 has no pair of its own.
        int i3 = (gapComposerComposerImpl.g(z) ? 32 : 16) | i | 6 | (gapComposerComposerImpl.d(foldersView.ordinal()) ? 256 : 128) | (gapComposerComposerImpl.d(folderSortOrder.ordinal()) ? 2048 : 1024) | (gapComposerComposerImpl.g(z2) ? 16384 : 8192) | (gapComposerComposerImpl.h(function1) ? 131072 : 65536) | (gapComposerComposerImpl.h(function12) ? 1048576 : 524288);
        if (gapComposerComposerImpl.R(i3 & 1, (4793491 & i3) != 4793490)) {
            Modifier modifierInvoke = ModifierCompanion.INSTANCE;
            Object objO = gapComposerComposerImpl.O();
            ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
            if (objO == composerEmptyMarker) {
                // The result of e.k(Boolean.FALSE) is cast to MutableState and kept in its slot.
                // The same state object is then read back on every later pass instead of being
                // recreated.
                objO = e.k(Boolean.FALSE);
                gapComposerComposerImpl.k0(objO);
            }
            MutableState mutableState = (MutableState) objO;
            Boolean boolValueOf = Boolean.valueOf(z);
            // Only z's pair reading 32 forces a new effect block. The state object is kept across
            // passes, so it never triggers a rebuild on its own.
            boolean z4 = (i3 & 112) == 32;
            Object objO2 = gapComposerComposerImpl.O();
            if (z4 || objO2 == composerEmptyMarker) {
                objO2 = new FolderOptionsDropdownMenuKt$FolderOptionsDropdownMenu$1$1(z, mutableState, null);
                gapComposerComposerImpl.k0(objO2);
            }
            ComposeUtilsKt.rememberSingleEffect(gapComposerComposerImpl, boolValueOf, (Function2) objO2);
            long j = ((AppColors) gapComposerComposerImpl.j(AppColorLocals.localColors)).menuBackground;
            OutlineShape outlineShape = LayoutFactory.defaultShape;
            Modifier modifierI = ComposableLambdaFactory.background(modifierInvoke, j, outlineShape);
            Object objO3 = gapComposerComposerImpl.O();
            if (objO3 == composerEmptyMarker) {
                objO3 = new CallbackLambda(21, function0);
                gapComposerComposerImpl.k0(objO3);
            }
            Function0 function02 = (Function0) objO3;
            DropdownMenus.dropdownMenu(z, function02, modifierI, 0L, null, null, null, 0L, 0.0f, ComposableLambdaFactory.rememberLambda(1761846410, gapComposerComposerImpl, new FolderOptionsContent(z2, folderSortOrder, function0, function1, foldersView, function12, mutableState)), gapComposerComposerImpl, (i3 >> 3) & 14, 2040);
            modifier = modifierInvoke;
        } else {
            gapComposerComposerImpl.U();
        }
        Disposable disposableT = gapComposerComposerImpl.t();
        if (disposableT != null) {
            disposableT.updateBlock = new FolderOptionsRestart(modifier, z, foldersView, folderSortOrder, z2, function1, function12, function0, i);
        }
    }

    /**
     * Draws str in the theme's label style, passed through TextStyle.a together with the theme
     * textColor and the letterSpacing from ThemeAccessor.current. Only str's own pair (4 or 2) is
     * ORed into i, and iF & 14 forwards that pair to ContentHost.text.
     */
    public static final void FolderLabel(String str, Composer composer, int i) {
        GapComposer gapComposerComposerImpl = (GapComposer) composer;
        gapComposerComposerImpl.c0(-976555044);
        int iF = (gapComposerComposerImpl.f(str) ? 4 : 2) | i;
        // (iF & 3) != 2 is false only when the low pair is exactly 2. For example, iF = 2 gives
        // false and iF = 4 gives true.
        if (gapComposerComposerImpl.R(iF & 1, (iF & 3) != 2)) {
            TextStyle style = AppTheme.typography(gapComposerComposerImpl).label;
            long j = ThemeAccessor.current(gapComposerComposerImpl).letterSpacing;
            ContentHost.text(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(style, AppTheme.colors(gapComposerComposerImpl).textColor, 0L, null, null, 0L, 0, j, null, null, 16646142), gapComposerComposerImpl, iF & 14, 0, 131070);
        } else {
            gapComposerComposerImpl.U();
        }
        Disposable disposableT = gapComposerComposerImpl.t();
        if (disposableT != null) {
            disposableT.updateBlock = new ComposeBlockLambda(str, i, 8);
        }
    }

    /**
     * Emits menu items for switching the folders view. When z is true, a header item with
     * AppUtils2.headerItemText, headerItemIcon and function0 comes first, followed by a full-width
     * divider. After that comes one item whose label comes from DispatchingFunction22(9) for the
     * target view; clicking it hands that target to function1 through DispatchTask(19). function0
     * has no flag pair.
     */
    public static final void FolderViewToggle(FoldersView foldersView, boolean z, Function0 function0, Function1 function1, Composer composer, int i) {
        GapComposer gapComposerComposerImpl = (GapComposer) composer;
        gapComposerComposerImpl.c0(-573732418);
        int i2 = i | (gapComposerComposerImpl.d(foldersView.ordinal()) ? 4 : 2) | (gapComposerComposerImpl.g(z) ? 32 : 16) | (gapComposerComposerImpl.h(function1) ? 2048 : 1024);
        if (gapComposerComposerImpl.R(i2 & 1, (i2 & 1171) != 1170)) {
            if (z) {
                gapComposerComposerImpl.a0(1907582539);
                DropdownMenus.dropdownMenuItem(AppUtils2.headerItemText, function0, null, AppUtils2.headerItemIcon, false, null, null, gapComposerComposerImpl, 24630, 492);
                AppUtils2.divider(0.0f, 6, 6, 0L, gapComposerComposerImpl, ModifierBuilder.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                gapComposerComposerImpl.p(false);
            } else {
                gapComposerComposerImpl.a0(1908313860);
                gapComposerComposerImpl.p(false);
            }
            // The menu offers the view that is not the current one.
            int iOrdinal = foldersView.ordinal();
            FoldersView foldersView4;
            // Ordinal 0 gives List and ordinal 1 gives Grid. Any other ordinal calls
            // Unreachable.noWhenBranchMatched and returns before the restart block is registered.
            if (iOrdinal == 0) {
                foldersView4 = FoldersView.List;
            } else if (iOrdinal == 1) {
                foldersView4 = FoldersView.Grid;
            } else {
                Unreachable.noWhenBranchMatched();
                return;
            }
            androidx.compose.runtime.internal.a aVarV = ComposableLambdaFactory.rememberLambda(950531054, gapComposerComposerImpl, new DispatchingFunction22(9, foldersView4));
            // The click handler is rebuilt when function1's pair reads 2048 or when the d(...)
            // check on the target's ordinal is true, so a new handler captures the current
            // callback and target.
            boolean z2 = (i2 & 7168) == 2048;
            boolean zD = gapComposerComposerImpl.d(foldersView4.ordinal()) | z2;
            Object objO = gapComposerComposerImpl.O();
            if (zD || objO == ComposeDefaults2.EMPTY) {
                objO = new DispatchTask(19, function1, foldersView4);
                gapComposerComposerImpl.k0(objO);
            }
            DropdownMenus.dropdownMenuItem(aVarV, (Function0) objO, null, null, false, null, null, gapComposerComposerImpl, 6, 508);
        } else {
            gapComposerComposerImpl.U();
        }
        Disposable disposableT = gapComposerComposerImpl.t();
        if (disposableT != null) {
            disposableT.updateBlock = new ComposeContentLambda(foldersView, z, function0, function1, i, 3);
        }
    }

    /**
     * Emits a header item and then one item per FolderSortOrder entry, each entry preceded by a
     * full-width divider. With three entries the order is header, divider, item, divider, item,
     * divider, item. The header uses function0 and a semantics modifier built from
     * HeadingSemanticsLambda(16). Clicking an entry passes that entry to function1.
     */
    public static final void FolderSortOptions(FolderSortOrder folderSortOrder, Function0 function0, Function1 function1, Composer composer, int i) {
        GapComposer gapComposerComposerImpl = (GapComposer) composer;
        gapComposerComposerImpl.c0(-1694787532);
        int i2 = i | (gapComposerComposerImpl.d(folderSortOrder.ordinal()) ? 4 : 2) | (gapComposerComposerImpl.h(function1) ? 256 : 128);
        if (gapComposerComposerImpl.R(i2 & 1, (i2 & 147) != 146)) {
            Object objO = gapComposerComposerImpl.O();
            ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
            if (objO == composerEmptyMarker) {
                objO = new HeadingSemanticsLambda(16);
                gapComposerComposerImpl.k0(objO);
            }
            Modifier modifierClickable = ClickableHelper.semantics(ModifierCompanion.INSTANCE, false, (Function1) objO);
            DropdownMenus.dropdownMenuItem(AppUtils2.sortHeaderText, function0, modifierClickable, null, false, null, null, gapComposerComposerImpl, 54, 504);
            // Iterates FolderSortOrder.entries, so a new enum entry adds an item here but also
            // needs its own branch in the ordinal switch below.
            ReadOnlyAbstractList sortOrders = (ReadOnlyAbstractList) FolderSortOrder.entries;
            ArrayIterator sortOrderIterator = new ArrayIterator(sortOrders);
            while (sortOrderIterator.hasNext()) {
                FolderSortOrder folderSortOrder2 = (FolderSortOrder) sortOrderIterator.next();
                AppUtils2.divider(0.0f, 6, 6, 0L, gapComposerComposerImpl, ModifierBuilder.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                int iOrdinal = folderSortOrder2.ordinal();
                int labelRes;
                // Ordinals 0, 1 and 2 map to the last-modified, A-to-Z and Z-to-A labels. A fourth
                // ordinal would reach noWhenBranchMatched and return mid-loop, skipping the
                // remaining items and the restart block.
                if (iOrdinal == 0) {
                    labelRes = R.string.sort_folders_last_modified;
                } else if (iOrdinal == 1) {
                    labelRes = R.string.sort_folders_a_to_z;
                } else if (iOrdinal == 2) {
                    labelRes = R.string.sort_folders_z_to_a;
                } else {
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                String strG = RecentlyViewedCarousel.stringResource(labelRes, gapComposerComposerImpl);
                // The label string is resolved once per entry and shared by the text lambda and by
                // the lambda in the icon position.
                androidx.compose.runtime.internal.a aVarV = ComposableLambdaFactory.rememberLambda(-1508259665, gapComposerComposerImpl, new ComposeBlockLambda(strG, 7));
                // Rebuilt when function1's pair reads 256 or when the check on this entry's
                // ordinal is true.
                boolean zD = (i2 & 896) == 256 | gapComposerComposerImpl.d(folderSortOrder2.ordinal());
                Object objO2 = gapComposerComposerImpl.O();
                if (zD || objO2 == composerEmptyMarker) {
                    objO2 = new DispatchTask(20, function1, folderSortOrder2);
                    gapComposerComposerImpl.k0(objO2);
                }
                // ComposeLambda3 gets both the entry and the current folderSortOrder, so what it
                // draws can depend on whether the entry is the active order. The keys -1508259665
                // and -2096207949 are the same for every entry in the loop.
                DropdownMenus.dropdownMenuItem(aVarV, (Function0) objO2, null, ComposableLambdaFactory.rememberLambda(-2096207949, gapComposerComposerImpl, new ComposeLambda3(folderSortOrder2, folderSortOrder, strG, 17)), false, null, null, gapComposerComposerImpl, 24582, 492);
            }
        } else {
            gapComposerComposerImpl.U();
        }
        Disposable disposableT = gapComposerComposerImpl.t();
        if (disposableT != null) {
            disposableT.updateBlock = new ComposeLambda3(i, 18, folderSortOrder, function0, function1);
        }
    }
}
