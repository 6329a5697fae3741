/*
 * Compose UI for a tag screen. TagScreenContent holds the grid scroll state and the filter-sheet
 * flags, then hands them to a scaffold with a top-bar lambda and a content lambda. TagBody picks
 * one of three states for a labeled tag: a full-screen loading indicator, TagErrorContent, or a
 * pull-to-refresh lazy grid whose flags come from the paging load states and from several
 * remembered MutableValue objects. TagLabel, RecipeCountRow and AnimatedSubtitle are small pieces
 * that follow the same pattern. Each method builds a bit mask from its arguments and either
 * composes or calls composer.C(). It then stores a restart lambda carrying the same arguments in
 * scope.d whenever composer.V() returns a scope.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.features.filters.ui.util.PillTag;
import com.peltador.cooking.schema.datasource.TopicGridSort;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentModifierFactory;
import unnamed.AlignmentStrategy;
import unnamed.AlignmentValue;
import unnamed.ArrowTooltipKt;
import unnamed.BoxMeasurePolicy;
import unnamed.Collections2;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda4;
import unnamed.ComposeSetters;
import unnamed.ComposeUtils;
import unnamed.ComposeUtilsKt2;
import unnamed.ComposeUtilsKt3;
import unnamed.CompositionState;
import unnamed.ContentPadding;
import unnamed.ContentSurface;
import unnamed.CookingSupport;
import unnamed.DimensionUtils;
import unnamed.EffectRunner;
import unnamed.ColorUtils;
import unnamed.ErrorMessages;
import unnamed.FilterState;
import unnamed.FilterViewModel;
import unnamed.FloatStateSource;
import unnamed.GridScrollDerivation;
import unnamed.InsetMarginApplier;
import unnamed.Labeled;
import unnamed.LazyGridStates;
import unnamed.LazyGrids;
import unnamed.ListScaffold;
import unnamed.ListScreenContent;
import unnamed.LoadingIndicators;
import unnamed.LocalJuProvider;
import unnamed.MaterialThemeAccess;
import unnamed.ModifierActionRestartLambda;
import unnamed.ModifierLayoutUtils;
import unnamed.ModifierTextRestartLambda;
import unnamed.MutableValue;
import unnamed.RefreshActionLambda;
import unnamed.RefreshGestureState;
import unnamed.RowColumnWeight;
import unnamed.SaveableStateFactoryLambda;
import unnamed.ScaffoldCall;
import unnamed.SharingStartedEagerly;
import unnamed.SizeModifiers;
import unnamed.SortRowRestartLambda;
import unnamed.SplitStrategy;
import unnamed.StateFactoryLambda;
import unnamed.SubtitleRestartLambda;
import unnamed.SwitchedAction2;
import unnamed.TagBodyErrorRestartLambda;
import unnamed.TagBodyLoadingRestartLambda;
import unnamed.TagCallbacks;
import unnamed.TagScreenContentRestartLambda;
import unnamed.TagState;
import unnamed.TagTopBarContent;
import unnamed.TextAlignment;
import unnamed.TopicGridContent;
import unnamed.TopicGridMeta;
import unnamed.TopicGridScreenContent;
import unnamed.TypographyStyle;

/**
 * Stateless holder of static composable functions. Every method takes the parent composer and a
 * changed mask, and each keeps its composer.J / composer.T calls paired on every branch, including
 * early returns.
 */
public final class TagFragmentComposables {

    /**
     * The three sort choices in a fixed order: first published, rating, quickest.
     */
    public static final List<TopicGridSort> SORT_OPTIONS = Collections2.listOf(new TopicGridSort[]{TopicGridSort.FIRST_PUBLISHED,
            TopicGridSort.RATING, TopicGridSort.QUICKEST});

    // Shows a loading indicator until the tag is known, then either the error state or the pull-to-refresh grid.
    public static final void TagBody(androidx.compose.ui.b modifier, Labeled labeled,
            androidx.compose.foundation.lazy.grid.b gridState, TopicGridSort sort, TopicGridMeta topicGridMeta,
            FilterState filterState, FilterViewModel filterViewModel, androidx.paging.compose.b pagingItems, List list,
            TagCallbacks tagCallbacks, Function0 onReload, Function1 onErrorStateChanged,
            androidx.compose.runtime.a parentComposer, int changed) {
        // Each parameter has a three-bit slot in dirty, starting at bit 1. Within a slot, the code
        // adds the lower of the two values when the composer check returns false and the higher
        // when it returns true. For example, for labeled it adds 16 or 32, and for sort it adds
        // 1024 or 2048. Bit 0 comes only from changed.
        GapComposer composer = parentComposer.h(1162344718);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | 6 | (composer.w(labeled) ? 32 : 16) | (composer.I(gridState) ? 256 : 128)
                | (composer.d(sort == null ? -1 : sort.ordinal()) ? 2048 : 1024)
                | (composer.w(topicGridMeta) ? 16384 : 8192)
                | (composer.w(filterState) ? 131072 : 65536) | (composer.w(filterViewModel) ? 1048576 : 524288)
                | (composer.w(pagingItems) ? 8388608 : 4194304) | (composer.w(list) ? 67108864 : 33554432)
                | (composer.I(tagCallbacks) ? 536870912 : 268435456);
        // Second mask, for the trailing parameters. 0x30 fills the onErrorStateChanged slot
        // without checking it, so only onReload's 2 or 4 varies here.
        int dirty1 = 0x30 | (composer.w(onReload) ? 4 : 2);
        androidx.compose.runtime.g scope;
        Function2 restart;
        androidx.compose.ui.b usedModifier;
        // The second argument is false only when every masked low slot bit is set and bit 0 is
        // clear. For example, if all composer checks return false and changed is 0, dirty &
        // 0x12492493 equals 306783378. dirty1 is then 0x32, and 0x32 & 0x13 is 18, so the skip
        // branch can be taken.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // The incoming modifier is not used while composing. Every composed path lays out with
            // this empty default modifier and passes it on to the restart lambdas.
            androidx.compose.ui.b.a defaultModifier = androidx.compose.ui.b.a.b;
            // A null labeled means the tag has not arrived yet. Only the loading indicator is
            // composed, and the method returns before any state below is created.
            if (labeled == null) {
                composer.J(1385625904);
                LoadingIndicators.fullScreenLoading(SizeModifiers.fillMaxSize, composer, 6);
                composer.T(false);
                scope = composer.V();
                if (scope != null) {
                    // The loading restart lambda is built with defaultModifier rather than
                    // modifier, the same choice made in the composed path.
                    restart = new TagBodyLoadingRestartLambda(defaultModifier, labeled, gridState, sort, topicGridMeta,
                            filterState, filterViewModel, pagingItems, list, tagCallbacks, onReload, onErrorStateChanged,
                            changed);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.J(1385875764);
            composer.T(false);
            // Both load flags are recomputed on every composition from the refresh and append
            // parts of the paging state.
            androidx.paging.e refreshState = pagingItems.e().a;
            boolean refreshLoading = refreshState instanceof androidx.paging.e.b;
            boolean appendLoading = pagingItems.e().c instanceof androidx.paging.e.b;
            boolean initialLoading;
            // initialLoading needs both an empty item list and a refresh in progress. With 5 items
            // and a refresh running it is false, so the existing grid stays on screen.
            if (pagingItems.c() == 0 && refreshLoading) {
                initialLoading = true;
            } else {
                initialLoading = false;
            }
            // refreshFailed is kept as 0 or 1 and is set only when nothing has loaded and the
            // refresh state is an e.a.
            int refreshFailed = pagingItems.c() == 0 && refreshState instanceof androidx.paging.e.a ? 1 : 0;
            Object[] noInputs = new Object[0];
            Object adapterHasItemsFactory = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The factory lambda is created once, on the first composition when the cached slot
            // still holds the empty marker, and later compositions reuse it.
            if (adapterHasItemsFactory == empty) {
                adapterHasItemsFactory = new SaveableStateFactoryLambda(3);
                composer.p(adapterHasItemsFactory);
            }
            MutableValue adapterHasItems = (MutableValue) ComposeUtilsKt2.rememberSaveable(noInputs,
                    (Function0) adapterHasItemsFactory, composer);
            Boolean refreshLoadingKey = refreshLoading;
            // The first effect is rebuilt when refreshLoading or the adapterHasItems holder
            // changes. It is keyed on refreshLoading alone, so it restarts each time that flag
            // flips.
            boolean loadingEffectChanged = composer.b(refreshLoading) | composer.I(adapterHasItems);
            Object loadingEffect = composer.v();
            if (loadingEffectChanged || loadingEffect == empty) {
                loadingEffect = new TagFragmentKt$TagBody$2$1(refreshLoading, adapterHasItems, null);
                composer.p(loadingEffect);
            }
            EffectRunner.launchedEffect(composer, refreshLoadingKey, (Function2) loadingEffect);
            Object[] noInputs1 = new Object[0];
            Object showEmptyStateFactory = composer.v();
            if (showEmptyStateFactory == empty) {
                showEmptyStateFactory = new StateFactoryLambda(5);
                composer.p(showEmptyStateFactory);
            }
            MutableValue showEmptyState = (MutableValue) ComposeUtilsKt2.rememberSaveable(noInputs1,
                    (Function0) showEmptyStateFactory, composer);
            Boolean initialLoadingKey = initialLoading;
            // This effect reads initialLoading, adapterHasItems and showEmptyState. It is keyed on
            // initialLoading, so the empty-state decision is revisited when the first load starts
            // or ends.
            boolean emptyEffectChanged = composer.I(adapterHasItems) | composer.b(initialLoading)
                    | composer.I(showEmptyState);
            Object emptyEffect = composer.v();
            if (emptyEffectChanged || emptyEffect == empty) {
                emptyEffect = new TagFragmentKt$TagBody$3$1(initialLoading, adapterHasItems, showEmptyState, null);
                composer.p(emptyEffect);
            }
            EffectRunner.launchedEffect(composer, initialLoadingKey, (Function2) emptyEffect);
            Integer totalCount;
            boolean emptyResult;
            // emptyResult needs showEmptyState true, zero items, a refresh state of e.c and a
            // totalCount of exactly 0. For example, totalCount 0 gives true, while a null
            // totalCount falls through to false here.
            if ((Boolean) showEmptyState.getValue() && pagingItems.c() == 0
                    && refreshState instanceof androidx.paging.e.c
                    && (totalCount = topicGridMeta.totalCount) != null && totalCount.intValue() == 0) {
                emptyResult = true;
            } else {
                emptyResult = false;
            }
            // missingCount checks the same conditions as emptyResult but requires totalCount to be
            // null. The two flags can never both be set.
            int missingCount = ((Boolean) showEmptyState.getValue()).booleanValue() && pagingItems.c() == 0
                    && refreshState instanceof androidx.paging.e.c && topicGridMeta.totalCount == null ? 1 : 0;
            Object isSearchActiveState = composer.v();
            if (isSearchActiveState == empty) {
                isSearchActiveState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(isSearchActiveState);
            }
            MutableValue isSearchActive = (MutableValue) isSearchActiveState;
            Object hasResultsState = composer.v();
            if (hasResultsState == empty) {
                hasResultsState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(hasResultsState);
            }
            MutableValue hasResults = (MutableValue) hasResultsState;
            List<PillTag> pillTagList = filterState.pillTags;
            // This effect captures only the two remembered holders, so it is created once. It is
            // keyed on sort and the current pill tags, which restarts it whenever either changes.
            Object filterEffect = composer.v();
            if (filterEffect == empty) {
                filterEffect = new TagFragmentKt$TagBody$4$1(isSearchActive, hasResults, null);
                composer.p(filterEffect);
            }
            EffectRunner.launchedEffectWithKeys(sort, pillTagList, (Function2) filterEffect, composer);
            Boolean searchKey = refreshLoading;
            boolean searchEffectChanged = composer.b(refreshLoading);
            Object searchEffect = composer.v();
            // Rebuilt and restarted whenever refreshLoading flips. It shares isSearchActive and
            // hasResults with the filter effect above.
            if (searchEffectChanged || searchEffect == empty) {
                searchEffect = new TagFragmentKt$TagBody$5$1(refreshLoading, isSearchActive, hasResults, null);
                composer.p(searchEffect);
            }
            EffectRunner.launchedEffect(composer, searchKey, (Function2) searchEffect);
            boolean showError;
            // showError is true when either refreshFailed or missingCount is 1, unless
            // isSearchActive is true. For example, refreshFailed 1 with no active search gives
            // true, and the same failure during a search gives false.
            if (refreshFailed == 0 && missingCount == 0 || (Boolean) isSearchActive.getValue()) {
                showError = false;
            } else {
                showError = true;
            }
            Boolean showErrorKey = showError;
            boolean errorEffectChanged = composer.b(showError);
            Object errorEffect = composer.v();
            if (errorEffectChanged || errorEffect == empty) {
                // Keyed on showError, so the effect built with onErrorStateChanged and the current
                // showError value restarts each time the error decision changes.
                errorEffect = new TagFragmentKt$TagBody$6$1(null, onErrorStateChanged, showError);
                composer.p(errorEffect);
            }
            EffectRunner.launchedEffect(composer, showErrorKey, (Function2) errorEffect);
            if (showError) {
                composer.J(1391916114);
                // Moves onReload's bits from dirty1 slot 0 into TagErrorContent's slot at bits 4
                // to 6. For example, 0x32 << 3 & 0x70 is 16 and 0x34 << 3 & 0x70 is 32.
                TagErrorContent(dirty1 << 3 & 0x70, composer, null, onReload);
                composer.T(false);
                // The error path returns without composing the grid. It installs its own restart
                // lambda so the next recomposition starts again from the top of this method.
                scope = composer.V();
                if (scope != null) {
                    restart = new TagBodyErrorRestartLambda(defaultModifier, labeled, gridState, sort, topicGridMeta,
                            filterState, filterViewModel, pagingItems, list, tagCallbacks, onReload, onErrorStateChanged,
                            changed);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.J(1391979540);
            composer.T(false);
            // isRefreshing is shared by three consumers: the paging effect, the refresh action and
            // the indicator below.
            Object isRefreshingState = composer.v();
            if (isRefreshingState == empty) {
                isRefreshingState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(isRefreshingState);
            }
            MutableValue isRefreshing = (MutableValue) isRefreshingState;
            int pagingItemsBits = 0x1c00000 & dirty;
            // Uses the pagingItems bits already in dirty when they hold 8388608. Otherwise it asks
            // composer.w(pagingItems) again before deciding whether to rebuild the paging effect.
            int pagingItemsChanged = pagingItemsBits != 8388608 && !composer.w(pagingItems) ? 0 : 1;
            Object pagingEffect = composer.v();
            if (pagingItemsChanged != 0 || pagingEffect == empty) {
                pagingEffect = new TagFragmentKt$TagBody$8$1(pagingItems, isRefreshing, null);
                composer.p(pagingEffect);
            }
            EffectRunner.launchedEffect(composer, pagingItems, (Function2) pagingEffect);
            boolean refreshing = (Boolean) isRefreshing.getValue();
            int callbacksBits = 0x70000000 & dirty;
            // 536870912 is the higher value in the tagCallbacks slot, bits 28 to 30. Only that
            // value causes the refresh action to be rebuilt with the current callbacks.
            int callbacksChanged = callbacksBits == 536870912 ? 1 : 0;
            Object onRefresh = composer.v();
            if (callbacksChanged != 0 || onRefresh == empty) {
                onRefresh = new RefreshActionLambda(tagCallbacks, isRefreshing, 1);
                composer.p(onRefresh);
            }
            // The gesture state is driven by the current isRefreshing value, and the action
            // receives the same holder so that the two stay in step.
            RefreshGestureState pullRefreshState = ColorUtils.rememberRefreshState(refreshing, (Function0) onRefresh,
                    composer, 0);
            ContentSurface fullSize = SizeModifiers.fillMaxSize;
            FloatStateSource refreshingState = isRefreshing;
            // The pull-refresh modifier is applied to the full-size box that hosts both the grid
            // and the indicator.
            androidx.compose.ui.b refreshModifier = PullRefreshKt.a(fullSize, pullRefreshState, true);
            BoxMeasurePolicy measurePolicy = ModifierLayoutUtils.rememberBoxPolicy(AlignmentStrategy.Defaults.topStart,
                    false);
            int hashCode = Long.hashCode(composer.T);
            CompositionState localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, refreshModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // The node receives the measure policy, the local map, the hash, the update and the
            // materialized modifier, in that order. The same sequence appears in every layout
            // block in this class.
            ComposeSetters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSetters.applyUpdate(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            LocalJuProvider.current(composer).getClass();
            // Insets of 16 at the third position, with 7 as the last argument. The spacing object
            // below uses 16 as well.
            ContentPadding contentPadding = ComposeUtils.insetsOf(0.0F, 0.0F, 16.0F, 7);
            SplitStrategy.Columns columns = new SplitStrategy.Columns();
            LocalJuProvider.current(composer).getClass();
            androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(16.0F, true,
                    new InsetMarginApplier());
            // The grid content builder is rebuilt when any of its thirteen captured values may
            // have changed. Parameter slots that already carry their higher dirty value
            // short-circuit the composer checks. For example, (0x1c00 & dirty) == 2048 marks a
            // sort change.
            boolean gridContentChanged = composer.w(labeled)
                    | ((0x70000 & dirty) == 131072 || composer.w(filterState))
                    | ((0x380000 & dirty) == 1048576 || composer.w(filterViewModel)) | composer.b(refreshLoading)
                    | composer.w(topicGridMeta) | callbacksBits == 536870912 | composer.I(showEmptyState)
                    | (dirty & 0x1c00) == 2048 | composer.b(initialLoading) | composer.b(emptyResult)
                    | (pagingItemsBits == 8388608 || composer.w(pagingItems)) | composer.w(list)
                    | composer.b(appendLoading);
            Object gridContent = composer.v();
            if (gridContentChanged || gridContent == empty) {
                gridContent = new TopicGridContent(initialLoading, emptyResult, pagingItems, list, appendLoading, labeled,
                        filterState, filterViewModel, refreshLoading, topicGridMeta, tagCallbacks, showEmptyState, sort);
                composer.p(gridContent);
            }
            Function1 gridContentBuilder = (Function1) gridContent;
            // dirty & 0x380 passes gridState's slot, bits 7 to 9, unchanged, because gridState is
            // also the third argument of verticalGrid.
            LazyGrids.verticalGrid(columns, fullSize, gridState, contentPadding, androidx.compose.foundation.layout.a.c,
                    spacing, null, false, null, gridContentBuilder, composer, dirty & 0x380 | 0x30030, 912);
            // Reads isRefreshing through the refreshingState alias. The indicator is centred at
            // the top of the box, above the grid.
            boolean indicatorRefreshing = (Boolean) refreshingState.getValue();
            AlignmentValue topCenter = AlignmentStrategy.Defaults.topCenter;
            ArrowTooltipKt.indicator(indicatorRefreshing, pullRefreshState,
                    AlignmentModifierFactory.INSTANCE.align(defaultModifier, topCenter), 0L, 0L, composer, 64);
            composer.T(true);
            usedModifier = defaultModifier;
        } else {
            // Skip path. Nothing is composed, and the caller's modifier is kept for the restart
            // lambda.
            composer.C();
            usedModifier = modifier;
        }
        scope = composer.V();
        if (scope == null) {
            return;
        }
        // Only the grid path reaches this point. The loading and error paths have already
        // installed their own restart lambdas and returned.
        restart = new TopicGridScreenContent(usedModifier, labeled, gridState, sort, topicGridMeta, filterState,
                filterViewModel, pagingItems, list, tagCallbacks, onReload, onErrorStateChanged, changed);
        scope.d = restart;
    }

    /**
     * Composes the error message, using three string resources and the reload action. The modifier
     * argument is replaced by the default modifier when composing.
     */
    public static final void TagErrorContent(int changed, androidx.compose.runtime.a parentComposer,
            androidx.compose.ui.b modifier, Function0 onReload) {
        GapComposer composer = parentComposer.h(300898482);
        // OR-ing in 6 fills the modifier slot (bits 1 and 2), so dirty always has bit 1 set.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(onReload) ? 32 : 16;
        }
        // Can be skipped only when bit 4 is set and bit 0 is clear. For example, changed 16 gives
        // dirty 22, and 22 & 0x13 is 18.
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            String title = SharingStartedEagerly.stringRes(R.string.tag_error_title, composer);
            String body = SharingStartedEagerly.stringRes(R.string.tag_error_body, composer);
            String reload = SharingStartedEagerly.stringRes(R.string.tag_error_reload, composer);
            androidx.compose.ui.b.a defaultModifier = androidx.compose.ui.b.a.b;
            // dirty & 0xe keeps the modifier slot, which is always 6. dirty << 9 & 0xe000 moves
            // onReload's bits 4 to 6 up to bits 13 to 15, the fifth slot, which matches onReload's
            // position in errorMessage.
            ErrorMessages.errorMessage(defaultModifier, title, body, reload, onReload, composer,
                    dirty & 0xe | dirty << 9 & 0xe000);
            modifier = defaultModifier;
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ModifierActionRestartLambda(modifier, onReload, changed, 1);
        }
    }

    /**
     * Centred body-style text in the secondary colour, inside padded box content.
     */
    public static final void TagLabel(int changed, androidx.compose.runtime.a parentComposer,
            androidx.compose.ui.b modifier, String label) {
        GapComposer composer = parentComposer.h(1855976706);
        // Only label's slot is checked here. Bit 1, needed for the skip test below, has to come
        // from changed.
        int dirty = changed | (composer.I(label) ? 32 : 16);
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            LocalJuProvider.current(composer).getClass();
            LocalJuProvider.current(composer).getClass();
            androidx.compose.ui.b padded = ComposeUtils.paddingSymmetric(modifier, 16.0F, 32.0F);
            BoxMeasurePolicy measurePolicy = ModifierLayoutUtils.rememberBoxPolicy(AlignmentStrategy.Defaults.center,
                    false);
            int hashCode = Long.hashCode(composer.T);
            CompositionState localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSetters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSetters.applyUpdate(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            TypographyStyle bodyStyle = ComposeUtilsKt3.getTypography(composer).bodyStyle;
            // dirty >> 3 & 0xe moves label's bits 4 to 6 into text's first slot. For example, 32
            // becomes 4 and 16 becomes 2.
            ListScaffold.text(label, null, ComposeUtilsKt3.getAdaptiveInfo(composer).secondaryText, null, 0L, null,
                    null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    dirty >> 3 & 0xe, 0, 130042);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ModifierTextRestartLambda(modifier, label, changed, 4);
        }
    }

    /**
     * A full-width padded row with the vertically centred recipe count, followed by a weighted
     * spacer. The sort and onSortSelected arguments are used only in the dirty mask and the
     * restart lambda.
     */
    public static final void RecipeCountRow(androidx.compose.ui.b modifier, Integer recipeCount, TopicGridSort sort,
            Function1 onSortSelected, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-2116570358);
        int dirty = changed | 6 | (composer.I(recipeCount) ? 32 : 16)
                | (composer.d(sort == null ? -1 : sort.ordinal()) ? 256 : 128)
                | (composer.w(onSortSelected) ? 16384 : 8192);
        // The skip test needs bits 1, 4, 7, 10 and 13 all set and bit 0 clear. This method itself
        // sets 6, 16 or 32, 128 or 256, and 8192 or 16384.
        if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            androidx.compose.ui.b.a defaultModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(defaultModifier, 1.0F);
            LocalJuProvider.current(composer).getClass();
            LocalJuProvider.current(composer).getClass();
            androidx.compose.ui.b padded = ComposeUtils.paddingSymmetric(fullWidth, 16.0F, 12.0F);
            AlignmentValue.Vertical centerVertically = AlignmentStrategy.Defaults.centerVertically;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.a_4, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionState localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSetters.set(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSetters.applyUpdate(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            composer.J(1737256134);
            // With a null count the row holds only the spacer. Both branches still open and close
            // a group so that the group structure stays consistent.
            if (recipeCount == null) {
                composer.J(1737185979);
                composer.T(false);
                modifier = defaultModifier;
            } else {
                composer.J(1737185980);
                // The number is passed through CookingSupport.formatCappedCount before being
                // inserted into the topic_grid_recipe_count string.
                String countText = SharingStartedEagerly.formattedString(R.string.topic_grid_recipe_count,
                        new Object[]{CookingSupport.formatCappedCount(recipeCount.intValue())}, composer);
                TypographyStyle bodyStyle = ComposeUtilsKt3.getTypography(composer).bodyStyle;
                long textColor = ComposeUtilsKt3.getAdaptiveInfo(composer).primaryText;
                modifier = defaultModifier;
                ListScaffold.text(countText, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 0, 0, 131066);
                composer.T(false);
            }
            // The weight of 1 goes to the spacer, which comes after the text.
            DimensionUtils.spacer(composer, new RowColumnWeight(1.0F, true));
            composer.T(false);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.ui.b usedModifier = modifier;
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SortRowRestartLambda(usedModifier, recipeCount, sort, onSortSelected, changed, 2);
        }
    }

    /**
     * Builds the screen scaffold. It creates the grid state and the filter-sheet flags once, and
     * passes them into both the top-bar lambda and the content lambda, so the two share the same
     * holders.
     */
    public static final void TagScreenContent(TagState tagState, TopicGridMeta topicGridMeta, FilterState filterState,
            FilterViewModel filterViewModel, androidx.paging.compose.b pagingItems, TagCallbacks tagCallbacks,
            List list, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(694942812);
        androidx.compose.ui.b.a defaultModifier = androidx.compose.ui.b.a.b;
        int dirty;
        // Each slot is checked here only when the caller left its bits at 0. A nonzero value from
        // changed is taken as already known.
        if ((changed & 6) == 0) {
            dirty = (composer.I(defaultModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(tagState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.w(topicGridMeta) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // For filterState, filterViewModel and pagingItems, the caller's extra bit (0x1000,
            // 0x8000 or 0x40000) chooses whether composer.w or composer.I makes the check.
            dirty |= ((changed & 0x1000) == 0 ? composer.I(filterState) : composer.w(filterState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.I(filterViewModel) : composer.w(filterViewModel)) ? 16384
                    : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.I(pagingItems) : composer.w(pagingItems)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.I(tagCallbacks) ? 1048576 : 524288;
        }
        // The list slot sits at bits 22 to 24. dirtyAll is dirty plus that slot, unless changed
        // already filled it.
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.w(list) ? 8388608 : 4194304) : dirty;
        // The skip test covers bit 0 and the low bits of all eight slots, from modifier to list.
        // For example, 0x492492 is 4793490.
        if (composer.o(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            Labeled labeled = tagState.labeled;
            androidx.compose.foundation.lazy.grid.b gridState = LazyGridStates.rememberGridState(composer);
            Object gridScrolledState = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (gridScrolledState == empty) {
                // The derived value built from gridState is created once and handed to the top bar
                // as gridScrolled.
                gridScrolledState = androidx.compose.runtime.n.e(new GridScrollDerivation(gridState, 1));
                composer.p(gridScrolledState);
            }
            FloatStateSource gridScrolled = (FloatStateSource) gridScrolledState;
            // True only before the tag state has loaded while the paging list is still empty. It
            // is recomputed on every composition.
            boolean emptyBeforeLoad = !tagState.loaded && pagingItems.c() == 0;
            Object filterSheetVisibleState = composer.v();
            // Three separate flags, each created once: filterSheetVisible, filterSheetOpen and
            // autoFilterSheetOpened. The refresh effect and the scaffold lambdas all work on these
            // same holders.
            if (filterSheetVisibleState == empty) {
                filterSheetVisibleState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(filterSheetVisibleState);
            }
            MutableValue filterSheetVisible = (MutableValue) filterSheetVisibleState;
            Object filterSheetOpenState = composer.v();
            if (filterSheetOpenState == empty) {
                filterSheetOpenState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(filterSheetOpenState);
            }
            MutableValue filterSheetOpen = (MutableValue) filterSheetOpenState;
            Object autoFilterSheetOpenedState = composer.v();
            if (autoFilterSheetOpenedState == empty) {
                autoFilterSheetOpenedState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(autoFilterSheetOpenedState);
            }
            MutableValue autoFilterSheetOpened = (MutableValue) autoFilterSheetOpenedState;
            androidx.paging.e refreshState = pagingItems.e().a;
            // The effect is rebuilt when pagingItems' slot holds 131072. If not, it is rebuilt
            // when the 0x40000 bit is set and composer.w(pagingItems) returns true.
            int pagingItemsChanged = (dirtyAll & 0x70000) != 131072
                    && ((dirtyAll & 0x40000) == 0 || !composer.w(pagingItems)) ? 0 : 1;
            Object refreshEffect = composer.v();
            if (pagingItemsChanged != 0 || refreshEffect == empty) {
                refreshEffect = new TagFragmentKt$TagScreenContent$1$1(pagingItems, filterSheetOpen,
                        autoFilterSheetOpened, null);
                composer.p(refreshEffect);
            }
            // Keyed on the refresh load state, so the effect restarts each time the paging refresh
            // state changes.
            EffectRunner.launchedEffect(composer, refreshState, (Function2) refreshEffect);
            int callbacksChanged = (dirtyAll & 0x380000) == 1048576 ? 1 : 0;
            Object toggleAction = composer.v();
            if (callbacksChanged != 0 || toggleAction == empty) {
                // The toggle action is rebuilt only when tagCallbacks' slot holds 1048576. It
                // captures filterSheetOpen.
                toggleAction = new SwitchedAction2(8, tagCallbacks, filterSheetOpen);
                composer.p(toggleAction);
            }
            Function0 toggleFilterSheet = (Function0) toggleAction;
            long backgroundColor = MaterialThemeAccess.colors(composer).background;
            // dirtyAll & 0xe forwards the modifier slot. The two lambdas carry fixed keys so that
            // their groups stay stable across recompositions.
            ScaffoldCall.scaffold(defaultModifier,
                    ComposableLambdas.composableLambda(594938912, new TagTopBarContent(tagCallbacks, labeled,
                            emptyBeforeLoad, filterSheetVisible, filterSheetOpen, gridScrolled), composer),
                    null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdas.composableLambda(934236459, new ListScreenContent(emptyBeforeLoad,
                            toggleFilterSheet, labeled, gridState, tagState, topicGridMeta, filterState,
                            filterViewModel, pagingItems, list, tagCallbacks, filterSheetVisible, filterSheetOpen),
                            composer),
                    composer, dirtyAll & 0xe | 0x30000030, 444);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TagScreenContentRestartLambda(tagState, topicGridMeta, filterState, filterViewModel,
                    pagingItems, tagCallbacks, list, changed);
        }
    }

    /**
     * Centred box whose content appears only for a non-null subtitle. The visible flag is passed
     * to AnimatedVisibilityKt.e.
     */
    public static final void AnimatedSubtitle(int changed, androidx.compose.runtime.a parentComposer,
            androidx.compose.ui.b modifier, String subtitle, boolean visible) {
        GapComposer composer = parentComposer.h(-1045662153);
        int dirty = (composer.I(modifier) ? 4 : 2) | changed | (composer.I(subtitle) ? 32 : 16)
                | (composer.b(visible) ? 256 : 128);
        // The mask covers bit 0 plus the low bits of the three slots. For example, changed 0 with
        // all checks false gives 2 | 16 | 128 = 146, so the method can be skipped.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            BoxMeasurePolicy measurePolicy = ModifierLayoutUtils.rememberBoxPolicy(AlignmentStrategy.Defaults.center,
                    false);
            int hashCode = Long.hashCode(composer.T);
            CompositionState localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSetters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSetters.applyUpdate(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            // With a null subtitle the box stays empty, and the branch still opens and closes its
            // own group.
            if (subtitle != null) {
                composer.J(1787039812);
                // dirty >> 6 & 0xe moves visible's bits 7 to 9 into the first slot of the call.
                // For example, 256 becomes 4.
                AnimatedVisibilityKt.e(visible, null, null, null, null,
                        ComposableLambdas.composableLambda(-1424913250, new ComposeLambda4(2, subtitle), composer),
                        composer, dirty >> 6 & 0xe | 0x30000, 30);
                composer.T(false);
            } else {
                composer.J(1787452081);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda takes the caller's original changed mask, not dirty, as do those
            // in every other method here.
            scope.d = new SubtitleRestartLambda(changed, modifier, subtitle, visible);
        }
    }
}
