/*
 * Compose function that draws the sheet for sorting a recipe into folders. It first packs
 * per-parameter change bits into dirty and dirty1, using the caller's changed and composer checks.
 * Those bits decide whether the body runs and whether each remembered wrapper around a callback is
 * built again. The body emits one layout node. A Loading status fills that node with a centred
 * progress indicator only. Any other status gets a header, then the folder list or the optional
 * fallback component, a done button, and the create and delete dialogs when their flags are set.
 * Finally an OnDeleteConfirmClick holding the arguments is stored on the update scope.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrganizeBottomSheet {
    /**
     * Creates the content of the bottom sheet for organizing a recipe into folders.
     *
     * @param modifier The modifier to be applied to the sheet.
     * @param status The current OrganizeRecipeFolderStatus; a progress indicator is shown while loading.
     * @param folders The folders to display; when empty, {@code component} is shown instead if given.
     * @param isCreateFolderDialogVisible Whether the dialog for creating a folder is visible
     * @param isDeleteDialogVisible Whether the dialog for deleting a folder is visible
     * @param onFolderClick Passed to each folder row.
     * @param onDone The callback to invoke when the done button is clicked.
     * @param onAddButtonClicked The callback to invoke when the header's add button is clicked.
     */
    public static final void bottomSheetContent(androidx.compose.ui.b modifier, OrganizeRecipeFolderStatus status, List folders, boolean isCreateFolderDialogVisible, boolean isDeleteDialogVisible, Function0 onBack, TriFunction onFolderClick, Function0 onDone, Function0 onAddButtonClicked, Function0 onDismissCreateFolderDialogClick, Function0 onCreateFoldersidescrollerDismissClick, Function0 onDeleteDialogDismissClick, Function2 onDeleteDialogYesClick, TriFunction component, androidx.compose.runtime.a parentComposition, int changed) {
        // Each getClass() call throws NullPointerException for a null argument. modifier and
        // component are not checked, and component may be null because it is tested before use.
        status.getClass();
        folders.getClass();
        onBack.getClass();
        onFolderClick.getClass();
        onDone.getClass();
        onAddButtonClicked.getClass();
        onDismissCreateFolderDialogClick.getClass();
        onCreateFoldersidescrollerDismissClick.getClass();
        onDeleteDialogDismissClick.getClass();
        onDeleteDialogYesClick.getClass();
        GapComposer composer = parentComposition.h(-1326968020);
        // Read once here. Both node-emitting sequences below stop at LayoutUtils.invalidApplier()
        // and the throw after it when this is null, so no setter runs without it.
        ComposerLayout localView = composer.a_4;
        int dirty;
        // dirty gives each parameter three bits, in parameter order from bit 1: modifier 1–3,
        // status 4–6, folders 7–9, up to onDismissCreateFolderDialogClick at 28–30. A slot the
        // caller already filled in changed is kept as passed. Otherwise it gets the higher value
        // when the composer check returns true and the lower one when it returns false, e.g. 32 or
        // 16 for status, which is checked by its enum ordinal.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(status.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.w(folders) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.b(isCreateFolderDialogVisible) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.b(isDeleteDialogVisible) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.w(onBack) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.w(onFolderClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.w(onDone) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.w(onAddButtonClicked) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.w(onDismissCreateFolderDialogClick) ? 536870912 : 268435456;
        }
        // These three slots are always recomputed and never taken from changed. Bits 10–11 are
        // fixed at 3072, whatever component is.
        int dirty1 = 3072 | (composer.w(onCreateFoldersidescrollerDismissClick) ? 4 : 2)
                | (composer.w(onDeleteDialogDismissClick) ? 32 : 16)
                | (composer.w(onDeleteDialogYesClick) ? 256 : 128);
        // The second argument is false only when bit 0 of dirty is clear, bits 1, 4, 7 … 28 of
        // dirty are all set, and dirty1 has bits 1, 4 and 7 set with bit 0 clear. Bit 10 is always
        // set by the 3072. For example, if every check in dirty returned false and dirty1's three
        // checks did too, the value is false.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            androidx.compose.ui.b sheetModifier = ModifierFactory2.testTag(modifier, "Organize.BottomSheetContent");
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            LocalJuProvider.currentJu(composer).getClass();
            // In every paddingDefault call here, the last int has a bit set for exactly the
            // positions passed as 0.0f. Here 7 covers the first three and 8.0f is the fourth. Keep
            // the two in step when editing.
            androidx.compose.ui.b paddedFill = LayoutUtils.paddingDefault(fillSize, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            androidx.compose.ui.b nestedScrollContent = sheetModifier.t(androidx.compose.ui.input.nestedscroll.b.a(Backgrounds.background(paddedFill,
                    ((AppColors) composer.K(colorsLocal)).surfaceColor, androidx.compose.ui.graphics.h.a), CodecUtils.get(composer), null));
            androidx.compose.foundation.layout.c c2 = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionState = composer.O();
            // From the start call to the T(true) that ends the body, the node receives its measure
            // policy, locals, key hash and modifier through ComposeSetters in this fixed order.
            // The loading branch repeats that order for its inner box.
            androidx.compose.ui.b c = ComposedModifierKt.d(composer, nestedScrollContent);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            if (localView == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSetters.set(composer, c2, setMeasurePolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSetters.set(composer, compositionState, setLocals);
            Integer integer = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            ComposeSetters.set(composer, integer, setHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.h;
            ComposeSetters.update(composer, applyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSetters.set(composer, c, setModifier);
            // Only this branch shows progress. Header, folders, done button and dialogs appear
            // only when status is not Loading.
            if (status == OrganizeRecipeFolderStatus.Loading) {
                composer.J(1958868048);
                BiasAlignments.Horizontal verticalCenter = AlignmentStrategy.Alignments.VerticalCenter;
                androidx.compose.foundation.layout.c c3 = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
                        verticalCenter, composer, 54);
                int hashCode2 = Long.hashCode(composer.T);
                CompositionState compositionState2 = composer.O();
                androidx.compose.ui.b c4 = ComposedModifierKt.d(composer, fillSize);
                if (localView == null) {
                    LayoutUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(function0);
                } else {
                    composer.n();
                }
                ComposeSetters.set(composer, c3, setMeasurePolicy);
                ComposeSetters.set(composer, compositionState2, setLocals);
                // Does the hash set and update in one call, where the outer node uses two separate
                // ComposeSetters calls.
                StringUtils2.setCompositeKeyHash(hashCode2, composer, setHash, composer, applyHash);
                ComposeSetters.set(composer, c4, setModifier);
                CircularProgress.indicator(null, ((AppColors) composer.K(colorsLocal)).progressColor, 0.0f, 0L, 0, composer, 0, 29);
                // T(true) pairs with the z call that began the inner box, and T(false) pairs with
                // J(1958868048). On every path, each J call in this method is followed by exactly
                // one T(false), and any new branch must keep that balance.
                composer.T(true);
                composer.T(false);
            } else {
                composer.J(1959307008);
                androidx.compose.ui.b.a thenIf = androidx.compose.ui.b.a.b;
                androidx.compose.ui.b organizeCreateFolderContent = SizeModifiers.fillMaxWidth(thenIf, 1.0f);
                ThemeReads.readSpacing(composer, composer);
                androidx.compose.ui.b headerModifier = LayoutUtils.paddingDefault(organizeCreateFolderContent, 16.0f, 0.0f, 20.0f, 0.0f, 10);
                // The mask covers onDismissCreateFolderDialogClick's bits 28–30, and 536870912 is
                // its higher value. So if the check for it returned true, a new ActionWrapper2 is
                // built and passed to composer.p. Otherwise a stored object is reused unless
                // composer.v() returned the sentinel let.
                int cancellation = (dirty & 1879048192) == 536870912 ? 1 : 0;
                Object rememberComposableLambda = composer.v();
                a$a_2$a let = androidx.compose.runtime.a.a_2.a;
                if (cancellation != 0 || rememberComposableLambda == let) {
                    rememberComposableLambda = new ActionWrapper2(1, onDismissCreateFolderDialogClick);
                    composer.p(rememberComposableLambda);
                }
                Function0 dismissActionOwner = (Function0) rememberComposableLambda;
                // Same rule for onAddButtonClicked: mask bits 25–27, higher value 67108864.
                int addChanged = (dirty & 234881024) == 67108864 ? 1 : 0;
                Object rememberComposableLambda_2 = composer.v();
                if (addChanged != 0 || rememberComposableLambda_2 == let) {
                    rememberComposableLambda_2 = new IndexedAction3(3, onAddButtonClicked);
                    composer.p(rememberComposableLambda_2);
                }
                // The header receives the wrapped dismiss callback and the wrapped add callback,
                // in that order.
                OrganizeSheetHeader.render(0, composer, headerModifier, dismissActionOwner, (Function0) rememberComposableLambda_2);
                LocalJuProvider.currentJu(composer).getClass();
                Spacers.spacer(composer, SizeModifiers.height(thenIf, 8.0f));
                // An empty list shows component, or nothing at all when it is null; a non-empty
                // list shows the surface of rows instead.
                if (folders.isEmpty()) {
                    composer.J(1959802078);
                    if (component == null) {
                        composer.J(1959802077);
                        composer.T(false);
                    } else {
                        composer.J(-1876443228);
                        // The fallback gets a full-width modifier passed through
                        // InsetModifiers.apply, with 48 as its final int.
                        component.invoke(InsetModifiers.apply(SizeModifiers.fillMaxWidth(thenIf, 1.0f)), composer, 48);
                        composer.T(false);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer.T(false);
                } else {
                    composer.J(1959984761);
                    androidx.compose.ui.b organizeFolderList = SizeModifiers.fillMaxWidth(thenIf, 1.0f);
                    LocalJuProvider.currentJu(composer).getClass();
                    androidx.compose.ui.b weight = InsetModifiers.apply(LayoutUtils.paddingSymmetric(organizeFolderList, 0.0f, 8.0f, 1));
                    // Row content is a MultiCaseComposable whose first argument is 0, built from
                    // folders and onFolderClick and passed through ComposableLambdas.remember. It
                    // sits on the theme's surface colour with 8 of vertical padding.
                    Surfaces.surface(weight, null, 0L, ((AppColors) composer.K(colorsLocal)).surfaceColor, 0.0f,
                            ComposableLambdas.remember(289170982, new MultiCaseComposable(0, folders, onFolderClick), composer), composer, 1572864, 54);
                    composer.T(false);
                    Unit unit = Unit.INSTANCE;
                }
                // An 8 gap goes above the done button and another below it.
                MultiModeAdapter.applyPadding(composer, thenIf, 8.0f, composer);
                androidx.compose.ui.b fillMaxWidth = SizeModifiers.fillMaxWidth(thenIf, 1.0f);
                LocalJuProvider.currentJu(composer).getClass();
                LocalJuProvider.currentJu(composer).getClass();
                LocalJuProvider.currentJu(composer).getClass();
                androidx.compose.ui.b padding = ModifierFactory2.testTag(LayoutUtils.paddingDefault(fillMaxWidth, 20.0f, 0.0f, 20.0f, 20.0f, 2), "Organize.DoneButton");
                // Locale.ROOT keeps the upper-casing the same whatever the device locale.
                String doneFolders = SharingStartedEagerly.stringRes(R.string.done, composer).toUpperCase(Locale.ROOT);
                doneFolders.getClass();
                // Shifting right by 6 moves onDone's bits 22–24 down to bits 16–18 before masking,
                // so only onDone's change bits reach the button.
                UppercaseLabel3.UppercaseLabel(padding, doneFolders, 0L, 0L, onDone, composer, (dirty >> 6) & 458752);
                MultiModeAdapter.applyPadding(composer, thenIf, 8.0f, composer);
                if (isCreateFolderDialogVisible) {
                    composer.J(1961825603);
                    // dirty1 bits 1–3 hold onCreateFoldersidescrollerDismissClick. The value 4
                    // means its check returned true, which forces a new DispatchingAction.
                    int createDismissChanged = (dirty1 & 14) == 4 ? 1 : 0;
                    Object flow = composer.v();
                    if (createDismissChanged != 0 || flow == let) {
                        flow = new DispatchingAction(2, onCreateFoldersidescrollerDismissClick);
                        composer.p(flow);
                    }
                    Function0 function02 = (Function0) flow;
                    // dirty1 bits 7–9 hold onDeleteDialogYesClick. The value 256 forces a new
                    // DispatchingBinaryAction, which the create dialog receives as its
                    // two-argument callback.
                    int createConfirmChanged = (dirty1 & 896) == 256 ? 1 : 0;
                    Object rememberedValue = composer.v();
                    if (createConfirmChanged != 0 || rememberedValue == let) {
                        rememberedValue = new DispatchingBinaryAction(4, onDeleteDialogYesClick);
                        composer.p(rememberedValue);
                    }
                    com.peltador.cooking.organize.components.CreateFolderDialog.render(null, function02, (Function2) rememberedValue, composer, 0);
                    composer.T(false);
                } else {
                    composer.J(1962130240);
                    composer.T(false);
                }
                if (isDeleteDialogVisible) {
                    composer.J(1962172400);
                    // dirty1 bits 4–6 hold onDeleteDialogDismissClick; the value 32 forces a new
                    // SwitchingAction.
                    int deleteDismissChanged = (dirty1 & 112) == 32 ? 1 : 0;
                    Object rememberComposableLambda_3 = composer.v();
                    if (deleteDismissChanged != 0 || rememberComposableLambda_3 == let) {
                        rememberComposableLambda_3 = new SwitchingAction(3, onDeleteDialogDismissClick);
                        composer.p(rememberComposableLambda_3);
                    }
                    Function0 deleteDismiss = (Function0) rememberComposableLambda_3;
                    // dirty bits 16–18 hold onBack; the value 131072 forces a new SwitchedAction,
                    // which the delete dialog receives as its last callback.
                    int backChanged = (dirty & 458752) == 131072 ? 1 : 0;
                    Object onNoClick = composer.v();
                    if (backChanged != 0 || onNoClick == let) {
                        onNoClick = new SwitchedAction(3, onBack);
                        composer.p(onNoClick);
                    }
                    DeleteFolderDialog.render(0, composer, null, deleteDismiss, (Function0) onNoClick);
                    composer.T(false);
                } else {
                    composer.J(1962403040);
                    composer.T(false);
                }
                // Pairs with J(1959307008), which opened the non-loading branch.
                composer.T(false);
            }
            // Pairs with the z call that began the outer node.
            composer.T(true);
        } else {
            // Runs only when composer.o returns false. Nothing inside the body is emitted, and
            // only composer.C() runs.
            composer.C();
        }
        androidx.compose.runtime.g updateScope = composer.V();
        if (updateScope != null) {
            // Stores every parameter except the composer argument, and the caller's original
            // changed rather than the computed dirty bits.
            updateScope.d = new OnDeleteConfirmClick(modifier, status, folders, isCreateFolderDialogVisible, isDeleteDialogVisible, onBack,
                    onFolderClick, onDone, onAddButtonClicked, onDismissCreateFolderDialogClick, onCreateFoldersidescrollerDismissClick,
                    onDeleteDialogDismissClick, onDeleteDialogYesClick, component, changed);
        }
    }
}
