/*
 * Draws the home screen entry at one index of items, choosing what to show by the entry's runtime
 * type. invoke casts its four untyped arguments and folds the changed flags and the index into
 * dirty. From dirty, composer.o decides whether any item code runs or composer.C() is called
 * instead. In the drawing path, items[index] is matched against the type branches in order. Each
 * branch builds click and tracking handlers from the constructor's callbacks, reusing a handler
 * unless a check over its captured inputs returns true, then passes them with shared players, view
 * models and states to one section composable and usually a vertical spacer. Several inputs are
 * shared across branches: itemIndexRef goes to index callbacks in four branches, isHeaderVisible
 * is read by the package and grid branches, and videoListener feeds most tracking handlers.
 */
package com.peltador.cooking.features.home.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.media3.exoplayer.ExoPlayer

import com.peltador.cooking.domain.DomainModule
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import unnamed.AdBannerKt
import unnamed.AdsState
import unnamed.Alignments
import unnamed.BoxLayout
import unnamed.CarouselClickHandler
import unnamed.CarouselContent
import unnamed.CarouselRecipeClickHandler
import unnamed.CarouselRowKt
import unnamed.CarouselViewAllHandler
import unnamed.CollectionClickHandler
import unnamed.ComposableFunction3
import unnamed.ComposableFunction4
import unnamed.ComposeScope
import unnamed.ComposeSemanticsHelpers
import unnamed.ComposeUtils
import unnamed.DurationFormatter
import unnamed.ErrorLogger
import unnamed.ErrorSection
import unnamed.ErrorSection2
import unnamed.ErrorSection2Kt
import unnamed.ErrorSectionKt
import unnamed.FeatureCardClickHandler
import unnamed.FeatureCardItem
import unnamed.FeatureCardKt
import unnamed.FeatureCardTapHandler
import unnamed.FeaturedRecipeCarouselKt
import unnamed.FeaturedVideoCarousel
import unnamed.FeaturedVideoKt
import unnamed.FlingAnimatable
import unnamed.FloatStateSource
import unnamed.FunctionModifiers
import unnamed.GridVideo
import unnamed.HomeItem
import unnamed.HomeScreenAdItem
import unnamed.IndexRefCallback
import unnamed.ItemClickForwarder
import unnamed.ItemIndexProvider
import unnamed.ListStateUpdater
import unnamed.ModifierCallbackWrapper
import unnamed.MutableValue
import unnamed.MutableValueUpdater
import unnamed.NewsletterData
import unnamed.NodeUpdater
import unnamed.RecipeCarousel
import unnamed.RecipeCarouselItemHandler
import unnamed.RecipeCarouselPositionProvider
import unnamed.RecipeCarouselSaveHandler
import unnamed.RecipeCarouselSeeAllHandler
import unnamed.RecipeCarouselTapHandler
import unnamed.RecipeVideoCarouselHandler
import unnamed.RecipeVideoClickHandler
import unnamed.RecipeVideoCollectionClickHandler
import unnamed.RecipeVideoPackageKt
import unnamed.RecipeVideoRecipeClickHandler
import unnamed.RecipeVideoSettings
import unnamed.SectionHeaderItem
import unnamed.SectionHeaderItemKt
import unnamed.SectionIndexCallback
import unnamed.ShortcutComposables
import unnamed.ShortcutItemsSection
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.TapForwarder
import unnamed.ThemeDimensions
import unnamed.ThrowingConsumer
import unnamed.TrackedRecipeClickHandler
import unnamed.TrackingCallback
import unnamed.VideoCard
import unnamed.VideoCardClickHandler
import unnamed.VideoCarouselKt
import unnamed.VideoCarouselSection
import unnamed.VideoGridClickHandler
import unnamed.VideoGridKt
import unnamed.VideoGridSection
import unnamed.VideoPackageCardKt
import unnamed.VideoPackageState
import unnamed.VideoPlaybackState
import unnamed.VideoPlayerState
import unnamed.VideoProgressState
import unnamed.VideoStateMappers

/**
 * Renders one entry of the home screen list, choosing the composable by the entry's type.
 */
class HomeScreenItemRenderer(
    val items: List<HomeItem>,
    val viewModel: VideoPlayerViewModel,
    val contentState: VideoPlaybackState,
    val onItemClick: Function1<Any?, Unit>,
    val onAction: Function2<Any?, Any?, Unit>,
    val onPlayerEvent: Function2<Any?, Any?, Unit>,
    val videoListener: ThrowingConsumer,
    val onTap: Function1<Any?, Unit>,
    val isSubscribed: Boolean,
    val userState: VideoPlayerViewModel,
    val onRecipeClick: Function1<Any?, Unit>,
    val onNavigate: Function0<Unit>,
    val onShortcutClick: Function1<Any?, Unit>,
    val onTopicClick: Function1<Any?, Unit>,
    val onCollectionClick: Function1<Any?, Unit>,
    val sectionTitle: String,
    val onRetry: Function0<Unit>,
    val onCarouselClick: Function1<Any?, Unit>,
    val carouselId: String,
    val columnCount: Int,
    val onViewAll: Function0<Unit>,
    val player: ExoPlayer,
    val playerState: VideoPlayerViewModel,
    val videoMetadata: VideoPlayerState,
    val playerConfig: PlayerEvent,
    val onVideoEvent: Function1<Any?, Unit>,
    val secondPlayer: ExoPlayer,
    val secondPlayerState: VideoPlayerViewModel,
    val secondMetadata: VideoPlayerState,
    val secondPlayerConfig: PlayerEvent,
    val onSecondEvent: Function1<Any?, Unit>,
    val gridVideos: MutableValue,
    val showHeader: Boolean,
    val aspectRatio: Float,
    val onLoadMore: Function1<Any?, Unit>,
    val videoPlayerState: PlayerEvent,
    val videoPlayer: ExoPlayer,
    val onSectionAction: Function2<Any?, Any?, Unit>,
    val onSectionMore: Function2<Any?, Any?, Unit>,
    val isRecipeVideoEnabled: Boolean,
    val recipeViewModel: VideoPlayerViewModel,
    val recipeVideoData: RecipeVideoSettings,
    val isHeaderVisible: MutableValue,
    val itemIndexRef: Ref.IntRef,
    val featuredVideoState: MutableValue,
    val recipeVideoListState: MutableValue,
    val density: FlingAnimatable,
    val timestampFormatter: DurationFormatter,
    val showTopicShortcuts: Boolean,
    val adState: FloatStateSource,
) : ComposableFunction4 {
    // The four arguments arrive untyped and are cast at once, so an argument of the wrong type
    // throws ClassCastException before anything is drawn. Every path returns Unit, whether an item
    // branch ran or composer.C() was called.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val scope = scopeArg as ComposeScope
        // indexArg may be any Number, and toInt() narrows it before it selects from items, so a
        // Long or Double index is truncated rather than rejected.
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // dirty starts from changed. Only when neither bit of mask 6 is set in changed does it
        // gain 4 or 2, depending on composer.I(scope). Otherwise changed is kept unchanged.
        // Example: changed = 0 and composer.I(scope) returning true give dirty = 4.
        var dirty =
            if ((changed and 6) == 0) {
                (if (composer.I(scope)) 4 else 2) or changed
            } else {
                changed
            }
        // The index follows the same rule under mask 0x30. When changed has neither 16 nor 32 set,
        // dirty gains 32 if composer.d(index) is true and 16 otherwise. Continuing the example,
        // dirty becomes 4 or 32 = 36.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        // composer.o receives the lowest bit of dirty and whether dirty masked with 0x93 differs
        // from 146. With dirty = 36, 36 and 0x93 = 0, which is not 146, so the second argument is
        // true; with dirty = 146 it is false. When composer.o returns false, the else branch at
        // the end calls composer.C() and none of the item code runs.
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // items is indexed directly, so an index outside 0 until items.size throws
            // IndexOutOfBoundsException; nothing here clamps it.
            val item = items[index]
            // This composer.J call pairs with the composer.D just before the else. Each type
            // branch nests its own J/D pair with a distinct number inside it, and branches that
            // can skip drawing add a further pair per outcome, so the calls stay balanced on every
            // path.
            composer.J(1950995419)
            val modifier = Modifier
            // empty is compared by identity with each value returned by composer.v(). A match
            // forces the handler to be built and passed to composer.p even when none of its input
            // checks returns true.
            val empty = Composer.Companion.a
            // Branches are tested in the order written and the first type match wins. An item of
            // none of the listed types reaches the last branch, which draws nothing.
            if (item is NewsletterData) {
                composer.J(1950332700)
                val video = item.video
                val packagePlayerState = VideoStateMappers.toVideoPlayerState(video)
                // A null video gives a duration of 0L for the progress state. A video with
                // duration 90000L passes 90000L.
                val duration = video?.duration ?: 0L
                val progressState = VideoProgressState(null, 0L, duration, 0.0f, 47)
                // SetInitialState is sent to viewModel on every run of this branch, not behind a
                // change check, so each redraw of this entry repeats it with freshly mapped player
                // and progress states.
                viewModel.sendAction(PlayerAction.SetInitialState(packagePlayerState, progressState))
                val videoState = androidx.lifecycle.compose.a.c(item.videoStateFlow, composer)
                ThemeDimensions.current(composer)
                // The package card has an 8-unit space above it and a 32-unit space below it. Most
                // other branches add only a 24-unit space below.
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 8.0f))
                val cardModifier =
                    ComposeSemanticsHelpers.testTag(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        "Home.CollectionVideoPackage",
                    )
                // isHeaderVisible.value is cast to Boolean, and videoState.value to
                // VideoPackageState on the next line. A value of another type throws
                // ClassCastException here.
                val headerVisible = isHeaderVisible.value as Boolean
                val packageState = videoState.value as VideoPackageState
                // actionHandler is a bound reference to viewModel.sendAction. It is rebuilt when
                // composer.w(viewModel) returns true or nothing matched empty, so the reference
                // always targets the view model it was built from.
                val viewModelChanged = composer.w(viewModel)
                var actionHandler: Any? = composer.v()
                if (viewModelChanged || actionHandler === empty) {
                    actionHandler = viewModel::sendAction
                    composer.p(actionHandler)
                }
                // Every handler below follows one rule: a new object is built and passed to
                // composer.p when any check over the values it captures returns true or
                // composer.v() returned empty; otherwise the object from composer.v() is used. The
                // checks are joined with the eager or rather than ||, so every check call runs
                // even after an earlier one returns true.
                val recipeClickChanged = composer.I(onPlayerEvent) or composer.w(videoListener)
                var recipeClickHandler: Any? = composer.v()
                if (recipeClickChanged || recipeClickHandler === empty) {
                    recipeClickHandler = TrackedRecipeClickHandler(onPlayerEvent, videoListener)
                    composer.p(recipeClickHandler)
                }
                // isSubscribed is checked through composer.b, and the other three captured values
                // through composer.w or composer.I. All four are checked because
                // VideoCardClickHandler captures all four.
                val videoClickChanged =
                    composer.b(isSubscribed) or composer.w(userState) or composer.I(onRecipeClick) or
                        composer.I(onNavigate)
                var videoClickHandler: Any? = composer.v()
                if (videoClickChanged || videoClickHandler === empty) {
                    videoClickHandler = VideoCardClickHandler(isSubscribed, userState, onRecipeClick, onNavigate)
                    composer.p(videoClickHandler)
                }
                val collectionClickChanged =
                    composer.I(onTopicClick) or composer.I(onCollectionClick) or composer.I(sectionTitle)
                var collectionClickHandler: Any? = composer.v()
                if (collectionClickChanged || collectionClickHandler === empty) {
                    collectionClickHandler = CollectionClickHandler(onTopicClick, onCollectionClick, sectionTitle)
                    composer.p(collectionClickHandler)
                }
                val carouselClickChanged = composer.I(onCarouselClick) or composer.I(carouselId)
                var carouselClickHandler: Any? = composer.v()
                if (carouselClickChanged || carouselClickHandler === empty) {
                    // CarouselClickHandler takes carouselId before onCarouselClick, the reverse of
                    // the check order. The set of checked values still matches what it captures.
                    carouselClickHandler = CarouselClickHandler(carouselId, onCarouselClick)
                    composer.p(carouselClickHandler)
                }
                // The handlers are held as Any? and cast here to the function shapes
                // VideoPackageCard takes. A handler of another shape would fail with
                // ClassCastException at this call.
                VideoPackageCardKt.VideoPackageCard(
                    cardModifier,
                    item,
                    headerVisible,
                    packageState,
                    packagePlayerState,
                    contentState,
                    viewModel,
                    onItemClick,
                    actionHandler as Function1<Any?, Unit>,
                    onAction,
                    recipeClickHandler as Function2<Any?, Any?, Unit>,
                    onTap,
                    videoClickHandler as Function2<Any?, Any?, Unit>,
                    onShortcutClick,
                    collectionClickHandler as Function1<Any?, Unit>,
                    onRetry,
                    carouselClickHandler as Function0<Unit>,
                    composer,
                    2129926,
                )
                ThemeDimensions.current(composer)
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 32.0f))
                composer.D()
            } else if (item is RecipeCarousel) {
                composer.J(1954638166)
                // The visibility callback wraps videoListener and this carousel in a
                // TrackingCallback with the literal 1. It is attached through onVisible, so the
                // carousel receives it inside carouselModifier rather than as a separate argument.
                val visibilityChanged = composer.w(videoListener) or composer.w(item)
                var visibilityCallback: Any? = composer.v()
                if (visibilityChanged || visibilityCallback === empty) {
                    visibilityCallback = TrackingCallback(1, videoListener, item as RecipeCarousel)
                    composer.p(visibilityCallback)
                }
                val carouselModifier =
                    ComposeSemanticsHelpers.onVisible(modifier, visibilityCallback as Function0<Unit>)
                val carousel = item as RecipeCarousel
                val itemHandlerChanged = composer.w(item) or composer.w(videoListener)
                var itemHandler: Any? = composer.v()
                if (itemHandlerChanged || itemHandler === empty) {
                    itemHandler = RecipeCarouselItemHandler(carousel, videoListener)
                    composer.p(itemHandler)
                }
                // positionProvider is not cached. A new RecipeCarouselPositionProvider over the
                // shared itemIndexRef and columnCount is built on every run, unlike the handlers
                // around it.
                val positionProvider =
                    RecipeCarouselPositionProvider(carousel, itemIndexRef, videoListener, columnCount)
                val saveChanged = composer.I(onPlayerEvent) or composer.w(videoListener) or composer.w(item)
                var saveHandler: Any? = composer.v()
                if (saveChanged || saveHandler === empty) {
                    // The save and see-all handlers each receive a literal 0 alongside their
                    // captured values. The literal is fixed, so it is not part of their checks.
                    saveHandler = RecipeCarouselSaveHandler(onPlayerEvent, videoListener, carousel, 0)
                    composer.p(saveHandler)
                }
                val seeAllChanged = composer.w(item) or composer.w(videoListener) or composer.I(onItemClick)
                var seeAllHandler: Any? = composer.v()
                if (seeAllChanged || seeAllHandler === empty) {
                    seeAllHandler = RecipeCarouselSeeAllHandler(0, carousel, videoListener, onItemClick)
                    composer.p(seeAllHandler)
                }
                val tapChanged = composer.w(item) or composer.w(videoListener) or composer.I(onTap)
                var tapHandler: Any? = composer.v()
                if (tapChanged || tapHandler === empty) {
                    tapHandler = RecipeCarouselTapHandler(carousel, videoListener, onTap)
                    composer.p(tapHandler)
                }
                // FeaturedRecipeCarousel receives carouselModifier, which carries the visibility
                // callback. It is followed by a 24-unit space.
                FeaturedRecipeCarouselKt.FeaturedRecipeCarousel(
                    carouselModifier,
                    carousel,
                    itemHandler as Function2<Any?, Any?, Unit>,
                    positionProvider,
                    saveHandler as Function2<Any?, Any?, Unit>,
                    seeAllHandler as Function0<Unit>,
                    tapHandler as Function2<Any?, Any?, Unit>,
                    composer,
                    0,
                )
                ThemeDimensions.current(composer)
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                composer.D()
            } else if (item is CarouselContent) {
                composer.J(1958600555)
                // A carousel with an empty recipes list draws nothing, not even its spacer. It
                // still runs its own J/D pair with a separate number, so both outcomes keep the
                // calls balanced.
                if (!item.recipes.isEmpty()) {
                    composer.J(1958673622)
                    // isRecentlyViewed is true only for CarouselType.RecentlyViewed; every other
                    // carousel type passes false to CarouselRow.
                    val isRecentlyViewed = item.type == DomainModule.CarouselType.RecentlyViewed
                    // ItemIndexProvider is rebuilt on every run around the shared itemIndexRef,
                    // with no check.
                    val indexProvider = ItemIndexProvider(0, itemIndexRef)
                    val recipeClickChanged = composer.I(onPlayerEvent) or composer.w(videoListener)
                    var recipeClickHandler: Any? = composer.v()
                    if (recipeClickChanged || recipeClickHandler === empty) {
                        recipeClickHandler = CarouselRecipeClickHandler(onPlayerEvent, videoListener)
                        composer.p(recipeClickHandler)
                    }
                    // The recipe click handler is cast to ComposableFunction3 rather than to a
                    // plain function type, because CarouselRow takes it in that form.
                    val clickHandler = recipeClickHandler as ComposableFunction3
                    val viewAllChanged = composer.w(item) or composer.I(onViewAll)
                    var viewAllHandler: Any? = composer.v()
                    if (viewAllChanged || viewAllHandler === empty) {
                        viewAllHandler = CarouselViewAllHandler(0, item, onViewAll)
                        composer.p(viewAllHandler)
                    }
                    // CarouselRow receives fixed values null, false and 0.0f in three positions.
                    // Only isRecentlyViewed, columnCount, the item and the handlers vary between
                    // carousels.
                    CarouselRowKt.CarouselRow(
                        null,
                        false,
                        isRecentlyViewed,
                        columnCount,
                        indexProvider,
                        item,
                        0.0f,
                        clickHandler,
                        viewAllHandler as Function1<Any?, Unit>,
                        onTap,
                        videoListener,
                        composer,
                        0,
                        0,
                        1091,
                    )
                    ThemeDimensions.current(composer)
                    SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                    composer.D()
                } else {
                    composer.J(1959894092)
                    composer.D()
                }
                composer.D()
            } else if (item is FeaturedVideoCarousel) {
                composer.J(1960048286)
                val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                ThemeDimensions.current(composer)
                ThemeDimensions.current(composer)
                ThemeDimensions.current(composer)
                // The featured video's modifier is built in a fixed chain: full width, padding
                // with the values 16, 0, 16 and 20, the Home.FeaturedVideo tag, then the
                // positioning callback below.
                val taggedModifier =
                    ComposeSemanticsHelpers.testTag(
                        ComposeUtils.padding(fullWidth, 16.0f, 0.0f, 16.0f, 20.0f, 2),
                        "Home.FeaturedVideo",
                    )
                // positionUpdater has no input check. It is built only when composer.v() returns
                // empty, and after that the object from composer.v() is used even if this renderer
                // was built with a different featuredVideoState.
                var positionUpdater: Any? = composer.v()
                if (positionUpdater === empty) {
                    positionUpdater = MutableValueUpdater(2, featuredVideoState)
                    composer.p(positionUpdater)
                }
                val updater = positionUpdater as Function1<Any?, Unit>
                // The updater is wrapped in ModifierCallbackWrapper with the literal 3 and
                // attached through onPositioned. The wrapper is created on every run, but the
                // updater inside it comes from the cached value.
                val videoModifier = FunctionModifiers.onPositioned(taggedModifier, ModifierCallbackWrapper(3, updater))
                val featured = item as FeaturedVideoCarousel
                // The tap forwarder captures only onTap, so onTap is its only check.
                val tapChanged = composer.I(onTap)
                var tapForwarder: Any? = composer.v()
                if (tapChanged || tapForwarder === empty) {
                    tapForwarder = TapForwarder(2, onTap)
                    composer.p(tapForwarder)
                }
                // FeaturedVideo is wired to the first player set: player, playerState,
                // videoMetadata, playerConfig and onVideoEvent. The video carousel branch uses the
                // second set, so the two sections hold separate ExoPlayer references.
                FeaturedVideoKt.FeaturedVideo(
                    videoModifier,
                    featured,
                    contentState,
                    player,
                    playerState,
                    videoMetadata,
                    playerConfig,
                    onVideoEvent,
                    tapForwarder as Function1<Any?, Unit>,
                    composer,
                    294912,
                )
                ThemeDimensions.current(composer)
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                composer.D()
            } else if (item is VideoCarouselSection) {
                composer.J(1961913928)
                ThemeDimensions.current(composer)
                // The carousel gets padding with the values 0, 0, 0 and 20 and no width
                // constraint, unlike the full-width featured video.
                val paddedModifier = ComposeUtils.padding(modifier, 0.0f, 0.0f, 0.0f, 20.0f, 7)
                val section = item as VideoCarouselSection
                // IndexRefCallback wraps the shared itemIndexRef with the literal 2 and is rebuilt
                // on every run without a check.
                val indexCallback = IndexRefCallback(2, itemIndexRef)
                // listUpdater follows the same rule as the featured video's updater. It is built
                // only when composer.v() returns empty, so it keeps the recipeVideoListState
                // captured at that first build.
                var listUpdater: Any? = composer.v()
                if (listUpdater === empty) {
                    listUpdater = ListStateUpdater(1, recipeVideoListState)
                    composer.p(listUpdater)
                }
                val clickChanged = composer.I(onItemClick)
                var clickForwarder: Any? = composer.v()
                if (clickChanged || clickForwarder === empty) {
                    clickForwarder = ItemClickForwarder(1, onItemClick)
                    composer.p(clickForwarder)
                }
                // VideoCarousel takes the second player set: secondPlayer, secondPlayerState,
                // secondMetadata, secondPlayerConfig and onSecondEvent. It also takes columnCount
                // and videoListener, which the item branches share.
                VideoCarouselKt.VideoCarousel(
                    paddedModifier,
                    section,
                    secondPlayer,
                    secondPlayerState,
                    contentState,
                    secondMetadata,
                    secondPlayerConfig,
                    onSecondEvent,
                    indexCallback,
                    columnCount,
                    videoListener,
                    listUpdater as Function1<Any?, Unit>,
                    onTap,
                    clickForwarder as Function1<Any?, Unit>,
                    composer,
                    266240,
                )
                ThemeDimensions.current(composer)
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                composer.D()
            } else if (item is FeatureCardItem) {
                composer.J(1963796248)
                ThemeDimensions.current(composer)
                ThemeDimensions.current(composer)
                val paddedModifier = ComposeUtils.padding(modifier, 16.0f, 0.0f, 16.0f, 0.0f, 10)
                val card = item as FeatureCardItem
                // Both feature card handlers capture videoListener, the item and one callback, and
                // the item object is among their checks. A different FeatureCardItem at this index
                // therefore gets handlers bound to it.
                val clickChanged = composer.w(videoListener) or composer.w(item) or composer.I(onPlayerEvent)
                var clickHandler: Any? = composer.v()
                if (clickChanged || clickHandler === empty) {
                    clickHandler = FeatureCardClickHandler(videoListener, item, onPlayerEvent)
                    composer.p(clickHandler)
                }
                val tapChanged = composer.I(onTap) or composer.w(item) or composer.w(videoListener)
                var tapHandler: Any? = composer.v()
                if (tapChanged || tapHandler === empty) {
                    tapHandler = FeatureCardTapHandler(onTap, item, videoListener)
                    composer.p(tapHandler)
                }
                FeatureCardKt.FeatureCard(
                    paddedModifier,
                    card,
                    clickHandler as Function0<Unit>,
                    tapHandler as Function0<Unit>,
                    composer,
                    0,
                )
                ThemeDimensions.current(composer)
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                composer.D()
            } else if (item is VideoGridSection) {
                composer.J(1965302631)
                val grid = item as VideoGridSection
                val videos = grid.videos
                // An empty video list draws nothing. gridVideos is then left as it was, because
                // the assignment below sits inside this check.
                if (!videos.isEmpty()) {
                    composer.J(1965376659)
                    // One VideoPlayerState is built per grid video, in list order. It receives the
                    // video's list position, the uri and id as strings, the id in two places,
                    // ratingCount twice, density.floatValue as read at that moment, and the type
                    // VIDEO_IN_REEL for every video.
                    val gridVideoStates =
                        videos.mapIndexed { position: Int, video: GridVideo ->
                            VideoPlayerState(
                                video.uri.toString(),
                                video.assetId,
                                null,
                                null,
                                video.id.toString(),
                                video.title,
                                video.byline,
                                null,
                                null,
                                null,
                                video.id.toString(),
                                video.description,
                                video.imageUrl,
                                video.ratingCount,
                                true,
                                false,
                                false,
                                false,
                                false,
                                density.floatValue,
                                VideoPlayerType.VIDEO_IN_REEL,
                                0.0f,
                                0.0f,
                                position,
                                0L,
                                false,
                                video.rating,
                                video.ratingCount,
                                video.totalTime,
                                video.tags,
                                -50363508,
                                41919,
                            )
                        }
                    // A parallel list of progress states is built from durationSeconds, with the
                    // same seconds formatted by timestampFormatter. Both lists have the length and
                    // order of videos, so three videos give three player states and three progress
                    // states matched by index.
                    val gridProgressStates =
                        videos.map { video: GridVideo ->
                            val duration = video.durationSeconds
                            VideoProgressState(timestampFormatter.format(duration), 0L, duration, 0.0f, 43)
                        }
                    // gridVideos is assigned the new progress list on every run of this branch.
                    // progressValue below reads it back and casts it to List<*>.
                    gridVideos.value = gridProgressStates
                    val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    ThemeDimensions.current(composer)
                    ThemeDimensions.current(composer)
                    val gridModifier =
                        ComposeSemanticsHelpers.testTag(
                            ComposeUtils.padding(fullWidth, 16.0f, 0.0f, 16.0f, 0.0f, 10),
                            "Home.VideoGrid",
                        )
                    val title = grid.title
                    val headerVisible = isHeaderVisible.value as Boolean
                    // Only the first four player states are passed as previews. With six videos,
                    // positions 0 to 3 are passed, while the click handler still receives all six
                    // states and all six progress states.
                    val previewStates = gridVideoStates.take(4)
                    val progressValue = gridVideos.value as List<*>
                    val subscribedChanged = composer.b(isSubscribed)
                    // The grid click handler captures both full lists, so its checks cover them as
                    // well as isSubscribed, userState, onRecipeClick and onNavigate.
                    val stateChanged =
                        composer.w(userState) or subscribedChanged or composer.I(onRecipeClick) or
                            composer.w(gridVideoStates) or composer.w(gridProgressStates)
                    val gridClickChanged = composer.I(onNavigate) or stateChanged
                    var gridClickHandler: Any? = composer.v()
                    if (gridClickChanged || gridClickHandler === empty) {
                        gridClickHandler =
                            VideoGridClickHandler(
                                isSubscribed,
                                userState,
                                onRecipeClick,
                                gridVideoStates,
                                gridProgressStates,
                                onNavigate,
                            )
                        composer.p(gridClickHandler)
                    }
                    // VideoGrid receives showHeader, aspectRatio and onLoadMore straight from the
                    // constructor, plus a fixed false.
                    VideoGridKt.VideoGrid(
                        gridModifier,
                        title,
                        showHeader,
                        headerVisible,
                        contentState,
                        aspectRatio,
                        userState,
                        previewStates,
                        progressValue,
                        onLoadMore,
                        videoPlayerState,
                        videoPlayer,
                        false,
                        gridClickHandler as Function1<Any?, Unit>,
                        onTap,
                        composer,
                        2097152,
                        0,
                        4096,
                    )
                    ThemeDimensions.current(composer)
                    SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                    composer.D()
                } else {
                    composer.J(1970505516)
                    composer.D()
                }
                composer.D()
            } else if (item is SectionHeaderItem) {
                // Section headers add no spacer after them, unlike most other branches.
                composer.J(1970637049)
                // SectionIndexCallback wraps the shared itemIndexRef with the literal 4. It is
                // built inline on every run, so it has no check.
                SectionHeaderItemKt.SectionHeader(
                    item as SectionHeaderItem,
                    columnCount,
                    onItemClick,
                    onTap,
                    onPlayerEvent,
                    SectionIndexCallback(4, itemIndexRef),
                    videoListener,
                    composer,
                    0,
                )
                composer.D()
            } else if (item is ShortcutItemsSection) {
                composer.J(1971264303)
                // Topic shortcuts are only listed when they are enabled.
                val visibleShortcuts =
                    (item as ShortcutItemsSection).shortcuts.filter { shortcut ->
                        showTopicShortcuts ||
                            shortcut.type != DomainModule.Shortcut.ShortcutType.Topic
                    }
                // When the filter leaves no shortcuts, the row and its spacer are skipped. For
                // example, a section holding only Topic shortcuts with showTopicShortcuts false
                // draws nothing.
                if (!visibleShortcuts.isEmpty()) {
                    composer.J(1971703511)
                    // ShortcutsRow receives only the filtered list, so the two section callbacks
                    // never see a Topic shortcut that was filtered out.
                    ShortcutComposables.ShortcutsRow(
                        null,
                        visibleShortcuts,
                        onSectionAction,
                        onSectionMore,
                        composer,
                        0,
                    )
                    ThemeDimensions.current(composer)
                    SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                    composer.D()
                } else {
                    composer.J(1972123468)
                    composer.D()
                }
                composer.D()
            } else if (item is ErrorSection) {
                composer.J(1972212376)
                // The error section receives neither the item nor any callback, and no spacer
                // follows it.
                ErrorSectionKt.ErrorSectionContent(null, composer, 0)
                composer.D()
            } else if (item is HomeScreenAdItem) {
                composer.J(1972405971)
                val adModifier = ComposeSemanticsHelpers.testTag(modifier, "Home.AdBanner")
                // The ad container's measure policy is built from topStart alignment and false.
                // The container is tagged Home.AdBanner through adModifier.
                val measurePolicy = BoxLayout.measurePolicy(Alignments.Companion.topStart, false)
                val keyHash = composer.k().hashCode()
                val localMap = composer.m()
                val materializedModifier = ComposedModifierKt.d(composer, adModifier)
                val nodeFactory = ComposeUiNode.Companion.b
                // If composer.j() returns null, ComposeUtils.invalidApplier() is called before any
                // node work.
                if (composer.j() == null) {
                    ComposeUtils.invalidApplier()
                }
                composer.z()
                // composer.f() chooses between composer.B(nodeFactory) and composer.n(). The same
                // NodeUpdater calls follow on both paths.
                if (composer.f()) {
                    composer.B(nodeFactory)
                } else {
                    composer.n()
                }
                // The NodeUpdater calls run in a fixed order: measure policy, local map, key hash,
                // an apply step with ComposeUiNode.Companion.h, then the materialized modifier.
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f)
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
                NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g)
                NodeUpdater.apply(composer, ComposeUiNode.Companion.h)
                NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)
                // adState.value must be an AdsState. Ads are chosen by the item's adIndex, not by
                // the list index, so the item at index 7 with adIndex 1 shows the second ad.
                val ads = (adState.value as AdsState).ads
                val adItem = item as HomeScreenAdItem
                // getOrNull returns null instead of throwing when adIndex is below 0 or at least
                // ads.size, for example adIndex 3 with two ads.
                val ad = ads.getOrNull(adItem.adIndex)
                // unit records whether an ad was drawn. A null value leads to the error log below,
                // but the container node, composer.q() and the spacer still run either way.
                val unit: Unit?
                if (ad == null) {
                    composer.J(1558673043)
                    composer.D()
                    unit = null
                } else {
                    composer.J(1558673044)
                    // Each inserted ad is logged at debug level with both the list index and the
                    // ad number, so the two can be matched in logs.
                    ErrorLogger.debug("inserting ad at position $index (ad number ${adItem.adIndex})")
                    AdBannerKt.AdBanner(ad, null, false, false, composer, 3072, 6)
                    composer.D()
                    unit = Unit
                }
                if (unit == null) {
                    ErrorLogger.error("unable to find ad at position $index (ad number ${adItem.adIndex})")
                }
                composer.q()
                ThemeDimensions.current(composer)
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 24.0f))
                composer.D()
            } else if (item is VideoCard) {
                composer.J(1973530062)
                // When isRecipeVideoEnabled is false, a VideoCard draws nothing and no action is
                // sent to recipeViewModel.
                if (isRecipeVideoEnabled) {
                    composer.J(1973588714)
                    val videoCard = item as VideoCard
                    val video = videoCard.video
                    val cardPlayerState = VideoStateMappers.toVideoPlayerState(video)
                    val duration = video?.duration ?: 0L
                    val progressState = VideoProgressState(null, 0L, duration, 0.0f, 47)
                    // As in the package card branch, SetInitialState is sent on every run, here to
                    // recipeViewModel, with a duration of 0L when the video is null.
                    recipeViewModel.sendAction(PlayerAction.SetInitialState(cardPlayerState, progressState))
                    val videoState = androidx.lifecycle.compose.a.c(videoCard.videoStateFlow, composer)
                    val cardModifier =
                        ComposeSemanticsHelpers.testTag(
                            SizeModifiers.fillMaxWidth(modifier, 1.0f),
                            "Home.RecipeVideoPackage",
                        )
                    val headerVisible = isHeaderVisible.value as Boolean
                    val packageState = videoState.value as VideoPackageState
                    val viewModelChanged = composer.w(recipeViewModel)
                    var actionHandler: Any? = composer.v()
                    if (viewModelChanged || actionHandler === empty) {
                        // The action handler is bound to recipeViewModel, not viewModel, so recipe
                        // video actions go to a separate view model from the package card's.
                        actionHandler = recipeViewModel::sendAction
                        composer.p(actionHandler)
                    }
                    val videoClickChanged =
                        composer.b(isSubscribed) or composer.w(userState) or composer.I(onRecipeClick) or
                            composer.I(onNavigate)
                    var videoClickHandler: Any? = composer.v()
                    if (videoClickChanged || videoClickHandler === empty) {
                        videoClickHandler = RecipeVideoClickHandler(isSubscribed, userState, onRecipeClick, onNavigate)
                        composer.p(videoClickHandler)
                    }
                    // The recipe click handler captures the card with the literal 3 and is rebuilt
                    // when composer.w(item) returns true, so it stays bound to the card at this
                    // index.
                    val recipeClickChanged = composer.w(item) or composer.I(onPlayerEvent)
                    var recipeClickHandler: Any? = composer.v()
                    if (recipeClickChanged || recipeClickHandler === empty) {
                        recipeClickHandler = RecipeVideoRecipeClickHandler(3, videoCard, onPlayerEvent)
                        composer.p(recipeClickHandler)
                    }
                    val collectionClickChanged =
                        composer.I(onTopicClick) or composer.I(onCollectionClick) or composer.I(sectionTitle)
                    var collectionClickHandler: Any? = composer.v()
                    if (collectionClickChanged || collectionClickHandler === empty) {
                        collectionClickHandler =
                            RecipeVideoCollectionClickHandler(onTopicClick, onCollectionClick, sectionTitle)
                        composer.p(collectionClickHandler)
                    }
                    val carouselClickChanged = composer.I(onCarouselClick) or composer.I(carouselId)
                    var carouselClickHandler: Any? = composer.v()
                    if (carouselClickChanged || carouselClickHandler === empty) {
                        // RecipeVideoCarouselHandler receives the literal 1, then carouselId and
                        // onCarouselClick. Its checks cover just those two values.
                        carouselClickHandler = RecipeVideoCarouselHandler(1, carouselId, onCarouselClick)
                        composer.p(carouselClickHandler)
                    }
                    // RecipeVideoPackage receives recipeVideoData and cardPlayerState, the same
                    // mapped state sent in SetInitialState above.
                    RecipeVideoPackageKt.RecipeVideoPackage(
                        cardModifier,
                        videoCard,
                        contentState,
                        recipeVideoData,
                        headerVisible,
                        packageState,
                        actionHandler as Function1<Any?, Unit>,
                        videoClickHandler as Function2<Any?, Any?, Unit>,
                        recipeViewModel,
                        recipeClickHandler as Function0<Unit>,
                        onAction,
                        onItemClick,
                        onTap,
                        collectionClickHandler as Function1<Any?, Unit>,
                        onRetry,
                        carouselClickHandler as Function0<Unit>,
                        onShortcutClick,
                        cardPlayerState,
                        composer,
                        134217734,
                    )
                    ThemeDimensions.current(composer)
                    SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 32.0f))
                    composer.D()
                } else {
                    composer.J(1978141932)
                    composer.D()
                }
                composer.D()
            } else if (item is ErrorSection2) {
                composer.J(1978232855)
                // ErrorSection2Content receives the item and onShortcutClick and is followed by a
                // 32-unit space.
                ErrorSection2Kt.ErrorSection2Content(null, item as ErrorSection2, onShortcutClick, composer, 0)
                ThemeDimensions.current(composer)
                SpacerComposables.VerticalSpace(composer, SizeModifiers.height(modifier, 32.0f))
                composer.D()
            } else {
                // Items of any other type run an empty J/D pair with their own number and draw
                // nothing.
                composer.J(63825754)
                composer.D()
            }
            composer.D()
        } else {
            // composer.C() runs only when composer.o returned false. In that case none of the item
            // code runs, including the SetInitialState sends and the gridVideos assignment.
            composer.C()
        }
        return Unit
    }
}
