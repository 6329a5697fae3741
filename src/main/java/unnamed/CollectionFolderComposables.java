/*
 * Builds a recipe-collection folder screen from Compose calls. FolderGrid passes a FolderTopBar
 * lambda and a FolderGridScaffoldContent lambda to i39.a. FolderGridSection shows an optional
 * AddRecipeButton. While isLoading is true it then shows a column holding FolderSection above a
 * jx7.a call; otherwise it shows an eo5.a grid driven by a cached FolderGridItems object.
 * FolderSection shows a label, the title, the description when there is one, and a row with the
 * recipe count and SortingMenu. Each of the six functions packs per-argument flags into an int,
 * reuses objects stored through the composer across passes, and ends by giving a restart object
 * built from its arguments to the scope from composer.V().
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderState;
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and declares no fields, so any shared state lives in objects stored
 * through the composer or arrives as arguments.
 */
public final class CollectionFolderComposables {
    /**
     * changed carries flags from the caller, and an argument whose slot in changed is already
     * non-zero is not checked again here. isCollapsed is used exactly as given; FolderGridSection
     * supplies it from its own state. onTextExpand and onTextCollapse are only passed on to
     * ExpandableDescription, and onEditTitle is only reached through the description's link
     * listener.
     */
    public static final void FolderSection(androidx.compose.ui.b modifier, CollectionFolderData folder, boolean isEditable,
            boolean isCollapsed, List sortingOptions, RecipeCollectionSortingUI sortingUi, Function1 onTextExpand,
            Function1 onTextCollapse, Function1 onEditTitle, Function1 onSortingSelected,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1689577091);
        l4b applier = composer.a_4;
        // Argument k owns bits 3k+1 to 3k+3 of dirty. Slot 0 belongs to modifier and is forced to
        // 6, so modifier is never checked. Slot 1 belongs to folder, with mask 0x70, and the
        // caller's bits 0x30 there decide whether folder is checked.
        int dirty = changed | 6;
        // Each check runs only when the caller left both low bits of that slot clear; otherwise
        // the caller's bits pass through unchanged in dirty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(folder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(isEditable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(isCollapsed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.w(sortingOptions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The enum is reduced to an int: null becomes -1 and any constant becomes its ordinal.
            // This keeps null distinct from the first constant, whose ordinal is 0.
            dirty |= composer.d(sortingUi == null ? -1 : sortingUi.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.w(onTextExpand) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.w(onTextCollapse) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.w(onEditTitle) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.w(onSortingSelected) ? 536870912 : 268435456;
        }
        androidx.compose.ui.b resultModifier;
        // Skip the body when no input has changed since the last composition.
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // linkColor is read once and used twice: as part of the cache test and inside the span
            // style handed to fv4.a.
            long linkColor = uu7.e(composer).i;
            // The cached description keeps the DescriptionLinkListener built with
            // onEditTitleState. It is not rebuilt when only onEditTitle changes, because
            // onEditTitle is not part of descriptionInvalid.
            al6 onEditTitleState = androidx.compose.runtime.n.j(onEditTitle, composer);
            String description = folder.description;
            ArrayList recipes = folder.recipes;
            // The non-short-circuit | makes both composer calls run on every pass, so the sequence
            // of calls does not depend on whether the description changed.
            boolean descriptionInvalid = composer.I(description) | composer.e(linkColor);
            Object cachedDescription = composer.v();
            // The HTML description is parsed again only when its text or link color changes.
            if (descriptionInvalid || cachedDescription == androidx.compose.runtime.a.a_2.a) {
                int annotatedStringField = xo.g;
                // fv4.a receives three things: the raw description, a bma built around a zu9 that
                // carries linkColor, and the listener. The result is stored with composer.p and
                // cast to xo below, so fv4.a must return an xo.
                cachedDescription = fv4.a(description,
                        new bma(new zu9(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534), 14), new DescriptionLinkListener(onEditTitleState));
                composer.p(cachedDescription);
            }
            xo descriptionText = (xo) cachedDescription;
            OfflineFeatureProvider.current(composer).getClass();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b paddedModifier = c71.D(companion, 20.0F, 0.0F, 2);
            // The column's policy, local map, key hash and materialized modifier are all gathered
            // first. Each is then handed to k6b together with the matching ComposeUiNode.Companion
            // function.
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    qd.a.m, composer, 0);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); the row
            // node below repeats the same fold.
            int compositeKeyHash = Long.hashCode(composer.T);
            vj7 localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // With no applier the method ends in a NullPointerException from throw null, unless
            // c71.y() throws first. The same captured applier is tested again before the row node.
            if (applier == null) {
                c71.y();
                throw null;
            }
            composer.z();
            // nodeFactory is handed over only on the branch where composer.S is true; the other
            // branch calls composer.n() with no factory.
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, q76, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            k6b.s(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, go1, Unit> setLocalMap = ComposeUiNode.Companion.e;
            k6b.s(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            k6b.s(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            k6b.r(composer, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            k6b.s(composer, materializedModifier, setModifier);
            // Locale.ROOT keeps the upper-casing independent of the device language. For example,
            // a lowercase i never becomes a dotted capital under a Turkish locale.
            String label = kh1.g(R.string.collection_folder_label, composer).toUpperCase(Locale.ROOT);
            label.getClass();
            sma labelStyle = uu7.h(composer).e;
            nla.c(label, null, uu7.e(composer).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 131066);
            // titleStyle is split into its paragraph part (b) and its span part (a_4). Both ratios
            // below divide by spanStyle.b, which is also the second value later given to w30.
            sma titleStyle = uu7.h(composer).b;
            fg7 paragraphStyle = titleStyle.b;
            zu9 spanStyle = titleStyle.a_4;
            // Worked example: if wma.c yields 24 for paragraphStyle.c and 16 for spanStyle.b,
            // lineHeightScale is 1.5. letterSpacingScale is formed the same way from spanStyle.h.
            // Both ratios go through ha9.r with one shared constant before sma.a copies titleStyle
            // with them.
            float lineHeightScale = wma.c(paragraphStyle.c) / wma.c(spanStyle.b);
            float letterSpacingScale = wma.c(spanStyle.h) / wma.c(spanStyle.b);
            OfflineFeatureProvider.current(composer).getClass();
            androidx.compose.ui.b titleModifier = c71.F(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            String title = folder.title;
            long lineHeight = ha9.r(lineHeightScale, 8589934592L);
            sma adjustedTitleStyle = sma.a(titleStyle, 0L, 0L, null, null, ha9.r(letterSpacingScale, 8589934592L), 0, lineHeight, null, null, 16646015);
            long titleColor = uu7.e(composer).a;
            long minTextSize = pma.a(composer).j;
            long maxTextSize = spanStyle.b;
            // w30 receives, in this order, pma.a(composer).j, spanStyle.b and ha9.m(0.25).
            long textSizeStep = ha9.m(0.25);
            nla.c(title, titleModifier, titleColor, new w30(minTextSize, maxTextSize, textSizeStep), 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, adjustedTitleStyle,
                    composer, 0, 24960, 110576);
            // ExpandableDescription is emitted only when StringsKt.H(description) is false. Each
            // branch pairs a composer.J call carrying its own key with composer.T(false),
            // including the branch that emits nothing.
            if (!StringsKt.H(description)) {
                composer.J(609050651);
                OfflineFeatureProvider.current(composer).getClass();
                androidx.compose.ui.b descriptionModifier = ho.a(sp9.f(c71.F(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F));
                // Shifting right by 3 moves every slot down one position. onTextExpand's bits at
                // 0x380000 land at 0x70000, and onTextCollapse's bits at 0x1c00000 land at
                // 0x380000.
                int shiftedDirty = dirty >> 3;
                // isEditable (0x380) and isCollapsed (0x1c00) keep their positions, slot 4 gets
                // the fixed value 0x6000, and the two shifted callback slots fill 0x70000 and
                // 0x380000.
                ExpandableDescriptionKt.ExpandableDescription(descriptionModifier, descriptionText, isEditable, isCollapsed, onTextExpand, onTextCollapse, null, null, null, 0L, composer,
                        dirty & 0x380 | 0x6000 | dirty & 0x1c00 | 0x70000 & shiftedDirty | shiftedDirty & 0x380000, 1920);
                composer.T(false);
            } else {
                composer.J(609604187);
                composer.T(false);
            }
            z9.i(composer, composer);
            // The row repeats the column's node sequence with its own policy, local map, key hash
            // and modifier. Here r71.h takes the key hash and the apply function in one call.
            androidx.compose.ui.b rowModifier = sp9.f(c71.F(companion, 0.0F, 16.0F, 0.0F, 12.0F, 5), 1.0F);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                    qd.a.j, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            vj7 rowLocalMap = composer.O();
            androidx.compose.ui.b rowMaterializedModifier = ComposedModifierKt.d(composer, rowModifier);
            if (applier == null) {
                c71.y();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            k6b.s(composer, rowPolicy, setMeasurePolicy);
            k6b.s(composer, rowLocalMap, setLocalMap);
            r71.h(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k6b.s(composer, rowMaterializedModifier, setModifier);
            // recipes.size() is passed both as the plural quantity and as the format argument. A
            // folder with 3 recipes selects the form for 3 and fills in 3; an empty list gives 0.
            String recipeCount = kh1.e(R.plurals.collection_folder_recipes, recipes.size(), new Object[]{recipes.size()}, composer);
            sma countStyle = uu7.h(composer).t;
            nla.c(recipeCount, null, uu7.e(composer).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                    composer, 0, 0, 131066);
            ha9.c(composer, new nn5(1.0F, true));
            // SortingMenu's slots 1 to 3 are filled from FolderSection's slots 4, 5 and 9.
            // sortingOptions at 0xe000 and sortingUi at 0x70000 shift right by 9 into 0x70 and
            // 0x380, which together make 0x3f0. onSortingSelected at 0x70000000 shifts right by 18
            // into 0x1c00.
            SortingMenu(null, sortingOptions, sortingUi, onSortingSelected, composer, dirty >> 9 & 0x3f0 | dirty >> 18 & 0x1c00);
            composer.T(true);
            androidx.compose.ui.b dividerModifier = sp9.f(companion, 1.0F);
            uz2.b(0.0F, 6, 2, h59.m(composer).m, composer, dividerModifier);
            OfflineFeatureProvider.current(composer).getClass();
            ha9.c(composer, sp9.h(companion, 24.0F));
            composer.T(true);
            // When the body ran, the restart receives companion instead of the caller's modifier;
            // when the body was skipped, the caller's modifier is kept.
            resultModifier = companion;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        // FolderSectionRestart is built with the caller's changed, not the computed dirty, and is
        // stored in the scope's d field only when composer.V() returns a scope.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FolderSectionRestart(resultModifier, folder, isEditable, isCollapsed, sortingOptions, sortingUi,
                    onTextExpand, onTextCollapse, onEditTitle, onSortingSelected, changed);
        }
    }

    /**
     * No argument is checked against changed. Every flag comes straight from a composer call: the
     * first ten arguments go into dirty and the last six into dirty1, while changed is only OR-ed
     * in. FolderTopBar gets the value derived from gridState, and FolderGridScaffoldContent gets
     * gridState itself.
     */
    public static final void FolderGrid(CollectionFolderState viewState, boolean showOfflineMessage, List folders,
            boolean showAddRecipeButton, boolean isEditable, List sortingOptions, RecipeCollectionSortingUI sortingUi,
            boolean isLoading, Function0 onNavigateBack, Function2 onTopBarAction, Function2 onEditTitleChange,
            Function2 onToggleEdit, Function0 onClickNewAddRecipeBottomSheet, Function1 onTextExpand,
            Function1 onEditTitle, Function1 onSortingSelected, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1642933079);
        // Each argument adds its higher or lower value to its slot. For example, viewState adds 4
        // or 2 in slot 0 through composer.I, and onTopBarAction adds 536870912 or 268435456 in
        // slot 9.
        int dirty = changed | (composer.I(viewState) ? 4 : 2) | (composer.b(showOfflineMessage) ? 32 : 16) | (composer.w(folders) ? 256 : 128) | (composer.b(showAddRecipeButton) ? 2048 : 1024) | (composer.b(isEditable) ? 16384 : 8192) | (composer.w(sortingOptions) ? 131072 : 65536) | (composer.d(sortingUi == null ? -1 : sortingUi.ordinal()) ? 1048576 : 524288) | (composer.b(isLoading) ? 8388608 : 4194304) | (composer.w(onNavigateBack) ? 67108864 : 33554432) | (composer.w(onTopBarAction) ? 536870912 : 268435456);
        int dirty1 = (composer.w(onEditTitleChange) ? 4 : 2) | (composer.w(onToggleEdit) ? 32 : 16) | (composer.w(onClickNewAddRecipeBottomSheet) ? 256 : 128) | (composer.w(onTextExpand) ? 2048 : 1024) | (composer.w(onEditTitle) ? 16384 : 8192) | (composer.w(onSortingSelected) ? 131072 : 65536);
        // dirty1 is masked with 74899 (0x12493), which covers the low bit of each of its six
        // slots, and compared with 74898. The second argument is therefore true when either word
        // has any slot at its higher value, or when bit 0 of dirty is set.
        if (composer.o(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 74899) != 74898)) {
            androidx.compose.foundation.lazy.grid.b gridState = rp5.a(composer);
            Object cachedState = composer.v();
            // The derived value has no invalidation key and is built only on the very first pass,
            // so it keeps the gridState object obtained then.
            if (cachedState == androidx.compose.runtime.a.a_2.a) {
                cachedState = androidx.compose.runtime.n.e(new GridStateDerivation(0, gridState));
                composer.p(cachedState);
            }
            dy9 gridDerivedState = (dy9) cachedState;
            // Two ah1.c lambdas with fixed keys carry the top bar and the body; viewState is
            // captured by both.
            i39.a(null, ah1.c(-1327033573, new FolderTopBar(viewState, gridDerivedState, onNavigateBack, onTopBarAction), composer), null, null, null, 0, 0L, 0L,
                    null,
                    ah1.c(1149569574,
                    new FolderGridScaffoldContent(showOfflineMessage, viewState, folders, showAddRecipeButton, gridState, isEditable, sortingOptions, sortingUi, isLoading, onEditTitleChange, onToggleEdit, onClickNewAddRecipeBottomSheet, onTextExpand,
                    onEditTitle, onSortingSelected), composer), composer, 805306416, 509);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FolderGridRestart(viewState, showOfflineMessage, folders, showAddRecipeButton, isEditable, sortingOptions, sortingUi, isLoading, onNavigateBack, onTopBarAction, onEditTitleChange, onToggleEdit, onClickNewAddRecipeBottomSheet,
                    onTextExpand, onEditTitle, onSortingSelected, changed);
        }
    }

    /**
     * Like FolderGrid, it packs every argument's flag from a fresh composer call, with ten
     * arguments in dirty and four in dirty1. It has two exits: an early return from the loading
     * branch, and the shared scope handling at the end.
     */
    public static final void FolderGridSection(CollectionFolderData folder, List folders, boolean showAddRecipeButton,
            androidx.compose.foundation.lazy.grid.b gridState, boolean isEditable, List sortingOptions,
            RecipeCollectionSortingUI sortingUi, boolean isLoading, Function2 onEditTitleChange, Function2 onToggleEdit,
            Function0 onClickNewAddRecipeBottomSheet, Function1 onTextExpand, Function1 onEditTitle,
            Function1 onSortingSelected, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1094796163);
        l4b applier = composer.a_4;
        int dirty = changed | (composer.w(folder) ? 4 : 2) | (composer.w(folders) ? 32 : 16) | (composer.b(showAddRecipeButton) ? 256 : 128)
                | (composer.I(gridState) ? 2048 : 1024) | (composer.b(isEditable) ? 16384 : 8192)
                | (composer.w(sortingOptions) ? 131072 : 65536) | (composer.d(sortingUi == null ? -1 : sortingUi.ordinal()) ? 1048576 : 524288)
                | (composer.b(isLoading) ? 8388608 : 4194304) | (composer.w(onEditTitleChange) ? 67108864 : 33554432)
                | (composer.w(onToggleEdit) ? 536870912 : 268435456);
        int dirty1 = (composer.w(onClickNewAddRecipeBottomSheet) ? 4 : 2) | (composer.w(onTextExpand) ? 32 : 16)
                | (composer.w(onEditTitle) ? 256 : 128) | (composer.w(onSortingSelected) ? 2048 : 1024);
        Function2 restart;
        androidx.compose.runtime.g scope;
        // For dirty1, the mask 0x493 covers bit 0 and the low bits of four slots, and the second
        // argument is true unless the result equals 1170 (0x492).
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            if (showAddRecipeButton) {
                composer.J(-908504005);
                // onClickNewAddRecipeBottomSheet sits in dirty1's slot 0 (bits 1 to 3). Shifting
                // left by 6 moves it to 0x380, its slot as the third argument, and the OR with 6
                // fills slot 0 for the modifier.
                AddRecipeButtonKt.AddRecipeButton(sp9.f(companion, 1.0F), null, onClickNewAddRecipeBottomSheet, composer, dirty1 << 6 & 0x380 | 6);
                OfflineFeatureProvider.current(composer).getClass();
                ha9.c(composer, sp9.h(companion, 2.0F));
                composer.T(false);
            } else {
                composer.J(-908315649);
                composer.T(false);
            }
            // recipes feeds both the grid-content cache test and FolderGridItems.
            ArrayList recipes = folder.recipes;
            boolean descriptionChanged = composer.I(folder.description);
            Object cachedState = composer.v();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // The collapsed flag resets whenever the folder description changes.
            if (descriptionChanged || cachedState == empty) {
                cachedState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(cachedState);
            }
            // One collapsedState object is shared three ways: it supplies FolderSection's
            // isCollapsed, it is captured by the StateUpdateLambda passed as onTextCollapse, and
            // it is captured by FolderGridItems.
            al6 collapsedState = (al6) cachedState;
            // This branch returns early after installing FolderGridSectionLoadingRestart. The
            // scope handling at the end therefore runs only for the grid branch and for the
            // skipped case.
            if (isLoading) {
                composer.J(-908120442);
                po3 fillMaxSize = sp9.c;
                OfflineFeatureProvider.current(composer).getClass();
                androidx.compose.ui.b paddedModifier = c71.D(fillMaxSize, 0.0F, 8.0F, 1);
                androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                        qd.a.m, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                vj7 localMap = composer.O();
                androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                if (applier == null) {
                    c71.y();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(nodeFactory);
                } else {
                    composer.n();
                }
                Function2<ComposeUiNode, q76, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                k6b.s(composer, columnPolicy, setMeasurePolicy);
                Function2<ComposeUiNode, go1, Unit> setLocalMap = ComposeUiNode.Companion.e;
                k6b.s(composer, localMap, setLocalMap);
                Integer keyHash = compositeKeyHash;
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                k6b.s(composer, keyHash, setKeyHash);
                Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
                k6b.r(composer, applyKeyHash);
                Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
                k6b.s(composer, materializedModifier, setModifier);
                boolean isCollapsed = (Boolean) collapsedState.getValue();
                boolean collapsedStateChanged = composer.I(collapsedState);
                Object cachedToggle = composer.v();
                // The toggle is rebuilt only when collapsedState is a different object, which
                // happens when the description changes and a fresh state is created above.
                if (collapsedStateChanged || cachedToggle == empty) {
                    cachedToggle = new StateUpdateLambda(collapsedState, 0);
                    composer.p(cachedToggle);
                }
                // The caller's onTextExpand is forwarded, but the onTextCollapse argument is
                // filled with this local toggle.
                Function1 onTextCollapse = (Function1) cachedToggle;
                int shiftedDirty = dirty >> 3;
                int shiftedDirty1 = dirty1 << 18;
                // Worked mapping into FolderSection's slots: folder moves from slot 0 to slot 1
                // (left shift 3, 0x70), and isEditable from slot 4 to slot 2 (right shift 6,
                // 0x380). sortingOptions and sortingUi move down one slot (0xe000, 0x70000), and
                // onTextExpand moves from dirty1 slot 1 to slot 6 (left shift 15). onEditTitle and
                // onSortingSelected move from dirty1 slots 2 and 3 to slots 8 and 9 (left shift
                // 18). Slots 3 and 7 stay zero because their values are built locally.
                FolderSection(null, folder, isEditable, isCollapsed, sortingOptions, sortingUi, onTextExpand, onTextCollapse, onEditTitle, onSortingSelected, composer,
                        dirty << 3 & 0x70 | dirty >> 6 & 0x380 | shiftedDirty & 0xe000 | shiftedDirty & 0x70000 | dirty1 << 15 & 0x380000
                        | shiftedDirty1 & 0xe000000 | shiftedDirty1 & 0x70000000);
                // The box follows FolderSection inside the same column and holds a jx7.a call with
                // the same arguments as the one in LoadingIndicator.
                androidx.compose.ui.b boxModifier = sp9.f(companion, 1.0F).t(new nn5(1.0F, true));
                q76 boxPolicy = uh0.d(qd.a.e, false);
                int boxKeyHash = Long.hashCode(composer.T);
                vj7 boxLocalMap = composer.O();
                androidx.compose.ui.b boxMaterializedModifier = ComposedModifierKt.d(composer, boxModifier);
                if (applier == null) {
                    c71.y();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(nodeFactory);
                } else {
                    composer.n();
                }
                k6b.s(composer, boxPolicy, setMeasurePolicy);
                k6b.s(composer, boxLocalMap, setLocalMap);
                r71.h(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                k6b.s(composer, boxMaterializedModifier, setModifier);
                jx7.a(null, h59.m(composer).h, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.T(true);
                composer.T(true);
                composer.T(false);
                scope = composer.V();
                if (scope != null) {
                    restart = new FolderGridSectionLoadingRestart(folder, folders, showAddRecipeButton, gridState, isEditable, sortingOptions, sortingUi, isLoading, onEditTitleChange, onToggleEdit, onClickNewAddRecipeBottomSheet, onTextExpand,
                            onEditTitle, onSortingSelected, changed);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.J(-907081601);
            composer.T(false);
            gj4.a columns = new gj4.a();
            OfflineFeatureProvider.current(composer).getClass();
            wc7 contentPadding = c71.g(0.0F, 8.0F, 1);
            OfflineFeatureProvider.current(composer).getClass();
            androidx.compose.foundation.layout.a.h verticalArrangement = new androidx.compose.foundation.layout.a.h(8.0F, true, new q6());
            OfflineFeatureProvider.current(composer).getClass();
            androidx.compose.foundation.layout.a.h horizontalArrangement = new androidx.compose.foundation.layout.a.h(8.0F, true, new q6());
            // Some terms test slots already in dirty or dirty1 for their higher value: (dirty &
            // 0xe000) == 16384 is isEditable, (dirty1 & 0x1c00) == 2048 is onSortingSelected, and
            // (dirty & 0x70000000) == 536870912 is onToggleEdit. The other terms make fresh
            // composer calls on folder, collapsedState, sortingOptions, recipes and folders. The
            // non-short-circuit | runs all of them on every pass.
            boolean contentInvalid = (dirty1 & 0x1c00) == 2048 | (composer.w(folder) | (dirty & 0xe000) == 16384 | composer.I(collapsedState)
                    | composer.w(sortingOptions) | (dirty & 0x380000) == 1048576 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256)
                    | composer.w(recipes) | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000000) == 536870912 | composer.w(folders);
            Object cachedContent = composer.v();
            // When contentInvalid is false, the FolderGridItems object from an earlier pass is
            // reused together with the values it captured then.
            if (contentInvalid || cachedContent == empty) {
                FolderGridItems gridItems = new FolderGridItems(recipes, folder, isEditable, sortingOptions, sortingUi, onTextExpand, collapsedState, onEditTitle, onSortingSelected, folders, onEditTitleChange, onToggleEdit);
                composer.p(gridItems);
                cachedContent = gridItems;
            }
            // gridState's slot (0x1c00) shifts right by 3 into 0x380, matching its place as the
            // third argument of eo5.a.
            eo5.a(columns, null, gridState, contentPadding, verticalArrangement, horizontalArrangement, null, false, null, (Function1) cachedContent, composer, dirty >> 3 & 0x380, 914);
        } else {
            composer.C();
        }
        // Reached by the grid branch and by the skipped case; FolderGridSectionRestart is given
        // the caller's changed, not dirty.
        scope = composer.V();
        if (scope == null) {
            return;
        }
        restart = new FolderGridSectionRestart(folder, folders, showAddRecipeButton, gridState, isEditable, sortingOptions, sortingUi, isLoading, onEditTitleChange, onToggleEdit, onClickNewAddRecipeBottomSheet, onTextExpand, onEditTitle,
                onSortingSelected, changed);
        scope.d = restart;
    }

    /**
     * Unlike the other functions, it takes changed before the composer argument. With no data
     * arguments, changed is the only flag, and the second argument to composer.o is true whenever
     * changed is non-zero. It shows the offline_could_not_load_collection text in a column whose
     * modifier is c71.B(fillMaxSize, 16.0F).
     */
    public static final void CouldNotLoadMessage(int changed, androidx.compose.runtime.a parentComposer) {
        GapComposer composer = parentComposer.h(-1481720877);
        if (composer.o(changed & 1, changed != 0)) {
            po3 fillMaxSize = sp9.c;
            OfflineFeatureProvider.current(composer).getClass();
            androidx.compose.ui.b paddedModifier = c71.B(fillMaxSize, 16.0F);
            wd0.a horizontalAlignment = qd.a.n;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
                    horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            vj7 localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                c71.y();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            k6b.s(composer, columnPolicy, ComposeUiNode.Companion.f);
            k6b.s(composer, localMap, ComposeUiNode.Companion.e);
            // The key hash is autoboxed to an Integer here; the other functions box the same value
            // explicitly before the call.
            k6b.s(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            k6b.r(composer, ComposeUiNode.Companion.h);
            k6b.s(composer, materializedModifier, ComposeUiNode.Companion.d);
            String message = kh1.g(R.string.offline_could_not_load_collection, composer);
            sma messageStyle = uu7.h(composer).u;
            nla.c(message, null, uu7.e(composer).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                    composer, 0, 0, 131066);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CouldNotLoadMessageRestart(changed);
        }
    }

    /**
     * Has the same structure as CouldNotLoadMessage, but uses fillMaxSize with no padding and
     * holds only the jx7.a call. Its restart is an IndexedRestartLambda built from changed and the
     * index 2.
     */
    public static final void LoadingIndicator(int changed, androidx.compose.runtime.a parentComposer) {
        GapComposer composer = parentComposer.h(-1850875257);
        if (composer.o(changed & 1, changed != 0)) {
            po3 fillMaxSize = sp9.c;
            wd0.a horizontalAlignment = qd.a.n;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
                    horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            vj7 localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, fillMaxSize);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                c71.y();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            k6b.s(composer, columnPolicy, ComposeUiNode.Companion.f);
            k6b.s(composer, localMap, ComposeUiNode.Companion.e);
            k6b.s(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            k6b.r(composer, ComposeUiNode.Companion.h);
            k6b.s(composer, materializedModifier, ComposeUiNode.Companion.d);
            jx7.a(null, h59.m(composer).h, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new IndexedRestartLambda(changed, 2);
        }
    }

    /**
     * Checks only the arguments whose slots the caller left clear. When FolderSection calls it,
     * each forwarded slot already holds bits from FolderSection's own flags, so none of the three
     * arguments is checked again here.
     */
    public static final void SortingMenu(androidx.compose.ui.b modifier, List sortingOptions, RecipeCollectionSortingUI sortingUi,
            Function1 onSortingSelected, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-923887145);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(sortingOptions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(sortingUi == null ? -1 : sortingUi.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(onSortingSelected) ? 2048 : 1024;
        }
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedState = composer.v();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // expandedState starts at false and has no invalidation key, unlike collapsedState in
            // FolderGridSection. It is therefore kept across changes to any argument.
            if (cachedState == empty) {
                cachedState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(cachedState);
            }
            al6 expandedState = (al6) cachedState;
            boolean expanded = (Boolean) expandedState.getValue();
            Object cachedUpdate = composer.v();
            // ExpandedStateUpdate is also created only once and captures that same expandedState.
            if (cachedUpdate == empty) {
                cachedUpdate = new ExpandedStateUpdate(expandedState, 0);
                composer.p(cachedUpdate);
            }
            Function1 onExpandedChange = (Function1) cachedUpdate;
            // menuContent is rebuilt on every pass that runs the body, capturing the current
            // sortingUi, sortingOptions and onSortingSelected together with expandedState.
            ComposableLambdaImpl menuContent = ah1.c(-56849811, new SortingMenuContent(expandedState, sortingUi, sortingOptions, onSortingSelected), composer);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // Shifting left by 6 moves slot 0, which is always 6 from the initial OR, into slot 2
            // where companion sits, giving 0x180. 0xc30 adds fixed values for slots 1 and 3.
            ri3.a(expanded, onExpandedChange, companion, menuContent, composer, dirty << 6 & 0x380 | 0xc30, 0);
            modifier = companion;
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SortingMenuRestart(modifier, sortingOptions, sortingUi, onSortingSelected, changed);
        }
    }

    /**
     * Its static initializer runs once when the class is initialized and builds an int table with
     * one entry per RecipeCollectionSortingUI constant, all starting at 0. The catch of
     * NoSuchFieldError lets initialization finish if EDITORIALLY_CURATED cannot be resolved at run
     * time, leaving the table as built up to that point.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$nytimes$cooking$viewmodel$collectionFolder$RecipeCollectionSortingUI;

        static {
            int[] mapping = new int[RecipeCollectionSortingUI.values().length];
            try {
                RecipeCollectionSortingUI curated = RecipeCollectionSortingUI.EDITORIALLY_CURATED;
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$nytimes$cooking$viewmodel$collectionFolder$RecipeCollectionSortingUI = mapping;
        }
    }
}
