/*
 * Builds the search landing screen's Compose UI: single card items, sections that arrange those
 * cards in rows, a scrolling tab row with a drawn indicator, and a horizontal pager of section
 * pages. Data flows downward: SearchLandingSection emits one SearchLandingItem per card and wraps
 * onItemClick together with that card. SearchLandingTabBar and SearchLandingTabPager each take a
 * pager state and a lazy list state and launch effects built from them. In the pager, the page
 * content and a layout modifier are handed the same keyIndexMap instance. Every composable first
 * computes a dirty mask from its arguments and skips its body when the mask shows nothing changed.
 * Afterwards it registers a restart object holding the same arguments.
 */
package com.peltador.cooking.search.landing.ui;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.pager.f;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.l;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import coil3.compose.e;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.MultiModeAdapter;
import unnamed.ComposableLambdas;
import unnamed.ActionHandler;
import unnamed.SearchLandingTabPagerRestart;
import unnamed.ComposableFunction3;
import unnamed.ComposeUtils;
import unnamed.CoroutineUtilsKt;
import unnamed.BorderModifiers;
import unnamed.ImageComposables;
import unnamed.ColorLocals;
import unnamed.ObservableStateMap;
import unnamed.CornerShapes;
import unnamed.DecayProvider;
import unnamed.ComposeDensity;
import unnamed.SearchLandingCard;
import unnamed.SwitchingAction;
import unnamed.TabRowContent;
import unnamed.ComposeSemanticsHelpers;
import unnamed.SearchLandingSection;
import unnamed.SpacingLocal;
import unnamed.EntryPoints;
import unnamed.ComposeLayoutState;
import unnamed.ModifierFactory2;
import unnamed.Size2;
import unnamed.ModifierUtils;
import unnamed.ComposeLambda10;
import unnamed.ListScaffold;
import unnamed.RowColumnWeight;
import unnamed.ComposableLambdaImpl2;
import unnamed.VisibleItemInfo;
import unnamed.PairFloatOperation;
import unnamed.SectionListContent;
import unnamed.OmaLocals;
import unnamed.InsetMarginApplier;
import unnamed.NodeMeasurePolicy;
import unnamed.PagerIndicatorDrawer;
import unnamed.AlignmentStrategy;
import unnamed.SemanticsLambda;
import unnamed.StringUtils2;
import unnamed.SearchLandingTabBarRestart;
import unnamed.SizeLocals;
import unnamed.ClickableFactory;
import unnamed.TextStyleSpec;
import unnamed.SizeModifiers;
import unnamed.OverscrollConfig;
import unnamed.ComposeUtilsKt3;
import unnamed.PagerComposables;
import unnamed.ColorPalette;
import unnamed.ComposeLayoutInfo;
import unnamed.SearchLandingSectionRestart;
import unnamed.RequirementErrors;
import unnamed.EffectRunner;
import unnamed.PaddingSpec;
import unnamed.Density3;
import unnamed.ScrollLayoutInfo;
import unnamed.CoroutineContextHolder;
import unnamed.ColorGroupRow;

public final class SearchLandingComponentsKt {
    /**
     * Draws one card as a bordered, clickable row 56 high, with a 56 by 56 rounded image box on
     * the left and the title in the remaining width. The box keeps its size even when
     * card.imageUrl is null, so titles line up across cards.
     */
    public static final void SearchLandingItem(androidx.compose.ui.b modifier, SearchLandingCard card, Function0 onClickItem,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(894453752);
        ComposeLayoutState applier = composer.a_4;
        // Each argument sets one of two values in its own three-bit slot: 4 or 2 for the modifier,
        // 32 or 16 for the card, and 256 or 128 for the handler, chosen by the composer's check of
        // the new value.
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.I(card) ? 32 : 16)
                | (composer.w(onClickItem) ? 256 : 128);
        // The body runs unless the masked bits equal 146, which is 2 + 16 + 128 with bit 0 clear,
        // meaning all three arguments took their lower value; in that case the else branch calls C
        // instead.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            Size2.Scale scale = SizeLocals.current(composer).scale;
            androidx.compose.ui.b modifier2 = SizeModifiers.fillMaxSize(SizeModifiers.height(modifier, 56.0F), 1.0F);
            ClickableFactory clickable = new ClickableFactory(onClickItem);
            androidx.compose.ui.b modifier3 = ComposedModifierKt.a(modifier2, InspectableValueKt.a, clickable);
            // The semantics block has no keys, so it is built only while the slot still holds the
            // empty marker and is then reused on every later pass.
            Object semanticsBlock = composer.v();
            if (semanticsBlock == androidx.compose.runtime.a.a_2.a) {
                semanticsBlock = new SemanticsLambda(13);
                composer.p(semanticsBlock);
            }
            androidx.compose.ui.b modifier4 = ModifierUtils.semantics(modifier3, false, (Function1) semanticsBlock);
            Size2.Scale scale2 = SizeLocals.current(composer).scale;
            long borderColor = ComposeUtilsKt3.colors(composer).border;
            SpacingLocal.current(composer).getClass();
            // A 1-wide border in the theme's border color with corner radius 4, the same radius
            // used to clip the image below.
            androidx.compose.ui.b modifier5 = BorderModifiers.border(modifier4, 1.0F, borderColor, CornerShapes.rounded(4.0F));
            SpacingLocal.current(composer).getClass();
            androidx.compose.ui.b modifier6 = ComposeUtils.padding(modifier5, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            SpacingLocal.current(composer).getClass();
            // The row spaces its children 8 apart and centers them vertically, so the image and a
            // one- or two-line title share a middle line.
            k rowMeasurePolicy = j.a(new androidx.compose.foundation.layout.a.h(8.0F, true, new InsetMarginApplier()),
                    AlignmentStrategy.Defaults.centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo currentCompositionLocalMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier6);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // No node can be emitted without an applier, so this path ends in invalidApplier
            // instead of continuing.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // The node's measure policy, local map, key hash, init step and modifier are applied
            // in this sequence, and the same sequence is repeated for each node this file emits.
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> setCompositionLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.set(composer, currentCompositionLocalMap, setCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.set(composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.update(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.set(composer, materialized, setModifier);
            Size2.Scale scale3 = SizeLocals.current(composer).scale;
            // The image box is 56 by 56 and clipped with radius 4, so it is square and as tall as
            // the row.
            androidx.compose.ui.b imageModifier = ActionHandler.clipRounded(4.0F, composer,
                    SizeModifiers.size(androidx.compose.ui.b.a.b, 56.0F));
            NodeMeasurePolicy boxMeasurePolicy = OverscrollConfig.boxMeasurePolicy(AlignmentStrategy.Defaults.topStart, false);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            ComposeLayoutInfo currentCompositionLocalMap2 = composer.O();
            androidx.compose.ui.b materialized2 = ComposedModifierKt.d(composer, imageModifier);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.set(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            StringUtils2.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer, initNode);
            ComposeSemanticsHelpers.set(composer, materialized2, setModifier);
            // A null imageUrl takes the empty branch and leaves the box blank. Each branch opens
            // with its own key and closes with T(false), so the calls stay paired whichever way it
            // goes.
            String imageUrl = card.imageUrl;
            if (imageUrl == null) {
                composer.J(11509017);
                composer.T(false);
            } else {
                composer.J(11509018);
                // The image fills the whole box with the crop scale applied.
                ImageComposables.image(e.a(imageUrl, composer, 0), null, SizeModifiers.fillMaxSizeModifier, null,
                        PairFloatOperation.Scales.crop, 0.0F, null, composer, 25008, 104);
                Unit result = Unit.a;
                composer.T(false);
            }
            composer.T(true);
            // Weight 1 with fill set gives the title all the width the image box and the 8 gap
            // leave over.
            RowColumnWeight weight = new RowColumnWeight(1.0F, true);
            String title = card.title;
            TextStyleSpec style = ComposeUtilsKt3.typography(composer).cardTitle;
            long fontSize = OmaLocals.current(composer).smallFontSize;
            long lineHeight = OmaLocals.current(composer).smallLineHeight;
            // Keeps the cardTitle style but swaps in the small font size, the small line height
            // and the body font family from OmaLocals.
            TextStyleSpec titleStyle = TextStyleSpec.copy(style, 0L, fontSize, null, null,
                    OmaLocals.current(composer).families.body, 0, lineHeight, null, null, 16646013);
            ListScaffold.text(title, weight, ComposeUtilsKt3.colors(composer).text, null, 0L, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110584);
            composer.T(true);
        } else {
            composer.C();
        }
        // When a scope comes back, it receives a ComposeLambda10 holding the same arguments and
        // the incoming changed value rather than dirty, so a restart works out the mask again.
        g g1 = composer.V();
        if (g1 != null) {
            g1.d = new ComposeLambda10(modifier, card, onClickItem, changed, 2);
        }
    }

    /**
     * Lays out a section as a column with an optional upper-cased title followed by rows of
     * SearchLandingItem. Each item's click is passed on together with its card to onItemClick.
     */
    public static final void SearchLandingSection(androidx.compose.ui.b modifier, SearchLandingSection section,
            Function1 onItemClick, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-583812005);
        ComposeLayoutState applier = composer.a_4;
        // ORing in 6 always sets the value 2 for the modifier, and 6 & 0x93 = 2, so the modifier
        // never keeps this body from being skipped; the body builds on the companion rather than
        // on modifier.
        int dirty = changed | 6 | (composer.w(section) ? 32 : 16) | (composer.w(onItemClick) ? 256 : 128);
        androidx.compose.ui.b restartModifier;
        // The body is skipped when the masked bits equal 146, that is 2, 16 and 128 set with bit 0
        // clear.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            SpacingLocal.current(composer).getClass();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The column starts from the bare companion with 20 of padding from paddingSymmetric
            // and stacks the title and rows 8 apart, aligned to the start.
            androidx.compose.ui.b modifier2 = ComposeUtils.paddingSymmetric(companion, 20.0F, 0.0F, 2);
            SpacingLocal.current(composer).getClass();
            c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0F, true,
                    new InsetMarginApplier()), AlignmentStrategy.Defaults.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo currentCompositionLocalMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier2);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.update(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
            String title = section.title;
            // A null title, or one the StringsKt check flags, becomes null, so the header branch
            // below is skipped.
            if (title == null || StringsKt.H(title)) {
                title = null;
            }
            if (title == null) {
                composer.J(-1366748051);
                composer.T(false);
            } else {
                composer.J(-1366748050);
                // Locale.ROOT makes the upper-casing independent of the device locale, so a title
                // such as "fish" becomes "FISH" and locale-specific rules such as the Turkish
                // dotted i are not applied.
                String upperCase = title.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                TextStyleSpec titleStyle = ComposeUtilsKt3.typography(composer).sectionHeader;
                ListScaffold.text(upperCase, null, ComposeUtilsKt3.colors(composer).text, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                Unit result = Unit.a;
                composer.T(false);
            }
            composer.J(-1291005927);
            // Cards are laid out two per row; a short row is filled up with a weighted spacer.
            for (List itemList : (ArrayList<List>) CollectionsKt.E(section.cards, 2)) {
                // Each row fills the full width, goes through heightIntrinsicMin, and places its
                // children top-aligned and 8 apart.
                androidx.compose.ui.b rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                IntrinsicSize size = IntrinsicSize.Min;
                androidx.compose.ui.b rowModifier2 = EntryPoints.heightIntrinsicMin(rowModifier);
                SpacingLocal.current(composer).getClass();
                k rowMeasurePolicy = j.a(new androidx.compose.foundation.layout.a.h(8.0F, true, new InsetMarginApplier()),
                        AlignmentStrategy.Defaults.top, composer, 0);
                int compositeKeyHash2 = Long.hashCode(composer.T);
                ComposeLayoutInfo currentCompositionLocalMap2 = composer.O();
                androidx.compose.ui.b materialized2 = ComposedModifierKt.d(composer, rowModifier2);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.b;
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(factory2);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.set(composer, currentCompositionLocalMap2, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.set(composer, compositeKeyHash2, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.update(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.set(composer, materialized2, ComposeUiNode.Companion.d);
                composer.J(-614011480);
                for (SearchLandingCard card : (List<SearchLandingCard>) itemList) {
                    if (!(1.0F > 0.0)) {
                        RequirementErrors.fail("invalid weight; must be greater than zero");
                    }
                    RowColumnWeight weight = new RowColumnWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The click action is rebuilt when onItemClick was flagged changed (its bits
                    // masked with 0x380 equal 256) or when the card differs. Otherwise the stored
                    // SwitchingAction is reused, so the item's handler argument stays the same
                    // object.
                    boolean clickChanged = (dirty & 0x380) == 256 | composer.I(card);
                    Object onClick = composer.v();
                    if (clickChanged || onClick == androidx.compose.runtime.a.a_2.a) {
                        onClick = new SwitchingAction(9, onItemClick, card);
                        composer.p(onClick);
                    }
                    // The weight serves as the item's modifier, and changed 0 leaves the item to
                    // build its own mask.
                    SearchLandingItem(weight, card, (Function0) onClick, composer, 0);
                }
                composer.T(false);
                // A short row gets a spacer weighted by the number of missing cards. With one
                // card, 2 - 1 = 1, so the card and the spacer split the row and the lone card is
                // as wide as a card in a full row.
                if (itemList.size() < 2) {
                    composer.J(-1854104278);
                    float remaining = 2 - itemList.size();
                    if (!(remaining > 0.0)) {
                        RequirementErrors.fail("invalid weight; must be greater than zero");
                    }
                    OverscrollConfig.spacer(new RowColumnWeight(remaining > Float.MAX_VALUE ? Float.MAX_VALUE : remaining, true),
                            composer, 0);
                    composer.T(false);
                } else {
                    composer.J(-1854000490);
                    composer.T(false);
                }
                composer.T(true);
            }
            // restartModifier is the companion when the body ran and the caller's modifier when it
            // was skipped. SearchLandingSectionRestart below captures whichever of the two was
            // set.
            restartModifier = companion;
            composer.T(false);
            composer.T(true);
        } else {
            composer.C();
            restartModifier = modifier;
        }
        g g1 = composer.V();
        if (g1 != null) {
            g1.d = new SearchLandingSectionRestart(restartModifier, section, onItemClick, changed);
        }
    }

    /**
     * Draws a horizontally scrolling tab row inside a full-width box whose background indicator is
     * drawn from pagerState and scrollState. The tabs come from TabRowContent, built on list,
     * pagerState and a remembered coroutine scope.
     */
    public static final void SearchLandingTabBar(androidx.compose.ui.b modifier, List list, f pagerState,
            androidx.compose.foundation.lazy.b scrollState, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(73557123);
        // The modifier is fixed at 6, as in SearchLandingSection. list, pagerState and scrollState
        // take 32 or 16, 256 or 128, and 2048 or 1024.
        int dirty = changed | 6 | (composer.w(list) ? 32 : 16) | (composer.I(pagerState) ? 256 : 128)
                | (composer.I(scrollState) ? 2048 : 1024);
        boolean noChange = false;
        androidx.compose.ui.b restartModifier;
        // 1170 = 2 + 16 + 128 + 1024, the value reached when every argument took its lower value.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // The scope slot has no keys, so one coroutine scope is created on the first pass and
            // kept; TabRowContent receives that same scope.
            Object scopeSlot = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (scopeSlot == empty) {
                scopeSlot = EffectRunner.rememberScope(EmptyCoroutineContext.a, composer);
                composer.p(scopeSlot);
            }
            CoroutineContextHolder coroutineScope = (CoroutineContextHolder) scopeSlot;
            int pagerChanged = dirty & 0x380;
            int scrollChanged = dirty & 0x1c00;
            // keysChanged is 1 when pagerState or scrollState was flagged changed, and then the
            // effect block built from them is replaced.
            int keysChanged = (pagerChanged == 256 ? 1 : 0) | (scrollChanged == 2048 ? 1 : 0);
            Object effectSlot = composer.v();
            if (keysChanged != 0 || effectSlot == empty) {
                effectSlot = new SearchLandingTabsKt$SearchLandingTabBar$1$1(pagerState, scrollState, null);
                composer.p(effectSlot);
            }
            Function2 syncEffect = (Function2) effectSlot;
            int shiftedDirty = dirty >> 6;
            // The block is passed to launchEffect2 together with pagerState and list; scrollState
            // reaches it only through the block's construction above.
            EffectRunner.launchEffect2(pagerState, list, syncEffect, composer);
            long indicatorColor = ((ColorPalette) composer.K(ColorLocals.localColors)).primary;
            composer.J(1968973601);
            Density3 density = (Density3) composer.K(CompositionLocalsKt.h);
            Size2.Scale scale = SizeLocals.current(composer).scale;
            // The indicator is 3 thick in density-independent units and converted to pixels, so at
            // a density of 2.5 it is 7.5 px.
            float indicatorHeight = density.toPx(3.0F);
            composer.T(false);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b modifier2 = ModifierFactory2.fillMaxWidth(companion);
            // The drawer is rebuilt when the pager or scroll state was flagged, or when the color
            // or the pixel height changed. A theme or density change therefore draws with the new
            // values.
            boolean drawChanged = pagerChanged == 256 | scrollChanged == 2048 | composer.e(indicatorColor)
                    | composer.c(indicatorHeight);
            Object drawSlot = composer.v();
            if (drawChanged || drawSlot == empty) {
                PagerIndicatorDrawer drawer = new PagerIndicatorDrawer(pagerState, scrollState, indicatorColor, indicatorHeight);
                composer.p(drawer);
                drawSlot = drawer;
            }
            // The indicator is painted behind the full-width box, beneath the tab row laid out
            // inside it.
            androidx.compose.ui.b modifier3 = CoroutineUtilsKt.drawBehind(modifier2, (Function1) drawSlot);
            NodeMeasurePolicy boxMeasurePolicy = OverscrollConfig.boxMeasurePolicy(AlignmentStrategy.Defaults.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo currentCompositionLocalMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier3);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.update(composer, ComposeUiNode.Companion.h);
            MultiModeAdapter.setModifier(composer, materialized, ComposeUiNode.Companion.d, composer);
            PaddingSpec contentPadding = ComposeUtils.paddingValues(20.0F, 0.0F, 2);
            SpacingLocal.current(composer).getClass();
            androidx.compose.foundation.layout.a.h horizontalArrangement = new androidx.compose.foundation.layout.a.h(12.0F, true,
                    new InsetMarginApplier());
            // The tab content is rebuilt when list, the pager state or the coroutine scope
            // changes; noChange only supplies the false side of the pager test.
            boolean contentChanged = composer.w(list) | (pagerChanged == 256 ? true : noChange) | composer.w(coroutineScope);
            Object contentSlot = composer.v();
            if (contentChanged || contentSlot == empty) {
                contentSlot = new TabRowContent(list, pagerState, coroutineScope, 1);
                composer.p(contentSlot);
            }
            // dirty >> 6 moves scrollState's bits from 0x1c00 to 0x70, the lazy row's
            // second-argument slot, so 2048 >> 6 = 32. The row gets 20 of content padding and
            // spaces tabs 12 apart.
            ColorGroupRow.lazyRow(null, scrollState, contentPadding, horizontalArrangement, null, null, false, null,
                    (Function1) contentSlot, composer, shiftedDirty & 0x70, 489);
            composer.T(true);
            restartModifier = companion;
        } else {
            composer.C();
            restartModifier = modifier;
        }
        g g1 = composer.V();
        if (g1 != null) {
            g1.d = new SearchLandingTabBarRestart(restartModifier, list, pagerState, scrollState, changed);
        }
    }

    /**
     * Shows pages in a horizontal pager, each built by SectionListContent from tabLabels,
     * keyIndexMap and onSectionActionCallback. A layout modifier holds the same map plus two
     * states that start at 0, and two effects built from the pager and scroll states hold those
     * same states.
     */
    public static final void SearchLandingTabPager(androidx.compose.ui.b modifier, List tabLabels, f pagerState,
            androidx.compose.foundation.lazy.b scrollState, Function1 onSectionActionCallback,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1300322054);
        // onSectionActionCallback fills a fifth slot with 16384 or 8192.
        int dirty = changed | 6 | (composer.w(tabLabels) ? 32 : 16) | (composer.I(pagerState) ? 256 : 128)
                | (composer.I(scrollState) ? 2048 : 1024) | (composer.w(onSectionActionCallback) ? 16384 : 8192);
        androidx.compose.ui.b restartModifier;
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the value when every argument took its lower value.
        if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The map is replaced whenever tabLabels is flagged changed, so nothing gathered for
            // an earlier label list carries over.
            boolean labelsChanged = composer.I(tabLabels);
            Object mapSlot = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (labelsChanged || mapSlot == empty) {
                mapSlot = new ObservableStateMap<>();
                composer.p(mapSlot);
            }
            ObservableStateMap keyIndexMap = (ObservableStateMap) mapSlot;
            boolean labelsChanged2 = composer.I(tabLabels);
            Object scrollStateSlot = composer.v();
            if (labelsChanged2 || scrollStateSlot == empty) {
                // Like the map, this state is recreated from 0 whenever tabLabels changes.
                scrollStateSlot = l.a(0);
                composer.p(scrollStateSlot);
            }
            DecayProvider scrollTrackState = (DecayProvider) scrollStateSlot;
            int scrollChanged = dirty & 0x1c00;
            // The scroll effect block is replaced when scrollState was flagged changed or
            // scrollTrackState is a new instance.
            boolean scrollEffectChanged = scrollChanged == 2048 | composer.I(scrollTrackState);
            Object scrollEffectSlot = composer.v();
            if (scrollEffectChanged || scrollEffectSlot == empty) {
                scrollEffectSlot = new SearchLandingTabsKt$SearchLandingTabPager$1$1(scrollState, scrollTrackState, null);
                composer.p(scrollEffectSlot);
            }
            Function2 scrollEffect = (Function2) scrollEffectSlot;
            int shiftedDirty = dirty >> 6;
            EffectRunner.launchEffect2(tabLabels, scrollState, scrollEffect, composer);
            boolean labelsChanged3 = composer.I(tabLabels);
            Object pageStateSlot = composer.v();
            if (labelsChanged3 || pageStateSlot == empty) {
                pageStateSlot = l.a(0);
                composer.p(pageStateSlot);
            }
            DecayProvider pageTrackState = (DecayProvider) pageStateSlot;
            int pagerChanged = dirty & 0x380;
            // The page effect block depends on scrollState, pagerState and pageTrackState. It is
            // launched together with tabLabels, pagerState and scrollState.
            boolean pageEffectChanged = scrollChanged == 2048 | pagerChanged == 256 | composer.I(pageTrackState);
            Object pageEffectSlot = composer.v();
            if (pageEffectChanged || pageEffectSlot == empty) {
                pageEffectSlot = new SearchLandingTabsKt$SearchLandingTabPager$2$1(pagerState, scrollState, pageTrackState, null);
                composer.p(pageEffectSlot);
            }
            EffectRunner.launchEffect3(tabLabels, pagerState, scrollState, (Function2) pageEffectSlot, composer);
            SpacingLocal.current(composer).getClass();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b modifier2 = ComposeUtils.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            restartModifier = companion;
            boolean pagerKeyChanged = pagerChanged == 256;
            // The layout lambda captures the map and both states, so it is rebuilt whenever any of
            // them is recreated after a label change; otherwise it would keep the old instances.
            boolean layoutChanged = composer.I(keyIndexMap) | pagerKeyChanged | composer.I(scrollTrackState)
                    | composer.I(pageTrackState);
            Object layoutSlot = composer.v();
            if (layoutChanged || layoutSlot == empty) {
                layoutSlot = new ComposableLambdaImpl2(pagerState, keyIndexMap, scrollTrackState, pageTrackState);
                composer.p(layoutSlot);
            }
            androidx.compose.ui.b modifier3 = ComposeSemanticsHelpers.layout(modifier2, (ComposableFunction3) layoutSlot);
            // The page lambda is kept under a fixed key and gets the same keyIndexMap instance
            // that the layout modifier holds.
            ComposableLambdaImpl pageContent = ComposableLambdas.rememberLambda(-108569017,
                    new SectionListContent(keyIndexMap, tabLabels, onSectionActionCallback), composer);
            // dirty >> 6 moves the pager bits from 0x380 to 0xe, the pager's first-argument slot,
            // so 256 >> 6 = 4.
            PagerComposables.horizontalPager(pagerState, modifier3, null, null, 1, 0.0F, AlignmentStrategy.Defaults.top, null,
                    false, null, null, null, pageContent, composer, shiftedDirty & 0xe | 0x186000, 16300);
        } else {
            composer.C();
            restartModifier = modifier;
        }
        g g1 = composer.V();
        if (g1 != null) {
            g1.d = new SearchLandingTabPagerRestart(restartModifier, tabLabels, pagerState, scrollState,
                    onSectionActionCallback, changed);
        }
    }

    // Space left below the last item, or null while the last item is not visible.
    public static final Integer getLastItemTrailingSpace(androidx.compose.foundation.lazy.b $this$lastItemTrailingSpace) {
        ScrollLayoutInfo layoutInfo = $this$lastItemTrailingSpace.j();
        VisibleItemInfo last = (VisibleItemInfo) CollectionsKt.T(layoutInfo.visibleItemsInfo());
        // With no visible item there is no last item, so the result is null.
        if (last == null) {
            return null;
        }
        // Being visible is not enough, because the last visible entry must also be the list's
        // final item. With 30 items only index 29 qualifies, so a list that has not reached its
        // end yields null.
        if (!(last.getIndex() == layoutInfo.totalItemsCount() - 1)) {
            last = null;
        }
        // Once the final item shows, the result can go negative while that item still runs past
        // the viewport end: end 1000, offset 900 and size 150 give -50.
        if (last == null) {
            return null;
        }
        // This is measured from the item's end, so the item's own extent is excluded. For
        // example, viewportEndOffset 1000, an offset of 800 and a size of 150 give 50.
        return Integer.valueOf(layoutInfo.viewportEndOffset() - (last.getOffset() + last.getSize()));
    }
}
