/*
 * Composes the filter panel as a column on the theme background. It first folds per-parameter
 * check results into two flag words, and those flags decide whether anything is emitted and which
 * remembered objects are rebuilt. It then starts an effect carrying the header title, animates two
 * alphas from lazyListState flags, and emits a header, a divider faded by one alpha, and a
 * weighted box. The box holds a lazy list behind a nested-scroll connection and a bottom gradient
 * faded by the other alpha, and bottom buttons follow. Finally it registers FilterPanelUpdateBlock
 * with the original arguments so the same call can be repeated.
 */
package com.peltador.cooking.features.filters.ui.component;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.filters.ui.util.SortOption;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentModifierFactory;
import unnamed.AlignmentStrategy;
import unnamed.BackgroundModifiers;
import unnamed.BoxAlignment;
import unnamed.Brush2;
import unnamed.Color2;
import unnamed.ColorGroupRow;
import unnamed.ComposeContextHelper;
import unnamed.ComposeDensity;
import unnamed.ComposeLayoutInfo;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeUtils;
import unnamed.ContentSurface;
import unnamed.DividerComposables;
import unnamed.EffectRunner;
import unnamed.FilterListComposables;
import com.peltador.cooking.features.filters.ui.component.FilterPanelListCallback;
import com.peltador.cooking.features.filters.ui.component.FilterPanelUpdateBlock;
import unnamed.IntStringAppender;
import unnamed.LayoutMeasurePolicy;
import unnamed.ListFactory;
import unnamed.LocalValueProvider;
import unnamed.ModifierFactory2;
import unnamed.ModifierLayoutUtils;
import unnamed.NodeApplier;
import unnamed.NodeUpdaters;
import unnamed.RowColumnWeight;
import unnamed.SectionHeaderComposables;
import unnamed.SizeModifiers;
import unnamed.StateFlowFactory;
import unnamed.ThemeColors;
import unnamed.ThemeLocalKey;
import unnamed.ThemeLocals;
import unnamed.ValueState;
import unnamed.ViewConfig;
import unnamed.ViewConfigs;

public final class FilterPanelKt {
    /**
     * changed and changed1 hold three bits per parameter: bits 1 to 3 for the first parameter, 4
     * to 6 for the next, and so on, with bit 0 of changed used separately; changed covers the
     * first ten parameters and changed1 the last six.
     */
    public static final void FilterPanel(final androidx.compose.ui.b filterPanelModifier, final androidx.compose.foundation.lazy.b lazyListState, final List localSelIds, final Set localSelectedFilters, final Function1 localFilterOnClicked, final Function1 localFilterOnRemove, final Function1 onSortSelected, final Function0 onClearAllClicked, final Function0 onApplyClicked, final List allItems, final SortOption selectedSort, final Integer bottomButtonsCount, final boolean isFilterPanelExpanded, final Function1 onToggleExpandedClicked, final Function0 clearAllFiltersClicked, final String filterPanelHeaderTitle, final androidx.compose.runtime.a parentComposer, final int changed, final int changed1) {
        GapComposer composer = parentComposer.h(2050621816);
        NodeApplier applier = composer.a_4;
        // Change flags for the first group of parameters
        int changed2 = changed | (composer.I(lazyListState) ? 32 : 16) | (composer.w(localSelIds) ? 256 : 128) | (composer.w(localSelectedFilters) ? 2048 : 1024) | (composer.w(localFilterOnClicked) ? 16384 : 8192) | (composer.w(localFilterOnRemove) ? 131072 : 65536) | (composer.w(onSortSelected) ? 1048576 : 524288) | (composer.w(onClearAllClicked) ? 8388608 : 4194304) | (composer.w(onApplyClicked) ? 67108864 : 33554432) | (composer.w(allItems) ? 536870912 : 268435456);
        // Unlike changed2, each changed1 slot is checked only when the caller left its two low
        // bits zero. For example, if the caller passed 48's bits for bottomButtonsCount,
        // composer.I is not called for it.
        int changed3 = changed1;
        if ((changed1 & 6) == 0) {
            // Bit 8 of selectedSort's slot picks which of the two composer checks is used, and the
            // same choice is repeated when building contentChanged.
            changed3 |= ((changed1 & 8) == 0 ? composer.I(selectedSort) : composer.w(selectedSort)) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            changed3 |= composer.I(bottomButtonsCount) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            changed3 |= composer.b(isFilterPanelExpanded) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            changed3 |= composer.w(onToggleExpandedClicked) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            changed3 |= composer.w(clearAllFiltersClicked) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            changed3 |= composer.I(filterPanelHeaderTitle) ? 131072 : 65536;
        }
        // The second argument is false only when bit 0 of changed is clear and every slot holds
        // its smaller value (2, 16, 128, ...). For example, changed3 & 0x12493 equals 74898 only
        // if all six changed1 slots came out as 2, 16, 128, 1024, 8192 and 65536. Any larger value
        // makes it true. If composer.o returns false, the else branch calls composer.C() and no
        // node is emitted.
        if (composer.o(changed2 & 1, (changed2 & 0x12492493) != 306783378 || (changed3 & 0x12493) != 74898)) {
            composer.u0();
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
            }
            composer.U();
            // Reading changed3 & 0x70000 == 131072 means the title's slot holds the larger value
            // its check sets.
            boolean keysChanged = (0x70000 & changed3) == 131072 | composer.w(localSelIds) | composer.w(allItems);
            int lazyListStateFlags = changed2 & 0x70;
            // Trace of the xor test on lazyListState's slot: for 0, 0 ^ 48 = 48 > 32, so
            // composer.I runs again. For 16 the result is false. For 32, the second clause is
            // true. For values with bit 64 set, the xor exceeds 32 and the check runs.
            boolean effectChanged = keysChanged | ((lazyListStateFlags ^ 0x30) > 32 && composer.I(lazyListState) || (changed2 & 0x30) == 32);
            Object effect = composer.v();
            a$a_2$a companion = androidx.compose.runtime.a.a_2.a;
            // The effect block is rebuilt only when a key changed or the stored value equals the
            // companion. Otherwise the block from the previous pass is reused.
            if (effectChanged || effect == companion) {
                effect = new FilterPanelKt$FilterPanel$3$1(filterPanelHeaderTitle, localSelIds, allItems, lazyListState, null);
                composer.p(effect);
            }
            EffectRunner.launchedEffect(composer, filterPanelHeaderTitle, (Function2) effect);
            // Each alpha targets 1.0 or 0.0 from a lazyListState flag, which is d() for the bottom
            // fade and b() for the header divider. The fade box and divider read these values
            // below.
            final ValueState bottomFadeAlpha = androidx.compose.animation.core.a.b(lazyListState.d() ? 1.0f : 0.0f, null, "FilterPanelBottomFade", null, composer, 3072, 22);
            final ValueState headerDividerAlpha = androidx.compose.animation.core.a.b(lazyListState.b() ? 1.0f : 0.0f, null, "FilterPanelHeaderDivider", null, composer, 3072, 22);
            androidx.compose.ui.b taggedModifier = ModifierFactory2.testTag(filterPanelModifier, "Filters.Panel");
            ContentSurface contentSurface = SizeModifiers.fillMaxSize;
            androidx.compose.ui.b filledModifier = taggedModifier.t(contentSurface);
            ThemeLocalKey themeLocalKey = ThemeLocals.localColors;
            androidx.compose.ui.b panelModifier = BackgroundModifiers.background(filledModifier, ((ThemeColors) composer.K(themeLocalKey)).backgroundColor, h.a);
            androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.Start, composer, 0);
            // The hash, locals and materialized modifier are written into the column node by the
            // setters that follow, each passed with its matching value.
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, panelModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // If the applier is null, invalidApplier runs and throw null then raises a
            // NullPointerException, so no node is created.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            // Only the branch taken when composer.S is true receives the node constructor.
            if (composer.S) {
                composer.B(nodeConstructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setHashCode = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(hashCode), setHashCode);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, setModifier);
            // clearAllFiltersClicked's slot sits in bits 13 to 15 of changed3. Shifting right by 9
            // and masking with 112 moves it to bits 4 to 6, so a stored 16384 becomes 32.
            SectionHeaderComposables.header((changed3 >> 9) & 112, composer, null, clearAllFiltersClicked);
            LocalValueProvider.current(composer).getClass();
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            // The divider's alpha follows headerDividerAlpha, so it appears and disappears with
            // lazyListState.b().
            androidx.compose.ui.b dividerModifier = StateFlowFactory.alpha(ComposeUtils.padding(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 13), ((Number) headerDividerAlpha.getValue()).floatValue());
            ComposeContextHelper.current(composer).getClass();
            DividerComposables.divider(0.75f, 0, 0, ((ThemeColors) composer.K(themeLocalKey)).dividerColor, composer, dividerModifier);
            RowColumnWeight weight = new RowColumnWeight(1.0f, true);
            LayoutMeasurePolicy boxMeasurePolicy = ModifierLayoutUtils.boxMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int hashCode2 = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap2 = composer.O();
            androidx.compose.ui.b materializedModifier2 = ComposedModifierKt.d(composer, weight);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeConstructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap2, setLocals);
            // This single helper performs both the hash write and the one-time node initialisation
            // that the column did in two separate calls.
            NodeUpdaters.setCompositeKeyHash(hashCode2, composer, setHashCode, composer, initNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier2, setModifier);
            // Shifting right by 3 moves lazyListState's slot from bits 4 to 6 down to bits 1 to 3.
            // The xor test on the next line mirrors the one used for the effect, with 6 and 4 in
            // place of 48 and 32.
            int shiftedFlags = changed2 >> 3;
            ViewConfig rememberViewConfig = ViewConfigs.rememberViewConfig(composer);
            boolean viewConfigChanged = composer.I(rememberViewConfig);
            boolean connectionChanged = ((shiftedFlags & 0xe ^ 6) > 4 && composer.I(lazyListState) || (shiftedFlags & 6) == 4) | viewConfigChanged;
            Object connection = composer.v();
            // The connection is rebuilt when lazyListState or the remembered view config changes,
            // and otherwise reused.
            if (connectionChanged || connection == companion) {
                connection = new TopGatedSheetNestedScrollConnection(lazyListState, rememberViewConfig);
                composer.p(connection);
            }
            androidx.compose.ui.b listModifier = IntStringAppender.padded(composer, androidx.compose.ui.input.nestedscroll.b.a(contentSurface, (TopGatedSheetNestedScrollConnection) connection, null), 12.0f, 0.0f, 2);
            // Each clause corresponds to one value captured by FilterPanelListCallback: 0x1c00
            // covers onToggleExpandedClicked, 0xe000 covers localFilterOnClicked, 0x70000 covers
            // localFilterOnRemove and 0x380000 covers onSortSelected. A value added to the
            // callback without a matching clause here would leave a stale callback in place.
            boolean contentChanged = composer.w(allItems) | ((changed3 & 0xe) == 4 || (changed3 & 8) != 0 && composer.w(selectedSort)) | (changed3 & 0x1c00) == 2048 | composer.w(localSelIds) | composer.w(localSelectedFilters) | (changed2 & 0xe000) == 16384 | (changed2 & 0x70000) == 131072 | (changed2 & 0x380000) == 1048576;
            Object listContent = composer.v();
            if (contentChanged || listContent == companion) {
                FilterPanelListCallback callback = new FilterPanelListCallback(allItems, localSelIds, selectedSort, onToggleExpandedClicked, localSelectedFilters, localFilterOnClicked, localFilterOnRemove, onSortSelected);
                composer.p(callback);
                listContent = callback;
            }
            // lazyListStateFlags still sits in bits 4 to 6, which is lazyListState's own position
            // as lazyColumn's second argument, so it is passed through without shifting.
            ColorGroupRow.lazyColumn(listModifier, lazyListState, null, null, null, null, false, null, (Function1) listContent, composer, lazyListStateFlags, 508);
            BoxAlignment bottomCenter = AlignmentStrategy.Alignments.BottomCenter;
            androidx.compose.ui.b fadeWidthModifier = SizeModifiers.fillMaxWidth(AlignmentModifierFactory.instance.align(modifierCompanion, bottomCenter), 1.0f);
            ComposeContextHelper.current(composer).getClass();
            // The fade is 32 tall, spans the full width at the bottom centre of the box, and its
            // alpha follows bottomFadeAlpha.
            androidx.compose.ui.b fadeModifier = StateFlowFactory.alpha(SizeModifiers.height(fadeWidthModifier, 32.0f), ((Number) bottomFadeAlpha.getValue()).floatValue());
            // Fade from transparent into the panel background at the bottom of the list
            ModifierLayoutUtils.box(BackgroundModifiers.gradientBackground(fadeModifier, Brush2.BrushFactory.verticalGradient(ListFactory.asList(new Color2[]{new Color2(Color2.TRANSPARENT), new Color2(((ThemeColors) composer.K(themeLocalKey)).backgroundColor)})), null, 6), composer, 0);
            // The first T(true) comes after the box's children and before bottomButtons, so the
            // buttons are emitted after the box is closed rather than inside it.
            composer.T(true);
            // The mask 1008 keeps bottomButtonsCount's and isFilterPanelExpanded's slots in bits 4
            // to 9. Shifting changed2 right by 12 moves onClearAllClicked from bits 22 to 24 into
            // 10 to 12, and onApplyClicked from bits 25 to 27 into 13 to 15. For example, 8388608
            // >> 12 = 2048.
            FilterListComposables.bottomButtons(null, bottomButtonsCount, isFilterPanelExpanded, onClearAllClicked, onApplyClicked, composer, (changed3 & 1008) | ((changed2 >> 12) & 7168) | ((changed2 >> 12) & 57344));
            composer.T(true);
        } else {
            composer.C();
        }
        final androidx.compose.runtime.g scope = composer.V();
        // When no scope is returned, nothing is registered and the function returns.
        if (scope == null) {
            return;
        }
        // The block stores the caller's changed and changed1 rather than changed2 and changed3, so
        // a repeat starts from the caller's flags.
        scope.d = new FilterPanelUpdateBlock(filterPanelModifier, lazyListState, localSelIds, localSelectedFilters, localFilterOnClicked, localFilterOnRemove, onSortSelected, onClearAllClicked, onApplyClicked, allItems, selectedSort, bottomButtonsCount, isFilterPanelExpanded, onToggleExpandedClicked, clearAllFiltersClicked, filterPanelHeaderTitle, changed, changed1);
    }
}
