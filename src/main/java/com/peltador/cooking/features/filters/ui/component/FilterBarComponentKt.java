/*
 * Draws a filter bar: a row with a background colour, containing a padded inner row that holds an
 * add-filter button, a small spacer and a weighted box. The box holds a lazy horizontal row of
 * tags and an animated overlay shown while a derived state reads true. While the composable runs,
 * an effect keyed on the filter state's pill tags is given the filter state, the view model and
 * the Search default tag type. Click handlers and list content are cached in the composer and
 * rebuilt only when their inputs report a change. When the caller gives no tag handler, a
 * remembered fallback is used and then passed on through the restart scope.
 */
package com.peltador.cooking.features.filters.ui.component;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.k;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.filters.repository.DefaultTagsType;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AddFilterButtonKt;
import unnamed.AlignmentBias;
import unnamed.AlignmentStrategy;
import unnamed.BackgroundModifiers;
import unnamed.BoxMeasurePolicies;
import unnamed.ComposeDensity;
import unnamed.ComposeLayoutInfo;
import unnamed.ComposeSetters;
import unnamed.ComposeUtils;
import unnamed.ConditionalInvoker;
import unnamed.ContentPadding;
import unnamed.DispatchFunction1;
import unnamed.EffectRunner;
import unnamed.FilterBarComponentUpdate;
import unnamed.FilterBarComposableSingletons;
import unnamed.FilterBarDimensions;
import unnamed.FilterState;
import unnamed.FilterViewModel;
import unnamed.HorizontalLists;
import unnamed.LayoutMeasurePolicy;
import unnamed.LazyListStateFactory;
import unnamed.MaterialThemeAccess;
import unnamed.ModifierFactory2;
import unnamed.MultiCaseSupplier;
import unnamed.NodeApplier;
import unnamed.NodeGroups;
import unnamed.NodeUpdates;
import unnamed.RowColumnWeight;
import unnamed.ShapeSpec;
import unnamed.SizeModifiers;
import unnamed.SpacedAlignment;
import unnamed.Spacers;
import unnamed.SpacingProvider;
import unnamed.StateHolder3;
import unnamed.TagListContent;

public final class FilterBarComponentKt {
    public static final void FilterBarComponent(androidx.compose.ui.b modifier, List tags, FilterState filterState,
            FilterViewModel filterViewModel, boolean enabled, float itemSpacing, Function1 onTagClick,
            Function0 onFilterButtonClick, androidx.compose.runtime.a parentComposer, int changed) {
        // This fixed tag type is handed to the pill-tag effect on every launch.
        DefaultTagsType filterBarDefaultType = DefaultTagsType.Search;
        GapComposer composer = parentComposer.h(-1332717015);
        // The applier is read once and checked before each of the three nodes is opened.
        NodeApplier applier = composer.a_4;
        // Parameters have three-bit slots, starting with tags in 0x70. The modifier's slot is left
        // empty and onTagClick's slot gets a fixed constant.
        int dirty = changed | (composer.w(tags) ? 32 : 16) | (composer.w(filterState) ? 256 : 128)
                | (composer.w(filterViewModel) ? 16384 : 8192)
                | (composer.b(enabled) ? 131072 : 65536) | (composer.c(itemSpacing) ? 1048576 : 524288) | 0xc00000
                | (composer.w(onFilterButtonClick) ? 67108864 : 33554432);
        Function1 resolvedOnTagClick;
        // 38347922 is the false code of each of the nine slots, so the body is skipped only when
        // every slot reports false and bit 0 is clear.
        if (composer.o(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.u0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            Function1 defaultedOnTagClick;
            // The remembered fallback is used only when this branch is not taken, and it is
            // created once and then kept.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                defaultedOnTagClick = onTagClick;
            } else {
                // Remembered fallback handler for tag clicks.
                Object fallback = composer.v();
                if (fallback == empty) {
                    fallback = new DispatchFunction1(1);
                    composer.p(fallback);
                }
                defaultedOnTagClick = (Function1) fallback;
            }
            composer.U();
            List<PillTag> pillTags = filterState.pillTags;
            // The non-short-circuit | checks both filterState and filterViewModel each time; the
            // effect lambda is rebuilt if either reports true.
            boolean filtersChanged = composer.w(filterState) | composer.w(filterViewModel);
            Object tagsEffect = composer.v();
            if (filtersChanged || tagsEffect == empty) {
                tagsEffect = new FilterBarComponentKt$FilterBarComponent$2$1(filterState, filterViewModel, filterBarDefaultType, null);
                composer.p(tagsEffect);
            }
            // The effect is keyed on the pill-tag list, so it is relaunched when that list
            // changes.
            EffectRunner.launch(composer, pillTags, (Function2) tagsEffect);
            androidx.compose.ui.b taggedModifier = ModifierFactory2.semanticsId(modifier, "Filters.Bar");
            long backgroundColor = MaterialThemeAccess.colors(composer).backgroundPrimary;
            ShapeSpec rectangle = h.a;
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            // The background is drawn with the rectangle shape and is chained after the semantics
            // tag.
            androidx.compose.ui.b barModifier = taggedModifier.t(BackgroundModifiers.background(emptyModifier, backgroundColor, rectangle));
            androidx.compose.foundation.layout.a.e arrangement = androidx.compose.foundation.layout.a.a_4;
            AlignmentBias.Vertical verticalAlignment = AlignmentStrategy.Alignments.CenterVertically;
            // This row policy is built from arrangement a_4 and vertical centring; the inner row
            // builds an identical one.
            k rowPolicy = j.a(arrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, barModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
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
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSetters.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSetters.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSetters.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyLocals = ComposeUiNode.Companion.h;
            ComposeSetters.setUnit(composer, applyLocals);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSetters.set(composer, materialized, setModifier);
            SpacingProvider.current(composer);
            SpacingProvider.current(composer);
            SpacingProvider.current(composer);
            // The inner row is padded through withFourCornersOrZero with 16, 8, 0 and 8, then
            // fills the whole width.
            androidx.compose.ui.b rowModifier = SizeModifiers.fillMaxWidth(
                    ComposeUtils.withFourCornersOrZero(emptyModifier, 16.0F, 8.0F, 0.0F, 8.0F, 4), 1.0F);
            k innerRowPolicy = j.a(arrangement, verticalAlignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo innerLocals = composer.O();
            androidx.compose.ui.b innerMaterialized = ComposedModifierKt.d(composer, rowModifier);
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
            ComposeSetters.set(composer, innerRowPolicy, setMeasurePolicy);
            ComposeSetters.set(composer, innerLocals, setLocals);
            // setKeyHash sets the inner node's key hash and applies the locals hook in one call.
            NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyLocals);
            ComposeSetters.set(composer, innerMaterialized, setModifier);
            int enabledBits = dirty & 0x70000;
            // 131072 is the true code of the enabled slot and 67108864 is the true code of the
            // onFilterButtonClick slot; either one rebuilds the button's invoker.
            int buttonChanged = (enabledBits == 131072 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
            Object buttonClick = composer.v();
            if (buttonChanged != 0 || buttonClick == empty) {
                buttonClick = new ConditionalInvoker(onFilterButtonClick, enabled);
                composer.p(buttonClick);
            }
            AddFilterButtonKt.AddFilterButton(0, composer, null, (Function0) buttonClick);
            SpacingProvider.current(composer);
            Spacers.space(composer, SizeModifiers.width(emptyModifier, 4.0F));
            // A weight of 1 with fill set gives the box the width left after the button and
            // spacer, at a fixed height of 40.
            RowColumnWeight weight = new RowColumnWeight(1.0F, true);
            FilterBarDimensions.current(composer);
            androidx.compose.ui.b listBoxModifier = SizeModifiers.height(weight, 40.0F);
            LayoutMeasurePolicy boxPolicy = BoxMeasurePolicies.create(AlignmentStrategy.Alignments.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo boxLocals = composer.O();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.d(composer, listBoxModifier);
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
            ComposeSetters.set(composer, boxPolicy, setMeasurePolicy);
            ComposeSetters.set(composer, boxLocals, setLocals);
            NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyLocals);
            ComposeSetters.set(composer, boxMaterialized, setModifier);
            // The lazy list state starts at index 0 and is remembered across passes.
            androidx.compose.foundation.lazy.b listState = LazyListStateFactory.remember(0, composer, 0, 3);
            Object fadeState = composer.v();
            if (fadeState == empty) {
                // The derived state is created once from this listState and never rebuilt, so it
                // keeps reading the first listState remembered here.
                fadeState = n.e(new MultiCaseSupplier(2, listState));
                composer.p(fadeState);
            }
            StateHolder3 showLeftFade = (StateHolder3) fadeState;
            androidx.compose.ui.b listModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // The gap between tags is the caller's itemSpacing.
            androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(itemSpacing, true, new SpacedAlignment());
            ContentPadding contentPadding = ComposeUtils.paddingOf(0.0F, 0.0F, 3);
            // The tag content is rebuilt when tags, the enabled slot or the view model reports a
            // change; otherwise the cached TagListContent keeps the click handler it was built
            // with.
            boolean contentChanged = composer.w(tags) | enabledBits == 131072 | composer.w(filterViewModel);
            Object listContent = composer.v();
            if (!contentChanged && listContent != empty) {
                resolvedOnTagClick = defaultedOnTagClick;
            } else {
                resolvedOnTagClick = defaultedOnTagClick;
                listContent = new TagListContent(tags, enabled, filterViewModel, resolvedOnTagClick);
                composer.p(listContent);
            }
            HorizontalLists.lazyRow(listModifier, listState, contentPadding, spacing, null, null, false, null,
                    (Function1) listContent, composer, 390, 488);
            // leftFadeContent is shown while showLeftFade holds true, with the enter and exit
            // transitions built by EnterExitTransitionKt.
            AnimatedVisibilityKt.e((Boolean) showLeftFade.getValue(), null, EnterExitTransitionKt.e(null, 3),
                    EnterExitTransitionKt.f(null, 3), null, FilterBarComposableSingletons.leftFadeContent, composer,
                    200064, 18);
            // Closes the three nodes opened above, from the inner box to the outer row.
            NodeGroups.endNodes(composer, true, true, true);
        } else {
            composer.C();
            // When the body is skipped, the caller's onTagClick is stored for the restart as
            // given.
            resolvedOnTagClick = onTagClick;
        }
        // Restarts this composable with the same arguments when it is invalidated.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The resolved tag handler is stored, so a re-run started from defaults reuses the
            // same fallback.
            scope.d = new FilterBarComponentUpdate(modifier, tags, filterState, filterViewModel, enabled, itemSpacing,
                    resolvedOnTagClick, onFilterButtonClick, changed);
        }
    }
}
