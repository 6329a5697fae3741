/*
 * Builds a topic screen in Compose: a scaffold with a collapsing top bar, a filter header, a
 * top-rated recipe carousel, a two-row shortcut strip, a paged recipe grid with pull-to-refresh,
 * and loading and offline views. Every composable follows one sequence: build a dirty mask from
 * its inputs, either render or take the skip branch, then hand an object holding its own arguments
 * and the original changed value to the scope from composer.V(), when that scope is not null.
 * Remembered values are read with composer.v() and reused unless an input check is true or the
 * read equals the empty marker, in which case they are rebuilt and stored with composer.p().
 * topicDisplayName is plain Java that the carousel title and the grid header both use for a
 * capitalized topic name.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import coil3.compose.AsyncImagePainter;

import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members: nine composable functions that take a composer and a changed mask as
 * trailing arguments, and one string helper.
 */
public final class TopicsComposablesKt {

    /**
     * Draws a surface filled with the theme's header background and gives it a FilterHeaderContent
     * lambda holding filterState, showFilterBar, filterViewModel and onFilterClick. The caller's
     * modifier is applied only when bit 1 of changed is set and composer.b0() returns false; in
     * every other rendering case androidx.compose.ui.b.a.b is used in its place.
     */
    public static final void FilterHeader(androidx.compose.ui.b modifier, FilterState filterState,
            FilterViewModel filterViewModel, boolean showFilterBar, Function0 onFilterClick,
            androidx.compose.runtime.a $composer, int changed) {
        GapComposer composer = $composer.h(1942250834);
        // Each input adds one of two values depending on its composer check, for example 32 or 16
        // for filterState and 2048 or 1024 for showFilterBar. The constant 6 is always ORed in,
        // and the fixed float 6.0F is checked in the highest slot.
        int dirty = changed | 6 | (composer.w(filterState) ? 32 : 16) | (composer.w(filterViewModel) ? 256 : 128)
                | (composer.b(showFilterBar) ? 2048 : 1024) | (composer.w(onFilterClick) ? 16384 : 8192)
                | (composer.c(6.0F) ? 131072 : 65536);
        androidx.compose.ui.b appliedModifier;
        // The second argument is false only when bit 1 is clear and every masked input took its
        // lower value: 6, 16, 128, 1024, 8192 and 65536 give dirty & 0x12493 = 0x12492 = 74898. A
        // single higher value, such as 32 for filterState, clears the 0x10 bit, so the masked
        // result no longer equals 74898.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.u0();
            // This choice decides which modifier is drawn and also which modifier the restart
            // object records below.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                appliedModifier = modifier;
            } else {
                appliedModifier = androidx.compose.ui.b.a.b;
            }
            composer.U();
            HeaderSurfaces.surface(appliedModifier, null, AppTheme.colorScheme(composer).headerBackground, 0L, 0.0F,
                    0.0F, null,
                    ComposableLambdas.rememberComposableLambda(58014423,
                            new FilterHeaderContent(filterState, showFilterBar, filterViewModel, onFilterClick),
                            composer),
                    composer, 12582918, 122);
        } else {
            // The skip branch draws nothing but keeps the caller's modifier, so the restart object
            // records the same value the caller passed.
            composer.C();
            appliedModifier = modifier;
        }
        // The restart object gets the original changed value, not dirty. If the scope is null,
        // nothing is registered.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FilterHeaderRestart(appliedModifier, filterState, filterViewModel, showFilterBar,
                    onFilterClick, changed);
        }
    }

    /**
     * Shows a carousel of top-rated recipes, titled with the topic's capitalized name in the
     * current locale. From topRated.recipes it derives two remembered values: a map from id to
     * recipe, and a list of card models in list order. It then remembers a provider, two
     * callbacks, the item content and a key lambda, each tied to the inputs it captures, and
     * passes all of them to Carousels.carousel.
     */
    public static final void TopRatedCarousel(androidx.compose.ui.b modifier, RecipeSummary topic,
            TopRatedState topRated, AdsState adsState, androidx.compose.runtime.a $composer, int changed) {
        GapComposer composer = $composer.h(-1925490919);
        int modifierDirty = changed | (composer.I(modifier) ? 4 : 2);
        boolean topicChanged = composer.w(topic);
        // Lower bound for the map's initial capacity.
        int minCapacity = 16;
        int dirty = modifierDirty | (topicChanged ? 32 : 16) | (composer.w(topRated) ? 256 : 128)
                | (composer.I(adsState) ? 2048 : 1024);
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // The locale comes from the AppLocale value read for CompositionLocalsKt.p.
            // topicDisplayName supplies the name, so a lowercase first letter is capitalized
            // before it is formatted into the title string.
            String title = StringResources.formattedStringResource(R.string.topic_top_rated_carousel_title,
                    new Object[]{topicDisplayName(topic, ((AppLocale) composer.K(CompositionLocalsKt.p)).locale)},
                    composer);
            List<CarouselRecipe> recipes = topRated.recipes;
            boolean recipesChanged = composer.I(recipes);
            Object cachedById = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The map is rebuilt only when the recipes check is true or nothing has been stored
            // yet. With duplicate ids, LinkedHashMap.put keeps the last recipe but the first
            // insertion position: for [A(id 1), B(id 2), C(id 1)] the map holds 1→C and 2→B.
            if (recipesChanged || cachedById == empty) {
                int capacity = MapSizing.capacity(IterableSizes.sizeOrDefault(recipes, 10));
                // If MapSizing.capacity returns less than 16, 16 is used as the initial capacity
                // instead.
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                cachedById = map;
                Iterator<CarouselRecipe> iterator = recipes.iterator();
                while (iterator.hasNext()) {
                    CarouselRecipe recipe = iterator.next();
                    map.put(recipe.getId(), recipe);
                }
                composer.p(cachedById);
            }
            Map recipesById = (Map) cachedById;
            // recipes is checked a second time because the card list is a separate remembered
            // value. Unlike the map, it keeps every recipe, duplicates included, in list order, so
            // three recipes always give three cards.
            boolean recipesChangedForCards = composer.I(recipes);
            Object cachedCards = composer.v();
            if (recipesChangedForCards || cachedCards == empty) {
                ArrayList cards = new ArrayList<>(IterableSizes.sizeOrDefault(recipes, 10));
                cachedCards = cards;
                Iterator<CarouselRecipe> iterator = recipes.iterator();
                while (iterator.hasNext()) {
                    cards.add(RecipeCardMapper.toCardModel(iterator.next()));
                }
                composer.p(cachedCards);
            }
            List cardModels = (List) cachedCards;
            // The size is counted from the recipe list, not from the map. With duplicate ids, size
            // is larger than recipesById.size(); the first example above gives 3 against 2.
            int size = recipes.size();
            androidx.compose.ui.b carouselModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            CarouselTitleStyle.Shown titleStyle = new CarouselTitleStyle.Shown(true);
            Object cachedProvider = composer.v();
            // The provider is keyed on nothing, so it is built once and reused on every later run.
            if (cachedProvider == empty) {
                cachedProvider = new DefaultValueLambdas(3);
                composer.p(cachedProvider);
            }
            Function0 provider = (Function0) cachedProvider;
            boolean topRatedChanged = composer.w(topRated);
            // adsStateBits equals 2048 exactly when adsState took the higher dirty value. Because
            // == binds tighter than |, the next line reads topRatedChanged | (adsStateBits ==
            // 2048), and the non-short-circuit | means composer.w(topRated) always runs.
            int adsStateBits = dirty & 0x1c00;
            boolean invalidRecipeCallback = topRatedChanged | adsStateBits == 2048;
            Object cachedRecipeCallback = composer.v();
            if (invalidRecipeCallback || cachedRecipeCallback == empty) {
                cachedRecipeCallback = new CarouselCallbackLambdas(5, topRated, adsState);
                composer.p(cachedRecipeCallback);
            }
            Function2 recipeCallback = (Function2) cachedRecipeCallback;
            // recipesById keeps the same identity until recipes change, so in practice this
            // callback is rebuilt on a recipes change or an adsState change.
            boolean invalidMapCallback = adsStateBits == 2048 | composer.w(recipesById);
            Object cachedMapCallback = composer.v();
            if (invalidMapCallback || cachedMapCallback == empty) {
                cachedMapCallback = new RecipeMapLambdas(2, recipesById, adsState);
                composer.p(cachedMapCallback);
            }
            Function2 mapCallback = (Function2) cachedMapCallback;
            // All four checks are evaluated on every run because | does not short-circuit. The
            // content is rebuilt if the map, adsState, the title text or the recipe count changes;
            // for example, going from 5 to 6 recipes makes composer.d(size) part of a true result.
            boolean invalidItemContent = composer.w(recipesById) | adsStateBits == 2048 | composer.I(title)
                    | composer.d(size);
            Object cachedItemContent = composer.v();
            if (invalidItemContent || cachedItemContent == empty) {
                cachedItemContent = new TopRatedItemContent(recipesById, adsState, title, size);
                composer.p(cachedItemContent);
            }
            Function2 itemContent = (Function2) cachedItemContent;
            Object cachedKey = composer.v();
            // Like the provider, the key lambda has no inputs and is created only once.
            if (cachedKey == empty) {
                cachedKey = new ItemKeyLambdas(9);
                composer.p(cachedKey);
            }
            // The carousel gets the card models for display, while the callbacks and item content
            // look recipes up through recipesById. The modifier is first extended with a
            // full-width fill of 1.0.
            Carousels.carousel(carouselModifier, true, false, titleStyle, title, cardModels, null, 0.0F, provider,
                    recipeCallback, mapCallback, itemContent, (Function1) cachedKey, composer, 102236592, 384, 8320);
        } else {
            // Skip branch: nothing is emitted and no remembered value is touched.
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart object records the caller's modifier and the original changed value.
            scope.d = new TopRatedCarouselRestart(modifier, topic, topRated, adsState, changed);
        }
    }

    /**
     * Picks between a full-screen loader and the refreshable recipe grid. The grid branch emits
     * one layout node holding a pull-to-refresh modifier. Inside it go a vertical grid, whose item
     * content is a remembered TopicsGridContent built from every input, and a refresh indicator
     * placed after the grid.
     */
    public static final void TopicsContent(RecipeSummary topic, TopRatedState topRated, TopicGridMeta meta,
            Integer totalCount, FilterState filterState, FilterViewModel filterViewModel,
            androidx.paging.compose.b pagingItems, List shortcuts, AdsState adsState,
            TopBarScrollBehavior scrollBehavior, androidx.compose.runtime.a $composer, int changed) {
        GapComposer composer = $composer.h(47269278);
        // Ten inputs fill ten slots spaced three bits apart. The highest slot, scrollBehavior,
        // adds 536870912 or 268435456.
        int dirty = changed | (composer.w(topic) ? 4 : 2) | (composer.w(topRated) ? 32 : 16)
                | (composer.w(meta) ? 256 : 128) | (composer.I(totalCount) ? 2048 : 1024)
                | (composer.w(filterState) ? 16384 : 8192) | (composer.w(filterViewModel) ? 131072 : 65536)
                | (composer.w(pagingItems) ? 1048576 : 524288) | (composer.w(shortcuts) ? 8388608 : 4194304)
                | (composer.I(adsState) ? 67108864 : 33554432)
                | (composer.I(scrollBehavior) ? 536870912 : 268435456);
        androidx.compose.runtime.g scope;
        Function2 restart;
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // This fallback is displayName, then name, then keyword. Unlike topicDisplayName, it
            // skips the category name, does no capitalization and can stay null when all three are
            // null. The result feeds both the content check and TopicsGridContent.
            String title = topic.getDisplayName();
            if (title == null) {
                title = topic.getName();
                if (title == null) {
                    title = topic.getKeyword();
                }
            }
            // refreshing is true when field a of pagingItems.e() is an androidx.paging.e.b
            // instance, and appending tests field c the same way. Both are read again on every
            // run.
            boolean refreshing = pagingItems.e().a instanceof androidx.paging.e.b;
            boolean appending = pagingItems.e().c instanceof androidx.paging.e.b;
            // The loader replaces the whole view only while refreshing and while pagingItems.c()
            // returns 0. If refreshing is true and c() returns anything else, the grid stays and
            // only the refresh indicator reflects the state.
            if (refreshing && pagingItems.c() == 0) {
                composer.J(-549467723);
                LoadingIndicators.fullScreenLoading(SizeModifiers.fillSize, composer, 6);
                composer.T(false);
                // The early return registers TopicsContentLoadingRestart in place of the normal
                // restart object and skips the refresh box and the grid entirely.
                scope = composer.V();
                if (scope != null) {
                    restart = new TopicsContentLoadingRestart(topic, topRated, meta, totalCount, filterState,
                            filterViewModel, pagingItems, shortcuts, adsState, scrollBehavior, changed);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.J(-549391804);
            composer.T(false);
            // Ties the refreshing flag to adsState.onRefresh. The resulting state is shared by the
            // pull-refresh modifier and the indicator below.
            RefreshIndicatorState refreshState = RefreshStates.rememberRefreshState(refreshing, adsState.onRefresh,
                    composer, 0);
            Object cachedEnabled = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // refreshEnabled is created only when nothing is stored yet, so later runs reuse it
            // even if a different scrollBehavior is passed in.
            if (cachedEnabled == empty) {
                cachedEnabled = androidx.compose.runtime.n.e(new ScrollStateLambdas(scrollBehavior, 0));
                composer.p(cachedEnabled);
            }
            ObservableValue refreshEnabled = (ObservableValue) cachedEnabled;
            FillModifier fillSize = SizeModifiers.fillSize;
            // The enabled flag is read from refreshEnabled's current value each time this runs,
            // then applied to the full-size modifier.
            androidx.compose.ui.b refreshModifier = PullRefreshKt.a(fillSize, refreshState,
                    (Boolean) refreshEnabled.getValue());
            // The layout policy aligns children to the top start.
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.Defaults.topStart, false);
            int hashCode = Long.hashCode(composer.T);
            LocalMap locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, refreshModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A node can only be emitted when composer.a_4 is not null; otherwise
            // failInvalidApplier runs and null is thrown. When composer.S is true, the node is
            // created from ComposeUiNode's factory, else composer.n() is called. The layout
            // policy, locals, hash code, reuse handler and materialized modifier are then set in
            // that order, and the node is closed by composer.T(true) after its children.
            if (composer.a_4 == null) {
                LayoutHelpers.failInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
            NodeUpdater.applyReuse(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            Spacing.current(composer);
            PaddingSpec contentPadding = LayoutHelpers.contentPadding(0.0F, 0.0F, 16.0F, 7);
            GridColumns.Responsive columns = new GridColumns.Responsive();
            Spacing.current(composer);
            // Items are spaced 16 apart in the arrangement handed to the grid.
            androidx.compose.foundation.layout.a.h spacedArrangement = new androidx.compose.foundation.layout.a.h(16.0F,
                    true, new ArrangementAlignment());
            // filterState, filterViewModel and pagingItems are checked with || so that their
            // composer check is skipped when dirty already holds the higher value, for example
            // (0xe000 & dirty) == 16384 for filterState. adsState (0xe000000) and totalCount
            // (0x1c00) are judged from dirty alone, while topic, topRated, shortcuts, meta, title
            // and both flags always run a composer check.
            boolean invalidContent = composer.w(topic) | (0xe000000 & dirty) == 67108864 | composer.w(topRated)
                    | composer.w(shortcuts) | (dirty & 0x1c00) == 2048
                    | ((0xe000 & dirty) == 16384 || composer.w(filterState))
                    | ((0x70000 & dirty) == 131072 || composer.w(filterViewModel)) | composer.b(refreshing)
                    | composer.w(meta) | ((dirty & 0x380000) == 1048576 || composer.w(pagingItems))
                    | composer.I(title) | composer.b(appending);
            Object cachedContent = composer.v();
            if (invalidContent || cachedContent == empty) {
                // The grid content captures twelve values. Any change among them, including a flip
                // of refreshing or appending, replaces it.
                TopicsGridContent gridContent = new TopicsGridContent(topic, topRated, shortcuts, meta, pagingItems,
                        appending, adsState, totalCount, filterState, filterViewModel, refreshing, title);
                composer.p(gridContent);
                cachedContent = gridContent;
            }
            Function1 content = (Function1) cachedContent;
            // The grid fills the box, uses responsive columns, the padding computed above and 16
            // as spacing, and builds its items from the remembered content function.
            Grids.verticalGrid(columns, fillSize, null, contentPadding, androidx.compose.foundation.layout.a.c,
                    spacedArrangement, null, false, null, content, composer, 196656, 916);
            PositionAlignment indicatorAlignment = Alignments.Defaults.topCenter;
            // The indicator follows the grid inside the same node. It is aligned top-center
            // through BoxScopeHolder.instance and shares refreshState with the pull-refresh
            // modifier.
            RefreshIndicators.indicator(refreshing, refreshState,
                    BoxScopeHolder.instance.align(androidx.compose.ui.b.a.b, indicatorAlignment), 0L, 0L, composer, 64);
            // Closes the box node that was opened by the emission sequence above.
            composer.T(true);
        } else {
            composer.C();
        }
        scope = composer.V();
        if (scope == null) {
            return;
        }
        // Reached after both the render and the skip branches; only the loading branch returns
        // earlier with its own restart object.
        restart = new TopicsContentRestart(topic, topRated, meta, totalCount, filterState, filterViewModel,
                pagingItems, shortcuts, adsState, scrollBehavior, changed);
        scope.d = restart;
    }

    /**
     * Shows the offline_could_not_load_topic string in the body typography and palette text color,
     * inside a full-size column padded by 16 and centered horizontally. The changed mask comes
     * before the composer in this signature, and a changed value of 0 leads straight to the skip
     * branch.
     */
    public static final void OfflineErrorMessage(int changed, androidx.compose.runtime.a $composer) {
        GapComposer composer = $composer.h(-2128091813);
        if (composer.o(changed & 1, changed != 0)) {
            FillModifier fillSize = SizeModifiers.fillSize;
            Spacing.current(composer);
            androidx.compose.ui.b padded = LayoutHelpers.paddingAll(fillSize, 16.0F);
            PositionAlignment.Horizontal centered = Alignments.Defaults.centerHorizontally;
            // The column policy combines arrangement a.e with horizontal centering. It is set on
            // the node together with the padded modifier.
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.e, centered, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            LocalMap locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                LayoutHelpers.failInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
            NodeUpdater.applyReuse(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            String message = StringResources.stringResource(R.string.offline_could_not_load_topic, composer);
            TextStyleSpec style = CookingTheme.typography(composer).body;
            Texts.text(message, null, CookingTheme.palette(composer).text, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, style, composer, 0, 0, 131066);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart object only needs changed, since this composable takes no other input.
            scope.d = new OfflineErrorRestart(changed);
        }
    }

    /**
     * Shows the full-size loader through LoadingIndicators. As in OfflineErrorMessage, a changed
     * value of 0 takes the skip branch.
     */
    public static final void LoadingIndicator(int changed, androidx.compose.runtime.a $composer) {
        GapComposer composer = $composer.h(447048807);
        if (composer.o(changed & 1, changed != 0)) {
            LoadingIndicators.fullScreenLoading(SizeModifiers.fillSize, composer, 6);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new LoadingRestart(changed);
        }
    }

    /**
     * Shows an uppercase overline on the header background. When totalCount is not null, the count
     * text and topic name go into topic_grid_header_overline; otherwise only the name goes into
     * topic_grid_header_overline_no_count.
     */
    public static final void TopicGridHeader(androidx.compose.ui.b modifier, RecipeSummary topic, Integer totalCount,
            androidx.compose.runtime.a $composer, int changed) {
        GapComposer composer = $composer.h(547900946);
        // The constant 6 fills the modifier slot, so only topic (32/16) and totalCount (256/128)
        // can vary. The render test compares dirty & 0x93 with 146 = 0x92.
        int dirty = changed | 6 | (composer.w(topic) ? 32 : 16) | (composer.I(totalCount) ? 256 : 128);
        androidx.compose.ui.b appliedModifier;
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            Locale locale = ((AppLocale) composer.K(CompositionLocalsKt.p)).locale;
            String name = topicDisplayName(topic, locale);
            String overline;
            if (totalCount != null) {
                composer.J(1641653383);
                overline = StringResources.formattedStringResource(R.string.topic_grid_header_overline,
                        new Object[]{NumberFormatting.formatCount(totalCount), name}, composer);
                composer.T(false);
            } else {
                composer.J(1641824503);
                overline = StringResources.formattedStringResource(R.string.topic_grid_header_overline_no_count,
                        new Object[]{name}, composer);
                composer.T(false);
            }
            // The same locale is used for the name and for uppercasing. Under a Turkish locale,
            // for example, a lowercase i becomes a dotted capital İ rather than I.
            String upperOverline = overline.toUpperCase(locale);
            long background = AppTheme.colorScheme(composer).headerBackground;
            ComposableLambdaImpl content = ComposableLambdas.rememberComposableLambda(2082395927,
                    new TextContentLambdas(10, upperOverline), composer);
            // In the render branch the surface always gets the base modifier, not the caller's,
            // and that base modifier is what the restart object records.
            appliedModifier = androidx.compose.ui.b.a.b;
            HeaderSurfaces.surface(appliedModifier, null, background, 0L, 0.0F, 0.0F, null, content, composer,
                    12582918, 122);
        } else {
            composer.C();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TopicGridHeaderRestart(appliedModifier, topic, totalCount, changed);
        }
    }

    /**
     * Builds the whole screen. A saveable CollapsingBarState and a remembered TopBarScrollBehavior
     * come first. A scaffold then attaches the behavior's nested-scroll connection and receives
     * two remembered lambdas: TopBarLambdas for the bar, which gets the behavior, the top-rated
     * Results or null, the collapsed flag and adsState, and TopicsScreenContent for the body,
     * which gets the screen inputs plus the behavior.
     */
    public static final void TopicsScreen(androidx.compose.ui.b modifier,
            com.peltador.cooking.features.topics.viewmodel.TopicsUiState state, TopicGridMeta meta,
            FilterState filterState, FilterViewModel filterViewModel, androidx.paging.compose.b pagingItems,
            AdsState adsState, List shortcuts, androidx.compose.runtime.a $composer, int changed) {
        GapComposer composer = $composer.h(1417569574);
        int dirty = changed | 6 | (composer.w(state) ? 32 : 16) | (composer.w(meta) ? 256 : 128)
                | (composer.w(filterState) ? 2048 : 1024) | (composer.w(filterViewModel) ? 16384 : 8192)
                | (composer.w(pagingItems) ? 131072 : 65536) | (composer.I(adsState) ? 1048576 : 524288)
                | (composer.w(shortcuts) ? 8388608 : 4194304);
        androidx.compose.ui.b appliedModifier;
        // The render test masks with 0x492493 and compares with 4793490 = 0x492492, the value when
        // bit 1 is clear and every input took its lower value.
        if (composer.o(dirty & 1, (0x492493 & dirty) != 4793490)) {
            float barHeight = TopBarDimensions.height;
            TopBarDefaultsToken barDefaults = androidx.compose.material3.a.a_4;
            Object[] inputs = new Object[0];
            StateSaver saver = CollapsingBarState.SAVER;
            // Three constant floats are checked together. If any check is true or nothing is
            // stored yet, the state factory is rebuilt.
            boolean invalidBarState = composer.c(-3.4028235E38F) | composer.c(0.0F) | composer.c(0.0F);
            Object cachedFactory = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (invalidBarState || cachedFactory == empty) {
                cachedFactory = new DefaultValueLambdas(0);
                composer.p(cachedFactory);
            }
            // With an empty inputs array, the saved bar state is never reset by a key change. It
            // is restored through CollapsingBarState.SAVER, and the factory is used only when no
            // saved value exists.
            CollapsingBarState barState = (CollapsingBarState) Saveables.rememberSaveable(inputs, saver,
                    (Function0) cachedFactory, composer, 0);
            Object cachedCanScroll = composer.v();
            if (cachedCanScroll == empty) {
                cachedCanScroll = new ProviderLambdas(4);
                composer.p(cachedCanScroll);
            }
            Function0 canScroll = (Function0) cachedCanScroll;
            AnimationSpecValue snapSpec = MotionSchemes.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer);
            DecaySpec decaySpec = DecaySpecs.rememberDecay(composer);
            // The behavior is recreated if the bar state, the canScroll provider, the motion spec
            // or the decay spec changes, so it always refers to the current bar state.
            boolean invalidBehavior = composer.I(barState) | composer.I(canScroll) | composer.I(snapSpec)
                    | composer.I(decaySpec);
            Object cachedBehavior = composer.v();
            if (invalidBehavior || cachedBehavior == empty) {
                cachedBehavior = new TopBarScrollBehavior(barState, snapSpec, decaySpec, canScroll);
                composer.p(cachedBehavior);
            }
            TopBarScrollBehavior scrollBehavior = (TopBarScrollBehavior) cachedBehavior;
            com.peltador.cooking.features.topics.viewmodel.TopRatedLoadState topRatedState = state.topRatedState;
            // results is null for every load state other than Results; the top bar receives it
            // either way.
            com.peltador.cooking.features.topics.viewmodel.TopRatedLoadState.Results results =
                    topRatedState instanceof com.peltador.cooking.features.topics.viewmodel.TopRatedLoadState.Results
                            ? (com.peltador.cooking.features.topics.viewmodel.TopRatedLoadState.Results) topRatedState
                            : null;
            Object cachedCollapsed = composer.v();
            // The collapsed value is created once from ScrollStateLambdas(scrollBehavior, 1), so a
            // later behavior instance does not replace it.
            if (cachedCollapsed == empty) {
                cachedCollapsed = androidx.compose.runtime.n.e(new ScrollStateLambdas(scrollBehavior, 1));
                composer.p(cachedCollapsed);
            }
            ObservableValue collapsed = (ObservableValue) cachedCollapsed;
            androidx.compose.material3.c connection = scrollBehavior.connection;
            androidx.compose.ui.b.a base = androidx.compose.ui.b.a.b;
            // The scaffold's modifier starts from the base modifier, not the caller's, and adds
            // the behavior's connection through the nestedscroll function. Because of this,
            // scrolling inside the content reaches the collapsing bar.
            Scaffolds.scaffold(androidx.compose.ui.input.nestedscroll.b.a(base, connection, null),
                    ComposableLambdas.rememberComposableLambda(728658154,
                            new TopBarLambdas(scrollBehavior, results, collapsed, adsState, 2), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-947684619,
                            new TopicsScreenContent(state, meta, filterState, filterViewModel, pagingItems,
                                    shortcuts, adsState, scrollBehavior),
                            composer),
                    composer, 805306416, 508);
            appliedModifier = base;
        } else {
            composer.C();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TopicsScreenRestart(appliedModifier, state, meta, filterState, filterViewModel,
                    pagingItems, adsState, shortcuts, changed);
        }
    }

    /**
     * Draws one pill-shaped shortcut 44 high: an optional 40-sized round image and a text label in
     * a row, with click and long-click handlers that pass item and index to the callbacks.
     */
    public static final void ShortcutItem(androidx.compose.ui.b modifier, ActionTarget item, int index,
            Function2 onItemClick, Function2 onItemLongClick, androidx.compose.runtime.a $composer, int changed) {
        GapComposer composer = $composer.h(1634793358);
        // Each input slot is checked only when the caller left its bits at zero; otherwise the
        // caller's value is kept. ShortcutGrid passes nonzero bits for both callback slots, so
        // here only item and index go through composer checks.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.w(onItemLongClick) ? 16384 : 8192;
        }
        androidx.compose.ui.b appliedModifier;
        // The render test compares dirty & 0x2493 with 9362 = 0x2492.
        if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            DimensionSet.Radius chipRadius = DimensionTokens.current(composer).radius;
            // A single 100 rounded shape drives the clip, the background and the 1-wide border, so
            // all three share one outline.
            RoundedShape shape = ShapeFactory.rounded(100.0F);
            DimensionSet.Radius chipRadiusAgain = DimensionTokens.current(composer).radius;
            androidx.compose.ui.b.a base = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b backgroundModifier = Backgrounds.background(
                    ModifierExtensions.clip(SizeModifiers.height(base, 44.0F), shape),
                    CookingTheme.palette(composer).chipBackground, shape);
            Spacing.current(composer);
            androidx.compose.ui.b borderModifier = Borders.border(backgroundModifier, 1.0F,
                    CookingTheme.palette(composer).border, shape);
            // The long-click lambda is rebuilt when the long-click slot holds 16384, when the item
            // check is true, or when the index slot holds 256. It captures onItemLongClick, item
            // and index.
            boolean longClickChanged = (0xe000 & dirty) == 16384 | composer.w(item);
            int indexBits = dirty & 0x380;
            boolean invalidLongClick = longClickChanged | indexBits == 256;
            Object cachedLongClick = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (invalidLongClick || cachedLongClick == empty) {
                cachedLongClick = new ShortcutLongClick(onItemLongClick, item, index);
                composer.p(cachedLongClick);
            }
            androidx.compose.ui.b longPressModifier = ModifierExtensions.onLongPress(borderModifier,
                    (Function0) cachedLongClick);
            // The click lambda follows the same rule, using the onItemClick slot (2048) in place
            // of the long-click one.
            boolean invalidClick = (dirty & 0x1c00) == 2048 | composer.w(item) | indexBits == 256;
            Object cachedClick = composer.v();
            if (invalidClick || cachedClick == empty) {
                cachedClick = new ShortcutClick(onItemClick, item, index);
                composer.p(cachedClick);
            }
            // Click handling wraps the long-press modifier, so both handlers act on the same
            // bordered pill.
            androidx.compose.ui.b clickModifier = Clickables.clickable(longPressModifier, false, null, null,
                    (Function0) cachedClick, 15);
            Spacing.current(composer);
            // The row places children 8 apart and centers them vertically.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(8.0F, true, new ArrangementAlignment()),
                    Alignments.Defaults.centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalMap locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, clickModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            NodeApplier applier = composer.a_4;
            String contentDescription = null;
            if (applier == null) {
                LayoutHelpers.failInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
            NodeUpdater.applyReuse(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            String imageUrl = item.getImageUrl();
            // The image is skipped only when imageUrl is null. Any other string, even one
            // StringsKt.H reports true for, is still passed to the painter.
            if (imageUrl == null) {
                composer.J(1485719737);
                composer.T(false);
            } else {
                composer.J(1485719738);
                String itemTitle = item.getTitle();
                // missingTitle is 1 when the title is null or when StringsKt.H reports true for
                // it.
                int missingTitle = itemTitle != null && !StringsKt.H(itemTitle) ? 0 : 1;
                Spacing.current(composer);
                androidx.compose.ui.b imagePadding = LayoutHelpers.paddingEdges(base, 2.0F, 0.0F, 0.0F, 0.0F, 14);
                DimensionSet.Radius imageRadius = DimensionTokens.current(composer).radius;
                androidx.compose.ui.b sizedImage = SizeModifiers.size(imagePadding, 40.0F);
                DimensionSet.Radius imageRadiusAgain = DimensionTokens.current(composer).radius;
                androidx.compose.ui.b clippedImage = ModifierExtensions.clip(sizedImage, ShapeFactory.rounded(100.0F));
                AsyncImagePainter painter = coil3.compose.e.a(imageUrl, composer, 0);
                // When a title exists, contentDescription stays null, because the label already
                // names the shortcut. Only a shortcut without a title gives its image the
                // shortcut_item_image text.
                if (missingTitle == 0) {
                    composer.J(-1997890034);
                    composer.T(false);
                } else {
                    contentDescription = ComposeStrings.groupedStringResource(composer, -1997839008,
                            R.string.shortcut_item_image, composer, false);
                }
                Images.image(painter, contentDescription, clippedImage, null, ContentScales.Presets.crop, 0.0F, null,
                        composer, 24576, 104);
                composer.T(false);
            }
            Spacing.current(composer);
            androidx.compose.ui.b labelPadding = LayoutHelpers.paddingEdges(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
            String labelTitle = item.getTitle();
            // A null title produces an empty label, so a shortcut with only an image still keeps
            // its label padding.
            String labelText = labelTitle == null ? "" : labelTitle;
            TextStyleSpec baseStyle = CookingTheme.typography(composer).label;
            androidx.compose.ui.text.font.k weight = androidx.compose.ui.text.font.k.V;
            long fontSize = TypeScale.current(composer).smallFontSize;
            long letterSpacing = TypeScale.current(composer).labelText.letterSpacing;
            // The label style copies the label typography, replacing font size, weight, font
            // family and letter spacing with the small-size label values from TypeScale.
            TextStyleSpec labelStyle = TextStyleSpec.copy(baseStyle, 0L, fontSize, weight, null,
                    TypeScale.current(composer).labelText.fontFamily, 0, letterSpacing, null, null, 16646009);
            Texts.text(labelText, labelPadding, CookingTheme.palette(composer).text, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            composer.T(true);
            appliedModifier = base;
        } else {
            composer.C();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ShortcutItemRestart(appliedModifier, item, index, onItemClick, onItemLongClick, changed);
        }
    }

    /**
     * Draws shortcuts as two rows inside a horizontally scrolled column. Items with neither a
     * title nor an image are dropped, and the rest are split by position into alternating rows.
     * Each ShortcutItem gets its position among the visible items and the grid's callback bits.
     */
    public static final void ShortcutGrid(androidx.compose.ui.b modifier, float spacing, List items,
            Function2 onItemClick, Function2 onItemLongClick, androidx.compose.runtime.a $composer, int changed) {
        GapComposer composer = $composer.h(1418251289);
        NodeApplier applier = composer.a_4;
        // The spacing slot is always ORed with 0x10, so spacing is never passed to a composer
        // check.
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | 0x10 | (composer.w(items) ? 256 : 128)
                | (composer.w(onItemClick) ? 2048 : 1024) | (composer.w(onItemLongClick) ? 16384 : 8192);
        androidx.compose.runtime.g scope;
        Function2 restart;
        rendered: {
            if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
                composer.u0();
                int itemDirty;
                // The caller's spacing survives only when bit 1 of changed is set and
                // composer.b0() returns false. In every other rendering case spacing is
                // overwritten with 8.0. Both paths clear the spacing bits from itemDirty.
                if ((changed & 1) != 0 && !composer.b0()) {
                    composer.C();
                    itemDirty = dirty & ~0x70;
                } else {
                    Spacing.current(composer);
                    itemDirty = dirty & ~0x70;
                    spacing = 8.0F;
                }
                composer.U();
                boolean itemsChanged = composer.I(items);
                Object cachedRows = composer.v();
                // The rows depend on items alone, so editing a shortcut inside the same list
                // instance does not rebuild them.
                if (itemsChanged || cachedRows == androidx.compose.runtime.a.a_2.a) {
                    // Keep only shortcuts that have a title or an image
                    ArrayList visibleItems = new ArrayList<>();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ActionTarget target = (ActionTarget) next;
                        String title = target.getTitle();
                        // A title that is not null and not reported by StringsKt.H is enough to
                        // keep the item. Without one, the item is kept only if imageUrl passes the
                        // same test; an item with neither is skipped.
                        if (title == null || StringsKt.H(title)) {
                            String imageUrl = target.getImageUrl();
                            if (imageUrl == null || StringsKt.H(imageUrl)) {
                                continue;
                            }
                        }
                        visibleItems.add(next);
                    }
                    // Each IndexedValue keeps the item's position in visibleItems. For visible
                    // items [A, B, C, D, E], the first row gets A, C and E with indices 0, 2 and
                    // 4, and the second row gets B and D with 1 and 3.
                    IndexedIterable indexed = CollectionsKt.w0(visibleItems);
                    // Even indices go to the first row, odd indices to the second
                    ArrayList firstRow = new ArrayList<>();
                    Iterator firstIterator = indexed.iterator();
                    while (true) {
                        // The loop ends when the iterator's source reports no more elements.
                        IndexedIterator cursor = (IndexedIterator) firstIterator;
                        if (!cursor.source.hasNext()) {
                            break;
                        }
                        Object next = cursor.next();
                        if (((IndexedValue) next).a % 2 == 0) {
                            firstRow.add(next);
                        }
                    }
                    ArrayList secondRow = new ArrayList<>();
                    // indexed is walked a second time from the start, so both rows come from the
                    // same filtered list.
                    Iterator secondIterator = indexed.iterator();
                    while (true) {
                        IndexedIterator cursor = (IndexedIterator) secondIterator;
                        if (!cursor.source.hasNext()) {
                            break;
                        }
                        Object next = cursor.next();
                        if (((IndexedValue) next).a % 2 == 1) {
                            secondRow.add(next);
                        }
                    }
                    // The stored value always holds exactly two lists, even when one or both are
                    // empty.
                    cachedRows = Lists.listOf(new List[]{firstRow, secondRow});
                    composer.p(cachedRows);
                }
                List rows = (List) cachedRows;
                allEmpty: {
                    // The loop breaks out of allEmpty only when every row is empty, which leads to
                    // the empty restart object with nothing drawn. An input with no visible
                    // shortcuts therefore emits no node at all.
                    if (rows == null || !rows.isEmpty()) {
                        Iterator rowIterator = rows.iterator();
                        do {
                            if (!rowIterator.hasNext()) {
                                break allEmpty;
                            }
                        } while (((List) rowIterator.next()).isEmpty());
                        // The caller's modifier gets horizontal scrolling, with a state remembered
                        // here, and then horizontal padding of 8.
                        androidx.compose.ui.b gridModifier = HorizontalPaddings.padded(composer,
                                Scrolling.horizontalScroll(modifier, Scrolling.rememberScroll(composer), false), 8.0F,
                                0.0F, 2);
                        Spacing.current(composer);
                        // The column stacks the two rows 8 apart and aligns them to the start.
                        androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                                new androidx.compose.foundation.layout.a.h(8.0F, true, new ArrangementAlignment()),
                                Alignments.Defaults.start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        LocalMap locals = composer.O();
                        androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, gridModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        if (applier == null) {
                            LayoutHelpers.failInvalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.S) {
                            composer.B(factory);
                        } else {
                            composer.n();
                        }
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.f);
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.e);
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
                        NodeUpdater.applyReuse(composer, ComposeUiNode.Companion.h);
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
                        composer.J(970299045);
                        Iterator rowsIterator = rows.iterator();
                        while (rowsIterator.hasNext()) {
                            Iterable row = (List) rowsIterator.next();
                            // Within a row, items are separated by spacing, the value that
                            // defaults to 8, and aligned to the top.
                            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                                    new androidx.compose.foundation.layout.a.h(spacing, true,
                                            new ArrangementAlignment()),
                                    Alignments.Defaults.top, composer, 0);
                            int rowHashCode = Long.hashCode(composer.T);
                            LocalMap rowLocals = composer.O();
                            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer,
                                    androidx.compose.ui.b.a.b);
                            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.b;
                            if (applier == null) {
                                LayoutHelpers.failInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.S) {
                                composer.B(rowFactory);
                            } else {
                                composer.n();
                            }
                            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.f);
                            NodeUpdater.set(composer, rowLocals, ComposeUiNode.Companion.e);
                            NodeUpdater.set(composer, rowHashCode, ComposeUiNode.Companion.g);
                            NodeUpdater.applyReuse(composer, ComposeUiNode.Companion.h);
                            NodeUpdater.set(composer, rowMaterialized, ComposeUiNode.Companion.d);
                            composer.J(1174423544);
                            for (IndexedValue value : (Iterable<IndexedValue>) row) {
                                int itemIndex = value.a;
                                ActionTarget target = (ActionTarget) value.b;
                                // Each item's call is bracketed by composer.y, which receives the
                                // target's id as a string, and the composer.T(false) below it.
                                composer.y(1370274354, target.getId().toString());
                                // itemDirty & 0xfc00 keeps the grid's onItemClick (0xc00) and
                                // onItemLongClick (0x6000) bits. The modifier, item and index
                                // slots are left at zero, so ShortcutItem checks those three
                                // itself.
                                ShortcutItem(null, target, itemIndex, onItemClick, onItemLongClick, composer,
                                        itemDirty & 0xfc00);
                                composer.T(false);
                            }
                            composer.T(false);
                            composer.T(true);
                        }
                        composer.T(false);
                        composer.T(true);
                        // Leaves the rendered block, so the normal restart object below is
                        // registered in place of the empty one.
                        break rendered;
                    }
                }
                // Only reached when both rows are empty.
                scope = composer.V();
                if (scope != null) {
                    restart = new ShortcutGridEmptyRestart(modifier, spacing, items, onItemClick, onItemLongClick,
                            changed);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.C();
        }
        scope = composer.V();
        if (scope == null) {
            return;
        }
        // Used after the grid is drawn and after the skip branch.
        restart = new ShortcutGridRestart(modifier, spacing, items, onItemClick, onItemLongClick, changed);
        scope.d = restart;
    }

    /**
     * Returns the first available name in this order: the topic's display name, its category's
     * display name, its name, its keyword, and finally the empty string. A lowercase first
     * character is replaced by the result of CharsKt.c for the locale, and any other first
     * character is kept as is. For example, "pasta" has its lowercase p passed to CharsKt.c, while
     * "Pasta" is returned unchanged.
     */
    public static final String topicDisplayName(RecipeSummary topic, Locale locale) {
        String name = topic.getDisplayName();
        if (name == null) {
            name = topic.getCategory().getDisplayName();
            if (name == null) {
                name = topic.getName();
                if (name == null) {
                    name = topic.getKeyword();
                    if (name == null) {
                        name = "";
                    }
                }
            }
        }
        // An empty name skips the first-character handling and is returned as the empty string.
        if (name.length() > 0) {
            // Capitalize the first character for the given locale
            StringBuilder builder = new StringBuilder();
            char first = name.charAt(0);
            // Only the first character is examined; the rest of the string is appended exactly as
            // it was.
            return builder.append(Character.isLowerCase(first) ? (Object) CharsKt.c(first, locale)
                    : (Object) String.valueOf(first)).append(name.substring(1)).toString();
        }
        return name;
    }
}
