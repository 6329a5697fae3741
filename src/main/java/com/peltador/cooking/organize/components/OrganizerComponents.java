/*
 * Compose UI for filing recipes into folders: a dialog that creates a folder, a dialog that edits
 * a folder's name and description, and a bottom sheet that lists folders and routes its actions.
 * All three follow the same compiled Compose shape. A dirty bitmask is built from the incoming int
 * plus one bit choice per checked parameter. Remembered slot values are rebuilt only when they
 * equal ComposeDefaults2.empty or their inputs changed. A restart block built from the original
 * arguments is stored on the returned update scope. The two dialogs share their text style, text
 * states, focus handles and content lambda, and differ in initial text and variant numbers.
 */
package com.peltador.cooking.organize.components;

import android.content.res.Configuration;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.g;
import androidx.compose.ui.window.b;

import com.peltador.cooking.R;
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.AppColors;
import unnamed.AppThemeLocals;
import unnamed.CloseableSource;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableFunction32;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeCompat;
import unnamed.ComposeContentLambda3;
import unnamed.ComposeDefaults2;
import unnamed.ComposeInternals;
import unnamed.ComposeLambda3;
import unnamed.ComposeLambda5;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfirmFolderLambda;
import unnamed.ContentHelper;
import unnamed.ContentRedrawer;
import unnamed.DialogOptions;
import unnamed.Dimension;
import unnamed.DismissLambda;
import unnamed.Disposable;
import unnamed.FocusHandle;
import unnamed.FolderDialogContent;
import unnamed.FontFamilyFactory;
import unnamed.FontGroup;
import unnamed.FontWeightSpec;
import unnamed.IndexedActionLambda;
import unnamed.IndexedComposableLambda;
import unnamed.LayoutFactory;
import unnamed.MiscUtils;
import unnamed.Modifier2;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import unnamed.OrganizeRecipeState;
import unnamed.OrganizeScreenLambda;
import unnamed.RestartGroupLambda;
import unnamed.SharedHelpers2;
import unnamed.SheetActionLambda;
import unnamed.TextInputValue;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeAccessor;

/**
 * Static-only holder; each of the three functions is called directly with a Composer and a
 * change-flag int.
 */
public abstract class OrganizerComponents {
    /**
     * Composes a folder dialog whose two text states start empty. onConfirm is wrapped with both
     * text states in ConfirmFolderLambda, and onDismiss is wrapped in DismissLambda and also
     * handed to FolderDialogContent.
     */
    public static final void createNewFolderDialog(Modifier2 modifier, Function0 onDismiss, Function2 onConfirm, Composer composer, int i) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.c0(1062504764);
        // The 6 always sets bits 2 and 4. onDismiss adds 32 or 16 and onConfirm adds 256 or 128,
        // depending on composerImpl.h. With i = 0 and both checks false, dirty is 6 | 16 | 128 =
        // 150.
        int dirty = i | 6 | (composerImpl.h(onDismiss) ? 32 : 16) | (composerImpl.h(onConfirm) ? 256 : 128);
        Modifier2 resultModifier;
        // 0x93 keeps the bits 1, 2, 16 and 128. For dirty 150 the masked value is 146, so the
        // second argument is false; if onDismiss gave 32 instead, dirty is 166 and the masked
        // value 130, so it is true. When R returns false, the slots are not touched and the
        // caller's modifier is kept.
        if (com.peltador.cooking.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object nameState = composerImpl.O();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            if (nameState == empty) {
                // Created only while the slot holds the empty marker, so the same state object is
                // reused on later passes; it starts as an empty string with 6 and 0L.
                nameState = e.k(new TextInputValue("", 6, 0L));
                composerImpl.k0(nameState);
            }
            MutableState nameValue = (MutableState) nameState;
            Object descriptionState = composerImpl.O();
            if (descriptionState == empty) {
                descriptionState = e.k(new TextInputValue("", 6, 0L));
                composerImpl.k0(descriptionState);
            }
            MutableState descriptionValue = (MutableState) descriptionState;
            // The text style is rebuilt on every pass from the current theme size, line height and
            // text color, with the franklin font and body weight; it is not remembered.
            long textSize = ThemeAccessor.current(composerImpl).textSize;
            long lineHeight = ThemeAccessor.current(composerImpl).lineHeight;
            FontGroup fontFamily = FontFamilyFactory.create(ContentRedrawer.font(R.font.franklin, null, 0, 14));
            FontWeightSpec fontWeight = FontWeightSpec.bodyWeight;
            long textColor = ContentHelper.colors(composerImpl).text;
            TextStyle textStyle = new TextStyle(textColor, textSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, 16646104);
            // True only when the onConfirm check produced 256; the confirm lambda is then rebuilt
            // even though its slot is already filled.
            boolean confirmChanged = (dirty & 0x380) == 256;
            Object confirmAction = composerImpl.O();
            if (confirmChanged || confirmAction == empty) {
                // Variant 0 here; the edit dialog passes 1 with the same arguments.
                confirmAction = new ConfirmFolderLambda(onConfirm, nameValue, descriptionValue, 0);
                composerImpl.k0(confirmAction);
            }
            Function0 onConfirmClick = (Function0) confirmAction;
            Object nameFocusState = composerImpl.O();
            if (nameFocusState == empty) {
                nameFocusState = new FocusHandle();
                composerImpl.k0(nameFocusState);
            }
            FocusHandle nameFocus = (FocusHandle) nameFocusState;
            Object descriptionFocusState = composerImpl.O();
            if (descriptionFocusState == empty) {
                descriptionFocusState = new FocusHandle();
                composerImpl.k0(descriptionFocusState);
            }
            FocusHandle descriptionFocus = (FocusHandle) descriptionFocusState;
            Unit unit = Unit.INSTANCE;
            Object focusEffect = composerImpl.O();
            if (focusEffect == empty) {
                // The effect is keyed by the constant Unit.INSTANCE, so its key stays the same
                // across passes; it holds nameFocus.
                focusEffect = new CreateNewFolderDialogKt$CreateNewFolderDialog$1$1(nameFocus, null);
                composerImpl.k0(focusEffect);
            }
            ComposeUtilsKt.rememberSingleEffect(composerImpl, unit, (Function2) focusEffect);
            // True only when the onDismiss check gave 32.
            boolean dismissChanged = (dirty & 0x70) == 32;
            Object dismissAction = composerImpl.O();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DismissLambda(0, onDismiss);
                composerImpl.k0(dismissAction);
            }
            // FolderDialogContent is created on each pass with the current style, focus handles,
            // callbacks and text states. It is wrapped by rememberLambda under a fixed key before
            // reaching b.a with flags 432.
            b.a((Function0) dismissAction, new DialogOptions(3),
                    ComposableLambdaFactory.rememberLambda(-1154508589, composerImpl,
                            new FolderDialogContent(textStyle, nameFocus, descriptionFocus, onConfirmClick, onDismiss, nameValue, descriptionValue, 0)),
                    composerImpl, 432, 0);
            // The active branch hands ModifierCompanion.instance to the restart block, while the
            // skipped branch hands on the caller's modifier.
            resultModifier = ModifierCompanion.instance;
        } else {
            composerImpl.U();
            resultModifier = modifier;
        }
        Disposable updateScope = composerImpl.t();
        if (updateScope != null) {
            // Captures the original int i, not dirty, together with variant 11 and the three
            // arguments.
            updateScope.restartBlock = new ComposeLambda3(i, 11, resultModifier, onDismiss, onConfirm);
        }
    }

    /**
     * Same structure as createNewFolderDialog, but the text states start from name and
     * description. The change flags cover name, description and onConfirm, and onDismiss is
     * checked separately further down.
     */
    public static final void editFolderDetailsDialog(int i, Composer composer, Modifier2 modifier, String name, String description, Function0 onDismiss, Function2 onConfirm) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.c0(1689206236);
        // The 6 always sets bits 2 and 4. name adds 32 or 16, description adds 256 or 128, and
        // onConfirm adds 16384 or 8192. No term here sets 1024, so that bit can only come from i.
        int dirty = i | 6 | (composerImpl.f(name) ? 32 : 16) | (composerImpl.f(description) ? 256 : 128)
                | (composerImpl.h(onConfirm) ? 16384 : 8192);
        Modifier2 resultModifier;
        // 0x2493 keeps the bits 1, 2, 16, 128, 1024 and 8192. With i = 0 and all checks false,
        // dirty is 8342 and the masked value is 8338, which differs from 9362, so the second
        // argument is true.
        if (com.peltador.cooking.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object nameState = composerImpl.O();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            if (nameState == empty) {
                int length;
                // Both ends of the range are the text length, for example 4 and 4 for "Soup". name
                // is read only while the slot is empty, so a later change to name does not rebuild
                // this state.
                nameState = e.k(new TextInputValue(name, 4, MiscUtils.textRange(length = name.length(), length)));
                composerImpl.k0(nameState);
            }
            MutableState nameValue = (MutableState) nameState;
            Object descriptionState = composerImpl.O();
            if (descriptionState == empty) {
                int length;
                descriptionState = e.k(new TextInputValue(description, 4, MiscUtils.textRange(length = description.length(), length)));
                composerImpl.k0(descriptionState);
            }
            MutableState descriptionValue = (MutableState) descriptionState;
            long textSize = ThemeAccessor.current(composerImpl).textSize;
            long lineHeight = ThemeAccessor.current(composerImpl).lineHeight;
            FontGroup fontFamily = FontFamilyFactory.create(ContentRedrawer.font(R.font.franklin, null, 0, 14));
            FontWeightSpec fontWeight = FontWeightSpec.bodyWeight;
            long textColor = ContentHelper.colors(composerImpl).text;
            TextStyle textStyle = new TextStyle(textColor, textSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, 16646104);
            // True only when the onConfirm check gave 16384, read from the bits in 0xe000.
            boolean confirmChanged = (dirty & 0xe000) == 16384;
            Object confirmAction = composerImpl.O();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new ConfirmFolderLambda(onConfirm, nameValue, descriptionValue, 1);
                composerImpl.k0(confirmAction);
            }
            Function0 onConfirmClick = (Function0) confirmAction;
            Object nameFocusState = composerImpl.O();
            if (nameFocusState == empty) {
                nameFocusState = new FocusHandle();
                composerImpl.k0(nameFocusState);
            }
            FocusHandle nameFocus = (FocusHandle) nameFocusState;
            Object descriptionFocusState = composerImpl.O();
            if (descriptionFocusState == empty) {
                descriptionFocusState = new FocusHandle();
                composerImpl.k0(descriptionFocusState);
            }
            FocusHandle descriptionFocus = (FocusHandle) descriptionFocusState;
            Unit unit = Unit.INSTANCE;
            Object focusEffect = composerImpl.O();
            if (focusEffect == empty) {
                focusEffect = new EditFolderDetailsDialogKt$EditFolderDetailsDialog$1$1(nameFocus, null);
                composerImpl.k0(focusEffect);
            }
            ComposeUtilsKt.rememberSingleEffect(composerImpl, unit, (Function2) focusEffect);
            // onDismiss has no bits in dirty here, so its change check is made directly on each
            // pass.
            boolean dismissChanged = composerImpl.h(onDismiss);
            Object dismissAction = composerImpl.O();
            if (dismissChanged || dismissAction == empty) {
                // DismissLambda variant 14, where the create dialog uses 0.
                dismissAction = new DismissLambda(14, onDismiss);
                composerImpl.k0(dismissAction);
            }
            b.a((Function0) dismissAction, new DialogOptions(3),
                    ComposableLambdaFactory.rememberLambda(184825267, composerImpl,
                            new FolderDialogContent(textStyle, nameFocus, descriptionFocus, onConfirmClick, onDismiss, nameValue, descriptionValue, 1)),
                    composerImpl, 432, 0);
            resultModifier = ModifierCompanion.instance;
        } else {
            composerImpl.U();
            resultModifier = modifier;
        }
        Disposable updateScope = composerImpl.t();
        if (updateScope != null) {
            // Replays with the original i, the caller's name and description, and variant 8.
            updateScope.restartBlock = new RestartGroupLambda(resultModifier, name, description, onDismiss, onConfirm, i, 8);
        }
    }

    /**
     * Lays out a full-width column with a test tag and a themed background. It then passes the
     * folders, status and loading flags from organizeRecipeState to
     * SharedHelpers2.OrganizeBottomSheet, along with callbacks built from the parameters. Two
     * effects react to the recipe id and to the closeSheet flag.
     */
    public static final void organizerBottomSheet(Modifier2 modifier, OrganizeRecipeState organizeRecipeState, Function1 onBack, Function1 onSelectFolder, Function1 onMove, ComposableFunction32 sheetContent, Function0 onCreateFolder, Function1 onRename, Function0 onDismissSheet, Composer composer, int i) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.c0(695683361);
        // Each parameter owns a three-bit field and adds either its higher or its lower bit:
        // modifier adds 4 or 2, the state 32 or 16, and so on up to onDismissSheet with 67108864
        // or 33554432.
        int dirty = i | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.h(organizeRecipeState) ? 32 : 16) | (composerImpl.h(onBack) ? 256 : 128)
                | (composerImpl.h(onSelectFolder) ? 2048 : 1024) | (composerImpl.h(onMove) ? 16384 : 8192)
                | (composerImpl.h(sheetContent) ? 131072 : 65536) | (composerImpl.h(onCreateFolder) ? 1048576 : 524288)
                | (composerImpl.h(onRename) ? 8388608 : 4194304) | (composerImpl.h(onDismissSheet) ? 67108864 : 33554432);
        // The mask keeps the value-1 bit and the lower bit of each field. With i = 0 and every
        // check false, dirty sums to 38347922 and equals the constant, so the second argument is
        // false. The value-1 bit or any field's higher bit makes it true.
        if (com.peltador.cooking.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The height is 70 percent of the screen height in dp, so 800 gives 560. It is stored
            // only once, while the slot is empty, so a later Configuration change does not alter
            // the remembered height.
            float maxHeight = (float) ((float) ((Configuration) composerImpl.j(g.a)).screenHeightDp * 0.7);
            Object heightState = composerImpl.O();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            if (heightState == empty) {
                heightState = e.k(new Dimension(maxHeight));
                composerImpl.k0(heightState);
            }
            MutableState sheetHeight = (MutableState) heightState;
            Long recipeId = organizeRecipeState.recipeId;
            boolean stateChanged = composerImpl.h(organizeRecipeState);
            // onRename's field. It equals 8388608 when the onRename check gave the higher bit, and
            // that test feeds most of the change checks below.
            int renameBits = dirty & 0x1c00000;
            boolean recipeEffectChanged = renameBits == 8388608 | stateChanged;
            Object recipeEffect = composerImpl.O();
            if (recipeEffectChanged || recipeEffect == empty) {
                recipeEffect = new OrganizerBottomSheetKt$OrganizerBottomSheet$1$1(organizeRecipeState, onRename, null);
                composerImpl.k0(recipeEffect);
            }
            // The effect is keyed by recipeId. Its lambda is rebuilt when onRename's flag or the
            // state check changes.
            ComposeUtilsKt.rememberSingleEffect(composerImpl, recipeId, (Function2) recipeEffect);
            Boolean closeSheet = organizeRecipeState.closeSheet;
            // Also depends on onDismissSheet's field equalling 67108864, since this effect's
            // lambda captures onDismissSheet.
            boolean closeEffectChanged = renameBits == 8388608 | composerImpl.h(organizeRecipeState) | (0xe000000 & dirty) == 67108864;
            Object closeEffect = composerImpl.O();
            if (closeEffectChanged || closeEffect == empty) {
                closeEffect = new OrganizerBottomSheetKt$OrganizerBottomSheet$2$1(organizeRecipeState, onRename, onDismissSheet, null);
                composerImpl.k0(closeEffect);
            }
            ComposeUtilsKt.rememberSingleEffect(composerImpl, closeSheet, (Function2) closeEffect);
            Modifier2 sheetModifier = ComposableLambdaFactory.background(
                    ModifierBuilder.fillMaxWidth(ComposableLambdaFactory.testTag(modifier, "Organize.BottomSheet"), 1.0F),
                    ((AppColors) composerImpl.j(AppThemeLocals.localColors)).background, LayoutFactory.defaultShape);
            // A column measure policy with top arrangement and start alignment. The policy, the
            // local map, the hash of T and the materialized modifier are then set on the node
            // through ComposeCompat with the d keys.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutFactory.top, AlignmentDefaults.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier2 materializedModifier = androidx.compose.ui.b.d(composerImpl, sheetModifier);
            ComposeInternals.companion.getClass();
            Function0 nodeFactory = d.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            ComposeCompat.setValue(composerImpl, columnPolicy, d.f);
            ComposeCompat.setValue(composerImpl, localMap, d.e);
            ComposeCompat.setValue(composerImpl, hashCode, d.g);
            ComposeCompat.applyCallback(composerImpl, d.h);
            ComposeCompat.setValue(composerImpl, materializedModifier, d.d);
            // The remembered sheet height sizes the content modifier passed to the helper, not the
            // outer column.
            float height = ((Dimension) sheetHeight.getValue()).value;
            Modifier2 contentModifier = ModifierBuilder.height(ModifierCompanion.instance, height);
            OrganizeRecipeFolderStatus folderStatus = organizeRecipeState.folderStatus;
            List folders = organizeRecipeState.folders;
            boolean isLoading = organizeRecipeState.isLoading;
            boolean isRefreshing = organizeRecipeState.isRefreshing;
            boolean backStateChanged = renameBits == 8388608 | composerImpl.h(organizeRecipeState);
            int backBits = dirty & 0x380;
            boolean backChanged = backBits == 256 | backStateChanged;
            Object backAction = composerImpl.O();
            if (backChanged || backAction == empty) {
                // Built with onRename, the state and onBack in this order. The second back action
                // below passes the state first, and the select action uses onSelectFolder in place
                // of onBack.
                backAction = new SheetActionLambda(onRename, organizeRecipeState, onBack);
                composerImpl.k0(backAction);
            }
            Function0 onBackClick = (Function0) backAction;
            boolean contentChanged = renameBits == 8388608 | (dirty & 0x70000) == 131072 | composerImpl.h(organizeRecipeState);
            Object contentAction = composerImpl.O();
            if (contentChanged || contentAction == empty) {
                contentAction = new ComposeLambda5(onRename, sheetContent, organizeRecipeState);
                composerImpl.k0(contentAction);
            }
            ComposableFunction32 content = (ComposableFunction32) contentAction;
            boolean renameChanged = renameBits == 8388608;
            Object firstRenameAction = composerImpl.O();
            if (renameChanged || firstRenameAction == empty) {
                // IndexedActionLambda with index 6 wraps onRename; the second one below uses index
                // 7.
                firstRenameAction = new IndexedActionLambda(6, onRename);
                composerImpl.k0(firstRenameAction);
            }
            Function0 onFirstAction = (Function0) firstRenameAction;
            boolean secondBackChanged = backBits == 256 | (renameBits == 8388608 | composerImpl.h(organizeRecipeState));
            Object secondBackAction = composerImpl.O();
            if (secondBackChanged || secondBackAction == empty) {
                secondBackAction = new SheetActionLambda(organizeRecipeState, onRename, onBack);
                composerImpl.k0(secondBackAction);
            }
            Function0 onSecondBack = (Function0) secondBackAction;
            boolean secondRenameChanged = renameBits == 8388608;
            Object secondRenameAction = composerImpl.O();
            if (secondRenameChanged || secondRenameAction == empty) {
                secondRenameAction = new IndexedActionLambda(7, onRename);
                composerImpl.k0(secondRenameAction);
            }
            Function0 onSecondAction = (Function0) secondRenameAction;
            boolean selectChanged = renameBits == 8388608 | (dirty & 0x1c00) == 2048 | composerImpl.h(organizeRecipeState);
            Object selectAction = composerImpl.O();
            if (selectChanged || selectAction == empty) {
                selectAction = new SheetActionLambda(onRename, onSelectFolder, organizeRecipeState);
                composerImpl.k0(selectAction);
            }
            Function0 onSelectClick = (Function0) selectAction;
            // Depends only on the flags for onRename and onMove, not on the state, because
            // ComposeContentLambda3 captures only those two.
            boolean moveChanged = renameBits == 8388608 | (0xe000 & dirty) == 16384;
            Object moveAction = composerImpl.O();
            if (moveChanged || moveAction == empty) {
                moveAction = new ComposeContentLambda3(onRename, onMove);
                composerImpl.k0(moveAction);
            }
            // The last argument shifts dirty left by 3 and masks it with 0x1c00000, which moves
            // onCreateFolder's field into bits 22 to 24. For example, 1048576 becomes 8388608.
            SharedHelpers2.OrganizeBottomSheet(contentModifier, folderStatus, folders, isLoading, isRefreshing, onBackClick, content, onCreateFolder,
                    onFirstAction, onSecondBack, onSecondAction, onSelectClick, (Function2) moveAction,
                    ComposableLambdaFactory.rememberLambda(-227188433, composerImpl, new IndexedComposableLambda(9)), composerImpl,
                    dirty << 3 & 0x1c00000);
            composerImpl.p(true);
        } else {
            // Only U is called in this branch; no slots are read and no node is set up.
            composerImpl.U();
        }
        Disposable updateScope = composerImpl.t();
        if (updateScope != null) {
            // The restart block captures all nine arguments and the original i.
            updateScope.restartBlock = new OrganizeScreenLambda(modifier, organizeRecipeState, onBack, onSelectFolder, onMove, sheetContent, onCreateFolder, onRename, onDismissSheet, i);
        }
    }
}
