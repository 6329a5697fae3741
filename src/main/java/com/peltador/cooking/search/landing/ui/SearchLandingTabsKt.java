/*
 * Builds the Compose UI for a search landing screen. It has a helper that measures the space after
 * the last visible item of a lazy list, a card item with an optional cropped image and a title,
 * and a section that lays cards out in rows under an optional uppercase heading. It also has a tab
 * strip drawn as a lazy row with an indicator painted behind it, and a horizontal pager for the
 * tab pages. The section renders each card through the item composable and wraps the card-click
 * callback in a cached per-card lambda. The tab bar and the pager both take the tab list, a pager
 * state and a lazy list state, and each launches coroutine effects keyed partly on them, while the
 * pager shares a TabScrollCollector and two IntState offsets between its effects, its layout block
 * and its page content.
 */
package com.peltador.cooking.search.landing.ui;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.platform.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.AppTheme;
import unnamed.BorderModifiers;
import unnamed.BoxComposables;
import unnamed.BoxPolicy;
import unnamed.ClipModifiers;
import unnamed.ColorValue;
import unnamed.ColumnLayouts;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeAction;
import unnamed.ComposeBlockWrapper;
import unnamed.ComposeScope;
import unnamed.ComposeScopeHolder;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerHandle;
import unnamed.ComposerSetter;
import unnamed.CompositionLocalValues;
import unnamed.ContainerModifiers;
import unnamed.ContentColorLocal;
import unnamed.ContentScales;
import unnamed.DispatchLambda3;
import unnamed.Disposable;
import unnamed.DrawModifiers;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.FloatReader;
import unnamed.Images;
import unnamed.Index;
import unnamed.IntState;
import unnamed.LayoutBlock;
import unnamed.LayoutWeight;
import unnamed.LazyLayouts;
import unnamed.LinearMeasurePolicy;
import unnamed.ListHolder;
import unnamed.MeasurePolicyFactory;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.ModifierUtils;
import unnamed.MultiCaseLambda;
import unnamed.NodeUpdates;
import unnamed.PaddingModifiers;
import unnamed.PaddingSpec;
import unnamed.Pagers;
import unnamed.RequireHelper;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.SearchLandingCard;
import unnamed.SearchLandingItemUpdate;
import unnamed.SearchLandingSection;
import unnamed.SearchLandingTabPagerScrollState;
import unnamed.SearchLandingTabPagerState;
import unnamed.SearchLandingTabPagerUpdate;
import unnamed.Shapes;
import unnamed.SizeModifierFactory;
import unnamed.StyleProvider;
import unnamed.SwitchingComposeLambda;
import com.peltador.cooking.search.landing.ui.TabScrollCollector;
import unnamed.TaskRunner;
import unnamed.TextLabel;
import unnamed.TextStyleSpec;
import unnamed.ThemeAccessor;
import unnamed.ThemeProvider;
import unnamed.TypographyStyles;

/**
 * Static holder for the screen's composables and the list helper; it keeps no instance state.
 */
public abstract class SearchLandingTabsKt {
    // Space left after the last item when the last item is visible, otherwise null
    public static final Integer getVisibleItemOffset(androidx.compose.foundation.lazy.b listState) {
        // Layout info is read once, and its visible items, total count and viewport end all come
        // from this one object.
        ListHolder layoutInfo = listState.h();
        Index lastItem = (Index) CollectionsKt.T(layoutInfo.visibleItems);
        if (lastItem != null) {
            // The candidate counts only if its index is totalCount - 1; any other index clears it,
            // so the method returns null, e.g. index 8 in a list of 10 items gives null.
            if (lastItem.index != layoutInfo.totalCount - 1) {
                lastItem = null;
            }
            if (lastItem != null) {
                // Result is viewportEnd minus the item's offset, e.g. viewportEnd 1000 and offset
                // 880 give 120.
                return layoutInfo.viewportEnd - lastItem.offset;
            }
        }
        return null;
    }

    /**
     * Draws one card as a row of fixed height 56 and full width with a 1-wide border and corners
     * of radius 4. A 56 by 56 image slot with the same corner radius comes first, then the title
     * takes the remaining width through weight 1. onClick is attached through a
     * ComposeBlockWrapper together with a new ComposeScopeHolder.
     */
    public static final void SearchLandingItem(Modifier2 modifier, SearchLandingCard card, Function0 onClick, ComposerHandle composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(894453752);
        // Each parameter owns a bit slot: modifier 2 or 4, card 16 or 32, onClick 128 or 256. The
        // higher value is chosen when the composer's check on that argument is true, and all slots
        // are ORed into the caller's changed flags.
        int dirty = changed | (gapComposer.f(modifier) ? 4 : 2) | (gapComposer.f(card) ? 32 : 16) | (gapComposer.h(onClick) ? 256 : 128);
        // 0x93 is 147 (1|2|16|128), so the masked value equals 146 only when bit 0 is clear and
        // every slot holds its lower value. Only in that case is the second argument false.
        if (gapComposer.R(dirty & 1, (dirty & 0x93) != 146)) {
            TypographyStyles typography = StyleProvider.current(gapComposer).typography;
            // Height is fixed at 56 before the full-width fraction of 1.0 is applied; the image
            // slot below uses the same 56 so it fills the card's height.
            Modifier2 sizedModifier = SizeModifierFactory.fillFraction(SizeModifierFactory.height(modifier, 56.0F), 1.0F);
            ComposeScopeHolder interactionHolder = new ComposeScopeHolder(0);
            Modifier2 clickableModifier = androidx.compose.ui.b.b(sizedModifier, new ComposeBlockWrapper(interactionHolder, onClick, 13));
            TypographyStyles typography1 = StyleProvider.current(gapComposer).typography;
            long borderColor = AppTheme.colors(gapComposer).borderColor;
            ThemeProvider.current(gapComposer);
            Modifier2 borderedModifier = BorderModifiers.border(clickableModifier, 1.0F, borderColor, Shapes.rounded(4.0F));
            ThemeProvider.current(gapComposer);
            Modifier2 paddedModifier = PaddingModifiers.padding(borderedModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            ThemeProvider.current(gapComposer);
            // Children are placed 8 apart and centred vertically in the row.
            RowMeasurePolicy rowPolicy = MeasurePolicyFactory.rowPolicy(new LinearMeasurePolicy(8.0F, true, new AlignmentLambda(11)), Alignments.CENTER_VERTICALLY, gapComposer, 48);
            int hashCode = Long.hashCode(gapComposer.T);
            CompositionLocalValues locals = gapComposer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(gapComposer, paddedModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            // Measure policy, locals, hash, reconcile step and modifier are applied in this order
            // here, and the same order repeats for every layout node in this class.
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            ComposerSetter.set(gapComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            ComposerSetter.set(gapComposer, locals, setLocals);
            Integer hashKey = hashCode;
            Function2 setHash = androidx.compose.ui.node.d.g;
            ComposerSetter.set(gapComposer, hashKey, setHash);
            Function1 reconcile = androidx.compose.ui.node.d.h;
            ComposerSetter.reconcile(gapComposer, reconcile);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            ComposerSetter.set(gapComposer, materialized, setModifier);
            TypographyStyles typography2 = StyleProvider.current(gapComposer).typography;
            // The image box is clipped to radius 4, matching the border's corner radius, so the
            // picture's corners follow the card outline.
            Modifier2 imageModifier = ClipModifiers.clipRounded(4.0F, SizeModifierFactory.size(ModifierCompanion.INSTANCE, 56.0F), gapComposer);
            BoxPolicy boxPolicy = BoxComposables.measurePolicy(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(gapComposer.T);
            CompositionLocalValues boxLocals = gapComposer.l();
            Modifier2 boxModifier = androidx.compose.ui.b.d(gapComposer, imageModifier);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            ComposerSetter.set(gapComposer, boxPolicy, setMeasurePolicy);
            ComposerSetter.set(gapComposer, boxLocals, setLocals);
            ModifierUtils.setCompositeHash(boxHash, gapComposer, setHash, gapComposer, reconcile);
            ComposerSetter.set(gapComposer, boxModifier, setModifier);
            String imageUrl = card.imageUrl;
            // The box is emitted even without an imageUrl, so the title starts at the same
            // horizontal position on cards with and without a picture.
            if (imageUrl == null) {
                gapComposer.a0(11509017);
                gapComposer.p(false);
            } else {
                gapComposer.a0(11509018);
                // CROP scaling fills the whole 56 by 56 box, so images of another aspect ratio are
                // cut at the edges rather than stretched.
                Images.image(ComposerSetter.rememberPainter(imageUrl, gapComposer, 0), null, SizeModifierFactory.FILL_MAX_SIZE, null, ContentScales.CROP, 0.0F, null, gapComposer, 25008, 104);
                gapComposer.p(false);
            }
            gapComposer.p(true);
            // Weight 1 with fill true gives the title all the width left after the 56-wide image
            // and the 8 spacing.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            String title = card.title;
            TextStyleSpec itemTitle = AppTheme.typography(gapComposer).itemTitle;
            long textSize = ThemeAccessor.current(gapComposer).textSize;
            long lineHeight = ThemeAccessor.current(gapComposer).lineHeight;
            // The item-title style is copied with the theme's text size, line height and font
            // family passed in place of its own values.
            TextStyleSpec titleStyle = TextStyleSpec.copy(itemTitle, 0L, textSize, null, null, ThemeAccessor.current(gapComposer).fonts.family, 0, lineHeight, null, null, 16646013);
            TextLabel.text(title, weight, AppTheme.colors(gapComposer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                    gapComposer, 0, 24960, 110584);
            gapComposer.p(true);
        } else {
            gapComposer.U();
        }
        // The restart block is set on both branches and captures the original modifier, card,
        // onClick and changed flags.
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            restartScope.block = new SearchLandingItemUpdate(modifier, card, onClick, changed, 0);
        }
    }

    /**
     * Lays out a column with 20 horizontal padding and 8 spacing: an optional uppercase heading,
     * then rows of cards. Each row fills the width, takes its height from its children's minimum
     * intrinsic heights and gives every card weight 1. A row with fewer than two cards is padded
     * with a spacer.
     */
    public static final void SearchLandingSection(Modifier2 modifier, SearchLandingSection section, Function1 onCardClick, ComposerHandle composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-583812005);
        // The modifier slot is ORed in as 6 whatever the argument is; section uses the 16/32 slot
        // and onCardClick the 128/256 slot.
        int dirty = changed | 6 | (gapComposer.h(section) ? 32 : 16) | (gapComposer.h(onCardClick) ? 256 : 128);
        Modifier2 resolvedModifier;
        if (gapComposer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 padded = ModifierUtils.horizontalPadding(gapComposer, companion, 20.0F, 0.0F, 2);
            ThemeProvider.current(gapComposer);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new LinearMeasurePolicy(8.0F, true, new AlignmentLambda(11)), Alignments.START, gapComposer, 0);
            int hashCode = Long.hashCode(gapComposer.T);
            CompositionLocalValues locals = gapComposer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(gapComposer, padded);
            Function0 constructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            ComposerSetter.set(gapComposer, columnPolicy, androidx.compose.ui.node.d.f);
            ComposerSetter.set(gapComposer, locals, androidx.compose.ui.node.d.e);
            ComposerSetter.set(gapComposer, hashCode, androidx.compose.ui.node.d.g);
            ComposerSetter.reconcile(gapComposer, androidx.compose.ui.node.d.h);
            ComposerSetter.set(gapComposer, materialized, androidx.compose.ui.node.d.d);
            String title = section.title;
            // A null title and a title for which StringsKt.H returns true are both treated as
            // absent, so no heading is drawn for them.
            if (title == null || StringsKt.H(title)) {
                title = null;
            }
            if (title == null) {
                gapComposer.a0(-1366748051);
                gapComposer.p(false);
                // resolvedModifier is what the restart block receives; on this path it is the
                // companion, while the skip path below keeps the caller's modifier.
                resolvedModifier = companion;
            } else {
                gapComposer.a0(-1366748050);
                // Locale.ROOT keeps the upper-casing independent of the device language, e.g. a
                // lowercase i is not turned into a dotted capital under a Turkish locale.
                String upperCase = title.toUpperCase(Locale.ROOT);
                TextStyleSpec sectionTitle = AppTheme.typography(gapComposer).sectionTitle;
                long color = AppTheme.colors(gapComposer).contentColor;
                resolvedModifier = companion;
                TextLabel.text(upperCase, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionTitle, gapComposer, 0, 0,
                        131066);
                gapComposer.p(false);
            }
            gapComposer.a0(-1291005927);
            // Cards are laid out two per row
            for (List row : (ArrayList<List>) CollectionsKt.E(section.items, 2)) {
                // Every row starts from the companion with full width; the min intrinsic height
                // modifier sets the row's height from its children's minimum intrinsic heights.
                Modifier2 rowWidth = SizeModifierFactory.fillMaxWidth(resolvedModifier, 1.0F);
                IntrinsicSize size = IntrinsicSize.Min;
                Modifier2 rowModifier = ComposableLambdaFactory.minIntrinsicHeight(rowWidth);
                ThemeProvider.current(gapComposer);
                RowMeasurePolicy rowPolicy = MeasurePolicyFactory.rowPolicy(new LinearMeasurePolicy(8.0F, true, new AlignmentLambda(11)), Alignments.TOP, gapComposer, 0);
                int rowHash = Long.hashCode(gapComposer.T);
                CompositionLocalValues rowLocals = gapComposer.l();
                Modifier2 rowMaterialized = androidx.compose.ui.b.d(gapComposer, rowModifier);
                Function0 rowConstructor = androidx.compose.ui.node.d.b;
                gapComposer.e0();
                if (gapComposer.S) {
                    gapComposer.k(rowConstructor);
                } else {
                    gapComposer.n0();
                }
                ComposerSetter.set(gapComposer, rowPolicy, androidx.compose.ui.node.d.f);
                ComposerSetter.set(gapComposer, rowLocals, androidx.compose.ui.node.d.e);
                ComposerSetter.set(gapComposer, rowHash, androidx.compose.ui.node.d.g);
                ComposerSetter.reconcile(gapComposer, androidx.compose.ui.node.d.h);
                ComposerSetter.set(gapComposer, rowMaterialized, androidx.compose.ui.node.d.d);
                gapComposer.a0(-614011480);
                for (SearchLandingCard card : (List<SearchLandingCard>) row) {
                    // The literal weight 1 always passes this check and the Float.MAX_VALUE clamp,
                    // so every card gets weight 1.
                    if (!(1.0F > 0.0)) {
                        RequireHelper.fail("invalid weight; must be greater than zero");
                    }
                    LayoutWeight weight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // 0x380 isolates the onCardClick slot; a value of 256 there, or a true check
                    // on card, forces a new click lambda.
                    boolean keysChanged = (dirty & 0x380) == 256 | gapComposer.f(card);
                    Object onClick = gapComposer.O();
                    // Otherwise the cached TaskRunner, which binds onCardClick to this card, is
                    // reused, so the item receives the same onClick object across compositions.
                    if (keysChanged || onClick == ComposerEmptyMarker.EMPTY) {
                        onClick = new TaskRunner(22, onCardClick, card);
                        gapComposer.k0(onClick);
                    }
                    SearchLandingItem(weight, card, (Function0) onClick, gapComposer, 0);
                }
                gapComposer.p(false);
                if (row.size() < 2) {
                    gapComposer.a0(-1854104278);
                    // A one-card row gets a spacer of weight 2 - 1 = 1, equal to the card's
                    // weight, so the lone card keeps half the row width. A full row takes the
                    // other branch and gets no spacer.
                    float fillerWeight = 2 - row.size();
                    if (!(fillerWeight > 0.0)) {
                        RequireHelper.fail("invalid weight; must be greater than zero");
                    }
                    BoxComposables.spacer(new LayoutWeight(fillerWeight = fillerWeight > Float.MAX_VALUE ? Float.MAX_VALUE : fillerWeight, true), gapComposer, 0);
                    gapComposer.p(false);
                } else {
                    gapComposer.a0(-1854000490);
                    gapComposer.p(false);
                }
                gapComposer.p(true);
            }
            gapComposer.p(false);
            gapComposer.p(true);
        } else {
            gapComposer.U();
            resolvedModifier = modifier;
        }
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            restartScope.block = new MultiCaseLambda(changed, 4, resolvedModifier, section, onCardClick);
        }
    }

    /**
     * Draws the tab strip as a lazy row over listState, with 20 content padding and 12 spacing
     * between tabs. The indicator is painted behind the row by a SearchLandingTabPagerState that
     * holds both states, the indicator colour and its height in pixels. A coroutine scope is
     * cached and handed to the row content together with tabs and pagerState.
     */
    public static final void SearchLandingTabBar(Modifier2 modifier, List tabs, androidx.compose.foundation.pager.d pagerState,
            androidx.compose.foundation.lazy.b listState, ComposerHandle composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(73557123);
        // Slots: tabs 16/32, pagerState 128/256, listState 1024/2048; the modifier slot is fixed
        // at 6.
        int dirty = changed | 6 | (gapComposer.h(tabs) ? 32 : 16) | (gapComposer.f(pagerState) ? 256 : 128) | (gapComposer.f(listState) ? 2048 : 1024);
        boolean fallback = false;
        Modifier2 resolvedModifier;
        // 0x493 is 1171 (1|2|16|128|1024); 1170 means bit 0 is clear and every slot holds its
        // lower value.
        if (gapComposer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object scopeValue = gapComposer.O();
            EmptyValue empty = ComposerEmptyMarker.EMPTY;
            if (scopeValue == empty) {
                // The scope is created only when nothing is cached yet, and no key check here
                // replaces it, so later compositions keep using the same scope.
                scopeValue = Effects.createScope(EmptyCoroutineContext.a, gapComposer);
                gapComposer.k0(scopeValue);
            }
            ComposeScope scope = (ComposeScope) scopeValue;
            int pagerBits = dirty & 0x380;
            int listBits = dirty & 0x1c00;
            // A pagerState slot of 256 or a listState slot of 2048 marks the sync block for
            // rebuilding.
            int keysChanged = (pagerBits == 256 ? 1 : 0) | (listBits == 2048 ? 1 : 0);
            Object syncEffect = gapComposer.O();
            if (keysChanged != 0 || syncEffect == empty) {
                syncEffect = new SearchLandingTabsKt$SearchLandingTabBar$1$1(pagerState, listState, null);
                gapComposer.k0(syncEffect);
            }
            Function2 syncBlock = (Function2) syncEffect;
            int shifted = dirty >> 6;
            // The effect built from pagerState and listState is launched keyed on pagerState and
            // tabs.
            Effects.launchedEffect2(pagerState, tabs, syncBlock, gapComposer);
            long indicatorColor = ((ColorValue) gapComposer.j(ContentColorLocal.LOCAL)).indicator;
            gapComposer.a0(1968973601);
            FloatReader density = (FloatReader) gapComposer.j(o.h);
            TypographyStyles typography = StyleProvider.current(gapComposer).typography;
            // The indicator height of 3 is converted with the current density, so the drawer works
            // in pixels, e.g. density 2 gives 6.
            float indicatorHeight = density.toPx(3.0F);
            gapComposer.p(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 container = ContainerModifiers.container(companion);
            // The drawer is rebuilt when either state slot holds its higher value, or when the
            // composer's checks on the colour or the pixel height report true.
            boolean indicatorChanged = pagerBits == 256 | listBits == 2048 | gapComposer.e(indicatorColor) | gapComposer.c(indicatorHeight);
            Object indicatorDrawer = gapComposer.O();
            if (indicatorChanged || indicatorDrawer == empty) {
                SearchLandingTabPagerState drawer = new SearchLandingTabPagerState(pagerState, listState, indicatorColor, indicatorHeight);
                gapComposer.k0(drawer);
                indicatorDrawer = drawer;
            }
            // drawBehind paints before the box content, so the indicator appears beneath the tab
            // row.
            Modifier2 drawn = DrawModifiers.drawBehind(container, (Function1) indicatorDrawer);
            BoxPolicy boxPolicy = BoxComposables.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(gapComposer.T);
            CompositionLocalValues locals = gapComposer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(gapComposer, drawn);
            Function0 constructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            ComposerSetter.set(gapComposer, boxPolicy, androidx.compose.ui.node.d.f);
            ComposerSetter.set(gapComposer, locals, androidx.compose.ui.node.d.e);
            ComposerSetter.set(gapComposer, hashCode, androidx.compose.ui.node.d.g);
            ComposerSetter.reconcile(gapComposer, androidx.compose.ui.node.d.h);
            NodeUpdates.setModifier(gapComposer, materialized, androidx.compose.ui.node.d.d, gapComposer);
            PaddingSpec contentPadding = PaddingModifiers.paddingValues(20.0F, 0.0F, 2);
            ThemeProvider.current(gapComposer);
            LinearMeasurePolicy arrangement = new LinearMeasurePolicy(12.0F, true, new AlignmentLambda(11));
            // fallback is always false, so the pager term reduces to pagerBits == 256.
            boolean contentChanged = gapComposer.h(tabs) | (pagerBits == 256 ? true : fallback) | gapComposer.h(scope);
            Object content = gapComposer.O();
            if (contentChanged || content == empty) {
                content = new DispatchLambda3(tabs, pagerState, scope, 21);
                gapComposer.k0(content);
            }
            // dirty >> 6 moves listState's bits from 0x1c00 to 0x70, matching listState's place as
            // the row's second argument, e.g. 2048 >> 6 = 32.
            LazyLayouts.lazyRow(null, listState, contentPadding, arrangement, null, null, false, null, (Function1) content, gapComposer, shifted & 0x70, 489);
            gapComposer.p(true);
            resolvedModifier = companion;
        } else {
            gapComposer.U();
            resolvedModifier = modifier;
        }
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            restartScope.block = new SwitchingComposeLambda(resolvedModifier, tabs, pagerState, listState, changed, 17);
        }
    }

    /**
     * Shows one page per tab in a horizontal pager with 16 padding. A TabScrollCollector and two
     * IntState offsets are cached under a check on tabs. One effect gets listState and the tab
     * offset, and the other gets pagerState, listState and the page offset. The pager's layout
     * block reads the pager state, the collector and both offsets, and each page is rendered
     * through a ComposeAction holding the collector, tabs and pageContent.
     */
    public static final void SearchLandingTabPager(Modifier2 modifier, List tabs, androidx.compose.foundation.pager.d pagerState,
            androidx.compose.foundation.lazy.b listState, Function1 pageContent, ComposerHandle composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(1300322054);
        // Same slots as the tab bar, plus 8192 or 16384 for pageContent.
        int dirty = changed | 6 | (gapComposer.h(tabs) ? 32 : 16) | (gapComposer.f(pagerState) ? 256 : 128) | (gapComposer.f(listState) ? 2048 : 1024)
                | (gapComposer.h(pageContent) ? 16384 : 8192);
        Modifier2 resolvedModifier;
        // 0x2493 is 9363, the tab bar's mask plus 8192; 9362 is the case where every slot holds
        // its lower value and bit 0 is clear.
        if (gapComposer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean tabsChanged = gapComposer.f(tabs);
            Object collectorValue = gapComposer.O();
            EmptyValue empty = ComposerEmptyMarker.EMPTY;
            // A new collector replaces the cached one whenever the tabs check is true, so it never
            // holds state from a previous tab list.
            if (tabsChanged || collectorValue == empty) {
                collectorValue = new TabScrollCollector();
                gapComposer.k0(collectorValue);
            }
            TabScrollCollector collector = (TabScrollCollector) collectorValue;
            boolean tabsChanged1 = gapComposer.f(tabs);
            Object tabOffsetValue = gapComposer.O();
            if (tabsChanged1 || tabOffsetValue == empty) {
                tabOffsetValue = e.h(0);
                gapComposer.k0(tabOffsetValue);
            }
            IntState tabOffset = (IntState) tabOffsetValue;
            int listBits = dirty & 0x1c00;
            // The first block is rebuilt when the listState slot holds 2048 or the tab offset
            // check is true, and it is launched keyed on tabs and listState.
            boolean firstChanged = listBits == 2048 | gapComposer.f(tabOffset);
            Object firstEffect = gapComposer.O();
            if (firstChanged || firstEffect == empty) {
                firstEffect = new SearchLandingTabsKt$SearchLandingTabPager$1$1(listState, tabOffset, null);
                gapComposer.k0(firstEffect);
            }
            Function2 firstBlock = (Function2) firstEffect;
            int shifted = dirty >> 6;
            Effects.launchedEffect2(tabs, listState, firstBlock, gapComposer);
            boolean tabsChanged2 = gapComposer.f(tabs);
            Object pageOffsetValue = gapComposer.O();
            if (tabsChanged2 || pageOffsetValue == empty) {
                pageOffsetValue = e.h(0);
                gapComposer.k0(pageOffsetValue);
            }
            IntState pageOffset = (IntState) pageOffsetValue;
            int pagerBits = dirty & 0x380;
            // The second block also depends on the pagerState slot; its effect is keyed on tabs,
            // pagerState and listState.
            boolean secondChanged = listBits == 2048 | pagerBits == 256 | gapComposer.f(pageOffset);
            Object secondEffect = gapComposer.O();
            if (secondChanged || secondEffect == empty) {
                secondEffect = new SearchLandingTabsKt$SearchLandingTabPager$2$1(pagerState, listState, pageOffset, null);
                gapComposer.k0(secondEffect);
            }
            Effects.launchedEffect3(tabs, pagerState, listState, (Function2) secondEffect, gapComposer);
            ThemeProvider.current(gapComposer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 padded = PaddingModifiers.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            resolvedModifier = companion;
            // The layout block is rebuilt when the pagerState slot holds 256 or any check on the
            // collector or either offset holder is true. Because all three are recached under the
            // same tabs check, a new tab list also rebuilds it.
            boolean layoutChanged = pagerBits == 256 | gapComposer.f(collector) | gapComposer.f(tabOffset) | gapComposer.f(pageOffset);
            Object layoutValue = gapComposer.O();
            if (layoutChanged || layoutValue == empty) {
                SearchLandingTabPagerScrollState layout = new SearchLandingTabPagerScrollState(pagerState, collector, tabOffset, pageOffset, 9);
                gapComposer.k0(layout);
                layoutValue = layout;
            }
            // dirty >> 6 moves pagerState's bits from 0x380 to 0xe, matching its place as the
            // pager's first argument, e.g. 256 >> 6 = 4.
            Pagers.horizontalPager(pagerState, PaddingModifiers.layout(padded, (LayoutBlock) layoutValue), null, null, 1, 0.0F, Alignments.TOP, null, false, null, null, null,
                    ComposableLambdaFactory.remember(-108569017, gapComposer, new ComposeAction(collector, tabs, pageContent, 2)), gapComposer, shifted & 0xe | 0x186000, 16300);
        } else {
            gapComposer.U();
            resolvedModifier = modifier;
        }
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            // The restart block receives resolvedModifier, tabs, both states, pageContent and the
            // original changed flags.
            restartScope.block = new SearchLandingTabPagerUpdate(resolvedModifier, tabs, pagerState, listState, pageContent, changed, 15);
        }
    }
}
