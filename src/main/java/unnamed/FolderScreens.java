/*
 * Builds two Compose screens from an OrganizeRecipeState. FolderScreen lays out a row holding a
 * close chip and a menu chip, and drives FolderOptionsMenu from a remembered Boolean holder that
 * the menu's open and close callbacks share. FolderList fills the space with a column. When status
 * is Results, that column shows the folders as a grid or a list chosen by foldersView, or a
 * create-folder prompt when there are none. Each function packs its parameter checks into a dirty
 * flag word, runs either the full body or composer.C() based on it, and ends by storing a restart
 * object that carries the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.navigation.fragments.folders.FolderMenusKt;
import com.peltador.cooking.organize.data.mvi.FolderSortOrder;
import com.peltador.cooking.organize.data.mvi.FoldersView;
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class FolderScreens {

    /**
     * Emits the folder toolbar; state, onFolderSelect and onClose must be non-null. onFolderSelect
     * is not called directly here: it is only wrapped by ViewSelectionHandler and
     * SortSelectionHandler for FolderOptionsMenu, while onClose goes straight to the close chip.
     */
    public static final void FolderScreen(androidx.compose.ui.b modifier, OrganizeRecipeState state, Function1 onFolderSelect,
            Function0 onClose, androidx.compose.runtime.a parentComposer, int changed) {
        // The getClass() calls serve only as null checks and throw NullPointerException before any
        // composer work starts.
        state.getClass();
        onFolderSelect.getClass();
        onClose.getClass();
        GapComposer composer = parentComposer.h(-729100073);
        ComposeLayoutState composeLayoutState = composer.a_4;
        // Each parameter gets a three-bit slot in dirty. State uses bits 4-6, onFolderSelect bits
        // 7-9 and onClose bits 10-12. The higher value (32, 256, 2048) is set when w returned
        // true, and the lower one (16, 128, 1024) when it returned false. The constant 6 fills the
        // first slot, bits 1-3, and modifier itself is never passed to w.
        int dirty = changed | 6 | (composer.w(state) ? 32 : 16) | (composer.w(onFolderSelect) ? 256 : 128)
                | (composer.w(onClose) ? 2048 : 1024);
        androidx.compose.ui.b resultModifier;
        // 0x493 keeps bit 0 and the low bit of every slot, so the second argument is false only
        // when dirty & 0x493 equals 0x492: bit 0 clear and every w check above false. Example:
        // changed = 0 with all three checks false gives dirty = 6|16|128|1024 = 1174, which masks
        // to 1170, so o receives false.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            Alignment.Vertical verticalAlignment = Alignments.Companion.CenterVertically;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.b,
                    verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.O();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, emptyModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Layout nodes can only be emitted through a UI applier
            if (composeLayoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, setModifier);
            // This builds the close chip's flag word. dirty >> 9 moves onClose's slot (bits 10-12)
            // down to bits 1-3, and & 0xe keeps just that slot, so 2048 becomes 4 and 1024 becomes
            // 2. 0x180000 is the same high part the menu chip receives.
            CropChipKt.CropChip(onClose, null, false, null, null, CropChipLambdas.closeIcon, composer, dirty >> 9 & 0xe | 0x180000, 62);
            // The Boolean holder starts at FALSE and is built only when v() returns the sentinel
            // empty, then handed to p(). MenuOpener, MenuCloser and the menuExpanded read below
            // all use this one object.
            Object v = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (v == empty) {
                v = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(v);
            }
            MutableView mutableView = (MutableView) v;
            // This box nests inside the row and holds the menu chip together with
            // FolderOptionsMenu.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Companion.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.T);
            LocalValueMap boxLocals = composer.O();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, emptyModifier);
            if (composeLayoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxLocals, setLocals);
            // One updateKeyHash call receives both setKeyHash and applyKeyHash, which the row
            // applies in two separate calls.
            ComposeNodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxModifier, setModifier);
            // MenuOpener is built without any dependency check because it captures only
            // mutableView, which is itself built once.
            Object openMenu = composer.v();
            if (openMenu == empty) {
                openMenu = new MenuOpener(mutableView, 0);
                composer.p(openMenu);
            }
            // 1572870 is 0x180006: the close chip's 0x180000 plus 6 in the first slot, as the
            // opener comes from no parameter.
            CropChipKt.CropChip((Function0) openMenu, null, false, null, null, CropChipLambdas.menuIcon, composer, 1572870, 62);
            boolean menuExpanded = (Boolean) mutableView.getValue();
            FoldersView foldersView = state.foldersView;
            FolderSortOrder sortOrder = state.sortOrder;
            boolean sortEnabled = state.sortEnabled;
            // Both handlers are rebuilt when onFolderSelect's slot (bits 7-9) equals 256, that is,
            // when w(onFolderSelect) returned true, or when v() returns the sentinel. Otherwise
            // the wrappers built earlier stay in use, holding whatever onFolderSelect they were
            // built with.
            int selectDirty = dirty & 0x380;
            int viewHandlerInvalid = selectDirty == 256 ? 1 : 0;
            Object viewHandler = composer.v();
            if (viewHandlerInvalid != 0 || viewHandler == empty) {
                viewHandler = new ViewSelectionHandler(0, onFolderSelect);
                composer.p(viewHandler);
            }
            Function1 onViewSelected = (Function1) viewHandler;
            int sortHandlerInvalid = selectDirty == 256 ? 1 : 0;
            Object sortHandler = composer.v();
            if (sortHandlerInvalid != 0 || sortHandler == empty) {
                sortHandler = new SortSelectionHandler(0, onFolderSelect);
                composer.p(sortHandler);
            }
            Function1 onSortSelected = (Function1) sortHandler;
            // MenuCloser, like MenuOpener, depends only on mutableView and is built only when v()
            // returns the sentinel.
            Object closeMenu = composer.v();
            if (closeMenu == empty) {
                closeMenu = new MenuCloser(mutableView, 0);
                composer.p(closeMenu);
            }
            // The menu receives the view, sort order and sort-enabled flag read from state, the
            // expanded flag read from mutableView, and the three cached callbacks.
            FolderMenusKt.FolderOptionsMenu(null, menuExpanded, foldersView, sortOrder, sortEnabled, onViewSelected, onSortSelected,
                    (Function0) closeMenu, composer, 12582912);
            composer.T(true);
            composer.T(true);
            // The full path hands the restart object emptyModifier, while the path below passes
            // the caller's modifier through unchanged.
            resultModifier = emptyModifier;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        // When V() returns a scope, its field d gets a FolderScreenRestart holding the arguments
        // and the original changed value, not dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FolderScreenRestart(resultModifier, state, onFolderSelect, onClose, changed, 0);
        }
    }

    /**
     * Emits the folder body; state and the four callbacks must be non-null. The callbacks are not
     * invoked here; they are passed, together with state, into FolderListContent or
     * FolderGridContent.
     */
    public static final void FolderList(androidx.compose.ui.b modifier, OrganizeRecipeState state, Function2 onFolderClick,
            Function1 onEditFolder, Function1 onDeleteFolder, Function1 onShareFolder, androidx.compose.runtime.a parentComposer,
            int changed) {
        state.getClass();
        onFolderClick.getClass();
        onEditFolder.getClass();
        onDeleteFolder.getClass();
        onShareFolder.getClass();
        GapComposer composer = parentComposer.h(-1511399484);
        ComposeLayoutState composeLayoutState = composer.a_4;
        // Slots follow FolderScreen's layout: state at 32/16, onFolderClick at 256/128,
        // onEditFolder at 2048/1024, and onShareFolder at 131072/65536 in bits 16-18.
        int dirty = changed | 6 | (composer.w(state) ? 32 : 16) | (composer.w(onFolderClick) ? 256 : 128)
                | (composer.w(onEditFolder) ? 2048 : 1024) | (composer.w(onShareFolder) ? 131072 : 65536);
        androidx.compose.ui.b resultModifier;
        // 0x12493 is 0x493 plus bit 16, the low bit of onShareFolder's slot. The second argument
        // is false only when dirty & 0x12493 equals 0x12492 (74898), that is, bit 0 clear and all
        // four w checks above false.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            // fillMaxSize sizes both the outer column and the lazy list or grid inside it.
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Companion.Start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, fillMaxSize);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Layout nodes can only be emitted through a UI applier
            if (composeLayoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnModifier, setModifier);
            OrganizeRecipeFolderStatus status = state.status;
            OrganizeRecipeFolderStatus results = OrganizeRecipeFolderStatus.Results;
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            // For any status other than Results, only an empty group is emitted, so the column
            // gets no children.
            if (status == results) {
                composer.J(1669147293);
                // An empty folders list shows the create-folder prompt; otherwise foldersView
                // picks the layout.
                if (!state.folders.isEmpty()) {
                    composer.J(1669178076);
                    // Ordinal 0 selects the grid and 1 the list. Any other ordinal calls T(false)
                    // and WhenBranches.noMatch(), then returns without storing a restart object.
                    int ordinal = state.foldersView.ordinal();
                    a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.J(53844454);
                            composer.T(false);
                            WhenBranches.noMatch();
                            return;
                        }
                        // List layout
                        composer.J(1670472946);
                        // Each CookingSpacing.of result is only null-checked with getClass(). The
                        // sizes actually used are the literals: 8 between items, and padding
                        // values 16, 8, 16, 16.
                        CookingSpacing.of(composer).getClass();
                        androidx.compose.foundation.layout.a.h itemSpacing = new androidx.compose.foundation.layout.a.h(8.0F,
                                true, new SpacingAlignment());
                        CookingSpacing.of(composer).getClass();
                        CookingSpacing.of(composer).getClass();
                        CookingSpacing.of(composer).getClass();
                        CookingSpacing.of(composer).getClass();
                        ContentPadding padding = new ContentPadding(16.0F, 8.0F, 16.0F, 16.0F);
                        // The content lambda is rebuilt when any tracked input flags or when v()
                        // returns the sentinel. State counts when its slot equals 32 or w(state)
                        // returns true now. onFolderClick, onEditFolder and onShareFolder count
                        // when their slots hold the higher value (256, 2048, 131072). Example: if
                        // only onEditFolder's slot is 2048, a new FolderListContent is built with
                        // the current callbacks.
                        int contentInvalid = ((dirty & 0x70) != 32 && !composer.w(state) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                                | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                        Object content = composer.v();
                        if (contentInvalid != 0 || content == empty) {
                            FolderListContent listContent = new FolderListContent(state, onFolderClick, onShareFolder, onDeleteFolder,
                                    onEditFolder, 1);
                            composer.p(listContent);
                            content = listContent;
                        }
                        LazyListLayout.column(fillMaxSize, null, padding, itemSpacing, null, null, false, null, (Function1) content,
                                composer, 6, 490);
                        composer.T(false);
                        Unit unit = Unit.INSTANCE;
                    } else {
                        // Grid layout
                        composer.J(1669206813);
                        GridCells.Default columns = new GridCells.Default();
                        CookingSpacing.of(composer).getClass();
                        CookingSpacing.of(composer).getClass();
                        CookingSpacing.of(composer).getClass();
                        CookingSpacing.of(composer).getClass();
                        // The grid uses padding values 16, 12, 16, 16 and a spacing of 16 both
                        // between items and between lines; again the CookingSpacing results are
                        // only null-checked.
                        ContentPadding padding = new ContentPadding(16.0F, 12.0F, 16.0F, 16.0F);
                        CookingSpacing.of(composer).getClass();
                        androidx.compose.foundation.layout.a.h itemSpacing = new androidx.compose.foundation.layout.a.h(16.0F,
                                true, new SpacingAlignment());
                        CookingSpacing.of(composer).getClass();
                        androidx.compose.foundation.layout.a.h lineSpacing = new androidx.compose.foundation.layout.a.h(16.0F,
                                true, new SpacingAlignment());
                        // The rebuild rule matches the list branch, built from the same four slot
                        // checks in a different order.
                        int contentInvalid = ((0x70000 & dirty) == 131072 ? 1 : 0)
                                | (((dirty & 0x70) != 32 && !composer.w(state) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0))
                                | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                        Object content = composer.v();
                        if (contentInvalid != 0 || content == empty) {
                            FolderGridContent gridContent = new FolderGridContent(state, onFolderClick, onShareFolder, onDeleteFolder,
                                    onEditFolder);
                            composer.p(gridContent);
                            content = gridContent;
                        }
                        LazyGridLayout.verticalGrid(columns, fillMaxSize, null, padding, itemSpacing, lineSpacing, null, false, null,
                                (Function1) content, composer, 48, 916);
                        composer.T(false);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer.T(false);
                } else {
                    // No folders yet: show the "create folder" prompt
                    composer.J(1671604787);
                    // The prompt is a full-width column padded by 16, with 8 between children and
                    // horizontal centring. It holds the folder icon first and then the
                    // create-folder text.
                    androidx.compose.ui.b promptModifier = PaddingHelpers.padding(16.0F, composer,
                            SizeModifiers.fillMaxWidth(emptyModifier, 1.0F));
                    CookingSpacing.of(composer).getClass();
                    androidx.compose.foundation.layout.c promptPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0F,
                            true, new SpacingAlignment()), Alignments.Companion.CenterHorizontally, composer, 48);
                    int promptKeyHash = Long.hashCode(composer.T);
                    LocalValueMap promptLocals = composer.O();
                    androidx.compose.ui.b promptMaterialized = ComposedModifierKt.d(composer, promptModifier);
                    if (composeLayoutState == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.S) {
                        composer.B(nodeFactory);
                    } else {
                        composer.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(composer, promptPolicy, setMeasurePolicy);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, promptLocals, setLocals);
                    ComposeNodeHelpers.updateKeyHash(promptKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, promptMaterialized, setModifier);
                    Icons.icon(PainterResources.load(R.drawable.ic_folder_new, 0, composer), null, null,
                            CookingTheme.colors(composer).iconTint, composer, 56, 4);
                    String createFolderText = StringResources.get(R.string.organize_create_folder, composer);
                    TextStyle textStyle = Typography.current(composer).bodyStyle;
                    Texts.text(createFolderText, null, CookingTheme.colors(composer).textColor, null, 0L, null, null, 0L, null,
                            new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130042);
                    composer.T(true);
                    composer.T(false);
                }
                composer.T(false);
            } else {
                composer.J(1672521364);
                composer.T(false);
            }
            composer.T(true);
            resultModifier = emptyModifier;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FolderListRestart(resultModifier, state, onFolderClick, onEditFolder, onDeleteFolder, onShareFolder, changed);
        }
    }
}
