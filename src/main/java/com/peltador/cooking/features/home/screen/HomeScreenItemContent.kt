/*
 * Draws one home-feed entry. invoke reads items[index] and branches on the entry's concrete type,
 * calling the matching section function (video package, collection card, carousel, highlight card,
 * video grid, recipe list, shortcuts row, ad banner or callout), which is usually followed by a
 * fixed spacer. The constructor carries the callbacks, player view models and state holders those
 * sections need. Most callbacks are wrapped in small action objects, kept in the composer and
 * rebuilt only when a captured input reports a change. videoListState is the one state written
 * here; isSubscribedState and adState are only read, and visibleCount is one IntRef shared by
 * several trackers.
 */
package com.peltador.cooking.features.home.screen

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.b
import androidx.compose.ui.node.d
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.domain.DomainModule.CarouselType
import com.peltador.cooking.domain.DomainModule.Shortcut.ShortcutType
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.CoreUiVideoPlayerViewModel
import kotlin.jvm.internal.Ref
import unnamed.AdItem
import unnamed.AdsState
import unnamed.Alignments
import unnamed.BoxPolicies
import unnamed.CalloutItem
import unnamed.Callouts
import unnamed.CardClickAction
import unnamed.CardDismissAction
import unnamed.CarouselClickHandler
import unnamed.CarouselHeaderAction
import unnamed.CarouselItem
import unnamed.CarouselItemAction
import unnamed.CarouselState
import unnamed.Carousels
import unnamed.ClickModifiers
import unnamed.CollectionCardItem
import unnamed.CollectionCards
import unnamed.CollectionLinkAction
import unnamed.CollectionPageAction
import unnamed.CollectionVideoPackageItem
import unnamed.ComposableFunction4
import unnamed.ComposerContract
import unnamed.ComposerSlots
import unnamed.CompositionHelpers
import unnamed.CookingPalette
import unnamed.DefaultPlayerHost
import unnamed.DurationFormatter
import unnamed.EmptyModifier
import unnamed.GridVideoAction
import unnamed.HighlightCardItem
import unnamed.HighlightCards
import unnamed.HomeActions
import unnamed.HomeComponents
import unnamed.HomeFeedItem
import unnamed.HomeSections
import unnamed.IdCallbackAction
import unnamed.IndexTracker
import unnamed.ItemCallbackAction
import unnamed.ItemClickAction
import unnamed.ItemOpenAction
import unnamed.ItemPairAction
import unnamed.ItemScope
import unnamed.Logger
import unnamed.NodeUpdates
import unnamed.PaddingModifiers
import unnamed.PlaybackProgress
import unnamed.PlaybackVideo
import unnamed.PlayerHost
import unnamed.ReadableState
import unnamed.RecipeListItem
import unnamed.RecipeLists
import unnamed.RecipeVideoPackageItem
import unnamed.RecipeVideoPackages
import unnamed.ShortcutsItem
import unnamed.SizeModifiers
import unnamed.SpacerUtils
import unnamed.TagModifiers
import unnamed.ThemeValues
import unnamed.VideoGridItem
import unnamed.VideoGridState
import unnamed.VideoGrids
import unnamed.VideoMapping
import unnamed.VideoPlayAction
import unnamed.VideoPlaybackRequest
import unnamed.VisibleIndexTracker
import unnamed.WritableState

// Renders one item of the home screen feed, chosen by its index in [items].
class HomeScreenItemContent(
    val items: List<HomeFeedItem>,
    val collectionPlayer: CoreUiVideoPlayerViewModel,
    val theme: CookingPalette,
    val onItemClick: (Any?) -> Unit,
    val onSaveClick: (Any?, Any?) -> Unit,
    val onVideoAction: (Any?, Any?) -> Unit,
    val homeActions: HomeActions,
    val onAdClick: (Any?) -> Unit,
    val isPremium: Boolean,
    val playerViewModel: CoreUiVideoPlayerViewModel,
    val onPlay: (Any?) -> Unit,
    val onMoreClick: () -> Unit,
    val onVideoClick: (Any?) -> Unit,
    val onCollectionClick: (Any?) -> Unit,
    val onRecipeClick: (Any?) -> Unit,
    val collectionName: String,
    val onAllClick: () -> Unit,
    val onSaveVideo: (Any?) -> Unit,
    val collectionId: String,
    val maxCount: Int,
    val onRemoveRecent: () -> Unit,
    reelExoPlayer: ExoPlayer,
    reelPlayerViewModel: CoreUiVideoPlayerViewModel,
    reelVideo: PlaybackVideo,
    reelGridState: VideoGridState,
    val onVideoRemove: (Any?) -> Unit,
    packageExoPlayer: ExoPlayer,
    packagePlayerViewModel: CoreUiVideoPlayerViewModel,
    packageVideo: PlaybackVideo,
    packageGridState: VideoGridState,
    val onTopicClick: (Any?) -> Unit,
    val videoListState: WritableState<List<PlaybackProgress>>,
    val showTitles: Boolean,
    val cardWidth: Float,
    val onVideoSelect: (Int) -> Unit,
    val videoState: VideoGridState,
    val exoPlayer: ExoPlayer,
    val onShortcutClick: (Any?, Any?) -> Unit,
    val onTopicSelect: (Any?, Any?) -> Unit,
    val showRecipeVideo: Boolean,
    val recipePlayerViewModel: CoreUiVideoPlayerViewModel,
    val carouselState: CarouselState,
    val isSubscribedState: WritableState<Boolean>,
    val visibleCount: Ref.IntRef,
    firstPackageState: WritableState<*>,
    secondPackageState: WritableState<*>,
    val playerHost: PlayerHost,
    val durationFormatter: DurationFormatter,
    val showTopics: Boolean,
    val adState: ReadableState<AdsState>,
) : ComposableFunction4<ItemScope, Int, ComposerContract, Int, Unit> {
    // Takes the item scope, the position in items, the composer and a changed bit set. index must
    // be a valid position in items, or items[index] throws IndexOutOfBoundsException.
    override fun invoke(
        itemScope: ItemScope,
        index: Int,
        composer: ComposerContract, changed: Int,
    ) {
        // changed is copied into a var because the two checks below may add bits to it before it
        // is tested.
        var changed = changed
        // When neither bit 2 nor bit 4 is set, composer.f(itemScope) decides which one is added: 4
        // on true, 2 on false. Example: changed = 0 with a true result becomes 4.
        if ((changed and 6) == 0) {
            changed =
                changed or (if ((composer as GapComposer).f(itemScope)) 4 else 2)
        }
        // Index uses the same scheme with bits 16 and 32. Continuing the example, changed = 4 with
        // composer.d(index) false becomes 4 or 16 = 20.
        if ((changed and 0x30) == 0) {
            changed =
                changed or (if ((composer as GapComposer).d(index)) 32 else 16)
        }
        // Smart-casts composer once, so the GapComposer members below can be called without
        // repeating the cast.
        composer as GapComposer

        // The second argument is false only when, among bits 1, 2, 16 and 128, exactly 2, 16 and
        // 128 are set, giving 146. For example, 20 and 0x93 is 16, which is not 146, so true is
        // passed, while changed = 146 passes false. When R returns false the whole body is skipped
        // and the else branch at the bottom runs.
        if (composer.R(changed and 1, (changed and 0x93) != 146)) {
            // The item is read before composer.a0 runs, so a bad index fails before any group
            // call.
            val item = items[index]
            composer.a0(1950995419)
            // This marker is compared by identity with what composer.O() returns. A match means
            // nothing is stored yet, which forces a new action to be built even when no input
            // reports a change.
            val emptySlot = ComposerSlots.empty
            // Every branch calls composer.a0 with its own constant first and composer.p(false)
            // last; the a0 and p calls must stay balanced when a branch is edited. A type not
            // listed falls to else, which draws nothing.
            when (item) {
                is CollectionVideoPackageItem -> {
                    composer.a0(1950332700)
                    // videoInfo may be null, in which case the duration below falls back to 0L.
                    val videoInfo = item.videoInfo
                    val video: PlaybackVideo =
                        VideoMapping.toPlaybackVideo(videoInfo)
                    val duration: Long =
                        videoInfo?.duration ?: 0L
                    // Sets the starting progress of the package video: position 0L, the item's
                    // duration and fraction 0.0f. Its first argument is null here, while the
                    // video-grid branch passes a formatted duration in that place.
                    val state: PlaybackProgress =
                        PlaybackProgress(
                            null,
                            0L,
                            duration,
                            0.0f,
                            47,
                        )
                    val request: VideoPlaybackRequest =
                        VideoPlaybackRequest(
                            video,
                            state,
                        )
                    // No cache check guards this dispatch, so collectionPlayer receives a new
                    // request each time this branch runs, not only the first time.
                    collectionPlayer.dispatch(request)
                    // Observes item.packageState through the composer; its current value is read
                    // below and handed to the section as a plain value.
                    val packageState = androidx.lifecycle.compose.a.c(
                        item.packageState,
                        composer,
                    )
                    // An 8.0f gap before the package; no other branch emits a spacer ahead of its
                    // content.
                    SpacerUtils.spacerOfHeight(
                        composer,
                        EmptyModifier.instance,
                        8.0f,
                        composer,
                    )
                    val collectionVideoPackage: String =
                        "Home.CollectionVideoPackage"
                    // Full width, tagged with the string above.
                    val modifier = TagModifiers.testTag(
                        SizeModifiers.fillWidth(
                            EmptyModifier.instance,
                            1.0f,
                        ),
                        collectionVideoPackage,
                    )
                    // Both state values are read at this point and passed down as plain values,
                    // not as state objects.
                    val isSubscribed = isSubscribedState.value
                    val packageValue = packageState.value
                    // This is the caching pattern used for every action in this class. composer.h
                    // or composer.f reports a change in an input; on a change, or when
                    // composer.O() returns the empty marker, a new action is built and given to
                    // composer.k0. Otherwise the action stored earlier is reused.
                    val playerChanged = composer.h(collectionPlayer)
                    var onVideoEvent = composer.O()
                    if (playerChanged || onVideoEvent === emptySlot) {
                        onVideoEvent = { it: VideoPlaybackRequest ->
                            collectionPlayer.dispatch(it)
                        }
                        composer.k0(onVideoEvent)
                    }
                    // Infix or on Booleans does not short-circuit, so every check runs even after
                    // an earlier one has returned true.
                    val actionChanged = composer.f(onVideoAction) or composer.h(homeActions)
                    var onPackageVideoAction = composer.O()
                    if (actionChanged || onPackageVideoAction === emptySlot) {
                        // Captures onVideoAction and homeActions. The leading 3 is passed as
                        // given; the collection-card branch builds the same class with 4 and
                        // different captures.
                        onPackageVideoAction = ItemPairAction(3, onVideoAction, homeActions)
                        composer.k0(onPackageVideoAction)
                    }
                    // Four inputs feed the play action: the premium flag, playerViewModel, onPlay
                    // and onMoreClick. A change in any of them rebuilds it.
                    val playChanged = composer.g(isPremium) or composer.h(playerViewModel) or
                        composer.f(onPlay) or composer.f(onMoreClick)
                    var onPackagePlay = composer.O()
                    if (playChanged || onPackagePlay === emptySlot) {
                        // This trailing 1, against the 0 used in the recipe-package branch, is the
                        // only difference between the two VideoPlayAction instances; both capture
                        // the same four values.
                        onPackagePlay = VideoPlayAction(isPremium, playerViewModel, onPlay, onMoreClick, 1)
                        composer.k0(onPackagePlay)
                    }
                    // collectionName is checked along with both click callbacks because
                    // CollectionLinkAction captures all three.
                    val linkChanged = composer.f(onCollectionClick) or composer.f(onRecipeClick) or
                        composer.f(collectionName)
                    var onPackageLink = composer.O()
                    if (linkChanged || onPackageLink === emptySlot) {
                        onPackageLink = CollectionLinkAction(onCollectionClick, onRecipeClick, collectionName, 1)
                        composer.k0(onPackageLink)
                    }
                    // The save action binds onSaveVideo to collectionId, so a different id
                    // rebuilds it.
                    val saveChanged = composer.f(onSaveVideo) or composer.f(collectionId)
                    var onPackageSave = composer.O()
                    if (saveChanged || onPackageSave === emptySlot) {
                        onPackageSave = IdCallbackAction(onSaveVideo, collectionId, 5)
                        composer.k0(onPackageSave)
                    }
                    // The stored values come back from the composer untyped and are cast to the
                    // function types the section expects. A stored object that does not implement
                    // that type would throw ClassCastException here.
                    HomeSections.collectionVideoPackage(
                        modifier,
                        item,
                        isSubscribed,
                        packageValue,
                        video,
                        theme,
                        collectionPlayer,
                        onItemClick,
                        onVideoEvent as (VideoPlaybackRequest) -> Unit,
                        onSaveClick,
                        onPackageVideoAction as (Any?, Any?) -> Unit,
                        onAdClick,
                        onPackagePlay as (Any?, Any?) -> Unit,
                        onVideoClick,
                        onPackageLink as (Any?) -> Unit,
                        onAllClick,
                        onPackageSave as () -> Unit,
                        composer,
                        2129926,
                    )
                    ThemeValues.current(
                        composer,
                    )
                    // A 32.0f gap follows the video packages and the callout; the other branches
                    // that add a spacer use 24.0f.
                    HomeComponents.spacer(
                        composer,
                        SizeModifiers.height(
                            EmptyModifier.instance,
                            32.0f,
                        ),
                    )
                    // Closes this branch's group, matching the composer.a0 call at its top.
                    composer.p(false)
                }

                is CollectionCardItem -> {
                    composer.a0(1954638166)
                    // composer.h(item) is checked as well, so a different item showing at this
                    // index gets a fresh click action.
                    val clickChanged = composer.h(homeActions) or composer.h(item)
                    var onCardClick = composer.O()
                    if (clickChanged || onCardClick === emptySlot) {
                        onCardClick = ItemClickAction(15, homeActions, item)
                        composer.k0(onCardClick)
                    }
                    // The cached click action is attached to the whole card surface through the
                    // clickable modifier.
                    val collectionSlide =
                        ClickModifiers.clickable(
                            EmptyModifier.instance,
                            onCardClick as () -> Unit,
                        )
                    val pairChanged = composer.h(item) or composer.h(homeActions)
                    var onCardPair = composer.O()
                    if (pairChanged || onCardPair === emptySlot) {
                        onCardPair = ItemPairAction(4, item, homeActions)
                        composer.k0(onCardPair)
                    }
                    // Built anew on each pass, not cached. It holds the same visibleCount IntRef
                    // as the carousel and recipe-list trackers, so a count written through any of
                    // them is read by all.
                    val pageAction = CollectionPageAction(maxCount, 1, item, visibleCount, homeActions)
                    val videoChanged = composer.f(onVideoAction) or composer.h(homeActions) or composer.h(item)
                    var onCardVideoAction = composer.O()
                    if (videoChanged || onCardVideoAction === emptySlot) {
                        // Captures onVideoAction, homeActions and item. The ad action below uses
                        // the same class with item first, onAdClick last and an extra 0.
                        onCardVideoAction = ItemCallbackAction(onVideoAction, homeActions, item)
                        composer.k0(onCardVideoAction)
                    }
                    val openChanged = composer.h(item) or composer.h(homeActions) or composer.f(onItemClick)
                    var onCardOpen = composer.O()
                    if (openChanged || onCardOpen === emptySlot) {
                        // The open action depends on item, homeActions and onItemClick; all three
                        // are checked before reuse.
                        onCardOpen = ItemOpenAction(item, homeActions, onItemClick, 3)
                        composer.k0(onCardOpen)
                    }
                    val adChanged = composer.h(item) or composer.h(homeActions) or composer.f(onAdClick)
                    var onCardAd = composer.O()
                    if (adChanged || onCardAd === emptySlot) {
                        onCardAd = ItemCallbackAction(item, homeActions, onAdClick, 0)
                        composer.k0(onCardAd)
                    }

                    CollectionCards.collectionCard(
                        collectionSlide,
                        item,
                        onCardPair as (Any?, Any?) -> Unit,
                        pageAction,
                        onCardVideoAction as (Any?, Any?) -> Unit,
                        onCardOpen as () -> Unit,
                        onCardAd as (Any?, Any?) -> Unit,
                        composer,
                        0,
                    )
                    ThemeValues.current(composer)
                    // A 24.0f gap after the collection card.
                    HomeComponents.spacer(composer, SizeModifiers.height(EmptyModifier.instance, 24.0f))
                    composer.p(false)
                }

                is CarouselItem -> {
                    composer.a0(1958600555)
                    // A carousel with no cards draws nothing and gets no spacer; the else branch
                    // only opens and closes an empty group.
                    if (!item.cards.isEmpty()) {
                        composer.a0(1958673622)
                        // Only the RecentlyViewed carousel type sets this flag; every other type
                        // passes false.
                        val recentlyViewed = item.type == CarouselType.RecentlyViewed
                        // Built on each pass around the shared visibleCount reference, with 1 as
                        // its first argument.
                        val indexTracker = VisibleIndexTracker(1, visibleCount)
                        val clickChanged = composer.f(onVideoAction) or composer.h(homeActions)
                        var onCarouselClick = composer.O()
                        if (clickChanged || onCarouselClick === emptySlot) {
                            onCarouselClick = CarouselItemAction(onVideoAction, homeActions)
                            composer.k0(onCarouselClick)
                        }
                        // The header action captures the item and onRemoveRecent, and both are
                        // checked for change before the stored one is reused.
                        val headerChanged = composer.h(item) or composer.f(onRemoveRecent)
                        var onHeader = composer.O()
                        if (headerChanged || onHeader === emptySlot) {
                            onHeader = CarouselHeaderAction(3, item, onRemoveRecent)
                            composer.k0(onHeader)
                        }
                        Carousels.carousel(
                            null,
                            false,
                            recentlyViewed,
                            maxCount,
                            indexTracker,
                            item,
                            0.0f,
                            onCarouselClick as CarouselClickHandler,
                            onHeader as (Any?) -> Unit,
                            onAdClick,
                            homeActions,
                            composer,
                            0,
                            0,
                            1091,
                        )
                        ThemeValues.current(
                            composer,
                        )
                        HomeComponents.spacer(
                            composer,
                            SizeModifiers.height(
                                EmptyModifier.instance,
                                24.0f,
                            ),
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1959894092)
                        composer.p(false)
                    }
                    // The outer group closes whether the cards were empty or not, matching the
                    // composer.a0 at the top of this branch.
                    composer.p(false)
                }

                is HighlightCardItem -> {
                    composer.a0(1963796248)
                    ThemeValues.current(composer)
                    ThemeValues.current(composer)
                    // Inset with 16.0f, 0.0f, 16.0f, 0.0f; the video grid below uses the same
                    // values.
                    val modifier = PaddingModifiers.padding(
                        EmptyModifier.instance,
                        16.0f,
                        0.0f,
                        16.0f,
                        0.0f,
                        10,
                    )
                    val clickChanged = composer.h(homeActions) or composer.h(item) or composer.f(onVideoAction)
                    var onCardClick = composer.O()
                    if (clickChanged || onCardClick === emptySlot) {
                        onCardClick = CardClickAction(homeActions, item, onVideoAction)
                        composer.k0(onCardClick)
                    }
                    // The dismiss action routes through onAdClick, together with the item and
                    // homeActions.
                    val dismissChanged = composer.f(onAdClick) or composer.h(item) or composer.h(homeActions)
                    var onCardDismiss = composer.O()
                    if (dismissChanged || onCardDismiss === emptySlot) {
                        onCardDismiss = CardDismissAction(onAdClick, item, homeActions, 0)
                        composer.k0(onCardDismiss)
                    }

                    HighlightCards.highlightCard(
                        modifier,
                        item,
                        onCardClick as () -> Unit,
                        onCardDismiss as () -> Unit,
                        composer,
                        0,
                    )
                    ThemeValues.current(
                        composer,
                    )
                    HomeComponents.spacer(
                        composer,
                        SizeModifiers.height(
                            EmptyModifier.instance,
                            24.0f,
                        ),
                    )
                    composer.p(false)
                }

                is VideoGridItem -> {
                    composer.a0(1965302631)
                    val videos = item.videos
                    // An empty video list skips the grid and its spacer entirely, the same way
                    // empty carousels are handled.
                    if (!videos.isEmpty()) {
                        composer.a0(1965376659)
                        // Maps each entry to a reel PlaybackVideo. position is its index in
                        // item.videos, so the first entry gets 0 and the third gets 2.
                        // entry.sourceId is turned into a string twice. playerHost must be a
                        // DefaultPlayerHost, or the cast throws ClassCastException while the list
                        // is built.
                        val playbackVideos = videos.mapIndexed { position, entry ->
                            PlaybackVideo(
                                entry.id.toString(),
                                entry.assetId,
                                null,
                                null,
                                entry.sourceId.toString(),
                                entry.title,
                                entry.url,
                                null,
                                null,
                                null,
                                entry.sourceId.toString(),
                                entry.summary,
                                entry.imageUrl,
                                entry.ratingCount,
                                false,
                                false,
                                false,
                                (playerHost as DefaultPlayerHost).displayWidth(),
                                VideoPlayerType.VIDEO_IN_REEL,
                                0.0f,
                                0.0f,
                                position,
                                0L,
                                entry.rating,
                                entry.ratingCount,
                                entry.credit,
                                entry.tags,
                                -50363508,
                                41919,
                            )
                        }
                        // Builds one progress entry per video, in the same order as
                        // playbackVideos, so entry i describes video i. Each carries
                        // durationFormatter's text for the duration plus the raw duration value.
                        val progressList = videos.map { entry ->
                            val duration = entry.duration
                            PlaybackProgress(
                                durationFormatter.format(duration),
                                0L,
                                duration,
                                0.0f,
                                43,
                            )
                        }
                        // Replaces whatever videoListState held with this grid's progress list on
                        // every pass through this branch.
                        videoListState.value = progressList
                        val modifier = SizeModifiers.fillWidth(EmptyModifier.instance, 1.0f)
                        CompositionHelpers.prepare(composer, composer)
                        val gridModifier = TagModifiers.testTag(
                            PaddingModifiers.padding(
                                modifier,
                                16.0f,
                                0.0f,
                                16.0f,
                                0.0f,
                                10,
                            ),
                            "Home.VideoGrid",
                        )
                        val title = item.title
                        val isSubscribed = isSubscribedState.value
                        // Only the first four videos reach the grid. With six videos, the grid
                        // gets positions 0 to 3, while the action below still holds all six and
                        // the full progress list.
                        val firstVideos = playbackVideos.take(4)
                        // Read back from the state written a few lines above.
                        val progressValue = videoListState.value
                        // playbackVideos and progressList are new lists on each pass; composer.h
                        // on them, with the premium flag, playerViewModel and both callbacks,
                        // decides whether the grid action is rebuilt.
                        val gridChanged = composer.g(isPremium) or composer.h(playerViewModel) or
                            composer.f(onPlay) or composer.h(playbackVideos) or
                            composer.h(progressList) or composer.f(onMoreClick)
                        var onGridVideo = composer.O()
                        if (gridChanged || onGridVideo === emptySlot) {
                            onGridVideo = GridVideoAction(
                                isPremium,
                                playerViewModel,
                                onPlay,
                                playbackVideos,
                                progressList,
                                onMoreClick,
                            )
                            composer.k0(onGridVideo)
                        }
                        VideoGrids.videoGrid(
                            gridModifier,
                            title,
                            showTitles,
                            isSubscribed,
                            theme,
                            cardWidth,
                            playerViewModel,
                            firstVideos,
                            progressValue,
                            onVideoSelect,
                            videoState,
                            exoPlayer,
                            false,
                            onGridVideo as (Any?) -> Unit,
                            onAdClick,
                            composer,
                            2097152,
                            0,
                            4096,
                        )
                        ThemeValues.current(
                            composer,
                        )
                        HomeComponents.spacer(
                            composer,
                            SizeModifiers.height(
                                EmptyModifier.instance,
                                24.0f,
                            ),
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1970505516)
                        composer.p(false)
                    }
                    composer.p(false)
                }

                is RecipeListItem -> {
                    composer.a0(1970637049)
                    // The recipe list gets a tracker built with 24 and the shared visibleCount.
                    // Unlike most branches, no spacer follows it.
                    val layoutHints = IndexTracker(
                        24,
                        visibleCount,
                    )
                    RecipeLists.recipeList(
                        item,
                        maxCount,
                        onItemClick,
                        onAdClick,
                        onVideoAction,
                        layoutHints,
                        homeActions,
                        composer,
                        0,
                    )
                    composer.p(false)
                }

                is ShortcutsItem -> {
                    composer.a0(1971264303)
                    // Topic shortcuts are only shown when topics are enabled.
                    val visibleShortcuts = item.shortcuts.filter { shortcut ->
                        showTopics || shortcut.type != ShortcutType.Topic
                    }
                    // If filtering leaves nothing, no row and no spacer are emitted. For example,
                    // a single Topic shortcut with showTopics false leaves an empty list.
                    if (!visibleShortcuts.isEmpty()) {
                        composer.a0(1971703511)
                        HomeComponents.shortcutsRow(
                            null,
                            visibleShortcuts,
                            onShortcutClick,
                            onTopicSelect,
                            composer,
                            0,
                        )
                        ThemeValues.current(composer)
                        HomeComponents.spacer(
                            composer,
                            SizeModifiers.height(
                                EmptyModifier.instance,
                                24.0f,
                            ),
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1972123468)
                        composer.p(false)
                    }
                    composer.p(false)
                }

                is AdItem -> {
                    composer.a0(1972405971)
                    val adByContentType1 =
                        TagModifiers.testTag(
                            EmptyModifier.instance,
                            "Home.AdBanner",
                        )
                    // Box layout node emitted inline around the ad banner.
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    // The key hash, local map and materialized modifier are gathered before the
                    // node sequence starts. The NodeUpdates calls below write them in.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = b.d(composer, adByContentType1)
                    val factory = d.b
                    // Branches on composer.S. When it is true, factory d.b is passed to
                    // composer.k; otherwise composer.n0 runs. The NodeUpdates calls must come
                    // after this step.
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    // Writes the measure policy, local map and key hash, then runs d.h, and writes
                    // the materialized modifier last.
                    NodeUpdates.set(composer, measurePolicy, d.f)
                    NodeUpdates.set(composer, localMap, d.e)
                    NodeUpdates.set(composer, compositeKeyHash, d.g)
                    NodeUpdates.run(composer, d.h)
                    NodeUpdates.set(composer, materialized, d.d)
                    // With getOrNull, an adIndex outside the loaded ads becomes a miss instead of
                    // an exception. Example: two ads loaded and adIndex 3 gives null, so no banner
                    // is drawn and the warning below is logged.
                    val ads = adState.value.ads
                    val ad = ads.getOrNull(item.adIndex)
                    // Records whether a banner was drawn: Unit when one was and null when not.
                    // Only the null case triggers the warning.
                    val adShown: Unit?
                    if (ad == null) {
                        composer.a0(1558673043)
                        composer.p(false)
                        adShown = null
                    } else {
                        composer.a0(1558673044)
                        // Logs the feed position and ad number; Logger.debug receives the same
                        // text for both arguments.
                        val message = "inserting ad at position $index (ad number ${item.adIndex})"
                        Logger.debug(message, message)
                        HomeSections.adBanner(ad, null, false, false, composer, 3072, 6)
                        composer.p(false)
                        adShown = Unit
                    }
                    if (adShown == null) {
                        val message = "unable to find ad at position $index (ad number ${item.adIndex})"
                        Logger.warn(message, message)
                    }
                    // Follows both ad paths, so the node sequence begun at composer.e0 is closed
                    // whether or not an ad was found. The spacer after it lies outside the box.
                    composer.p(true)
                    ThemeValues.current(
                        composer,
                    )
                    HomeComponents.spacer(
                        composer,
                        SizeModifiers.height(
                            EmptyModifier.instance,
                            24.0f,
                        ),
                    )
                    composer.p(false)
                }

                is RecipeVideoPackageItem -> {
                    composer.a0(1973530062)
                    // With showRecipeVideo false, the recipe package draws nothing and gets no
                    // spacer.
                    if (showRecipeVideo) {
                        composer.a0(1973588714)
                        val recipeVideoContent = item.videoInfo
                        val video: PlaybackVideo = VideoMapping.toPlaybackVideo(recipeVideoContent)
                        val duration: Long =
                            recipeVideoContent?.duration ?: 0L
                        val state = PlaybackProgress(
                            null,
                            0L,
                            duration,
                            0.0f,
                            47,
                        )
                        val request = VideoPlaybackRequest(
                            video,
                            state,
                        )
                        // As in the collection package, this dispatch runs on every pass through
                        // the branch, here to recipePlayerViewModel.
                        recipePlayerViewModel.dispatch(request)
                        val packageState = androidx.lifecycle.compose.a.c(
                            item.packageState,
                            composer,
                        )
                        val modifier = TagModifiers.testTag(
                            SizeModifiers.fillWidth(
                                EmptyModifier.instance,
                                1.0f,
                            ),
                            "Home.RecipeVideoPackage",
                        )
                        val isSubscribed = isSubscribedState.value
                        val packageValue = packageState.value
                        val playerChanged = composer.h(recipePlayerViewModel)
                        var onVideoEvent = composer.O()
                        if (playerChanged || onVideoEvent === emptySlot) {
                            onVideoEvent = { it: VideoPlaybackRequest ->
                                recipePlayerViewModel.dispatch(it)
                            }
                            composer.k0(onVideoEvent)
                        }
                        val playChanged = composer.g(isPremium) or composer.h(playerViewModel) or
                            composer.f(onPlay) or composer.f(onMoreClick)
                        var onPackagePlay = composer.O()
                        if (playChanged || onPackagePlay === emptySlot) {
                            onPackagePlay = VideoPlayAction(isPremium, playerViewModel, onPlay, onMoreClick, 0)
                            composer.k0(onPackagePlay)
                        }
                        // The open action captures item and onVideoAction; only the recipe package
                        // builds one.
                        val openChanged = composer.h(item) or composer.f(onVideoAction)
                        var onPackageOpen = composer.O()
                        if (openChanged || onPackageOpen === emptySlot) {
                            onPackageOpen = ItemClickAction(14, item, onVideoAction)
                            composer.k0(onPackageOpen)
                        }
                        val linkChanged = composer.f(onCollectionClick) or composer.f(onRecipeClick) or
                            composer.f(collectionName)
                        var onPackageLink = composer.O()
                        if (linkChanged || onPackageLink === emptySlot) {
                            onPackageLink = CollectionLinkAction(onCollectionClick, onRecipeClick, collectionName, 0)
                            composer.k0(onPackageLink)
                        }
                        val saveChanged = composer.f(onSaveVideo) or composer.f(collectionId)
                        var onPackageSave = composer.O()
                        if (saveChanged || onPackageSave === emptySlot) {
                            onPackageSave = IdCallbackAction(onSaveVideo, collectionId, 4)
                            composer.k0(onPackageSave)
                        }
                        // recipePlayerViewModel drives the package video here, while the cached
                        // play action still calls playerViewModel.
                        RecipeVideoPackages.recipeVideoPackage(
                            modifier,
                            item,
                            theme,
                            carouselState,
                            isSubscribed,
                            packageValue,
                            onVideoEvent as (VideoPlaybackRequest) -> Unit,
                            onPackagePlay as (Any?, Any?) -> Unit,
                            recipePlayerViewModel,
                            onPackageOpen as () -> Unit,
                            onSaveClick,
                            onItemClick,
                            onAdClick,
                            onPackageLink as (Any?) -> Unit,
                            onAllClick,
                            onPackageSave as () -> Unit,
                            onVideoClick,
                            video,
                            composer,
                            134217734,
                        )
                        ThemeValues.current(
                            composer,
                        )
                        HomeComponents.spacer(
                            composer,
                            SizeModifiers.height(
                                EmptyModifier.instance,
                                32.0f,
                            ),
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1978141932)
                        composer.p(false)
                    }
                    composer.p(false)
                }

                is CalloutItem -> {
                    composer.a0(1978232855)
                    // The callout receives only the item and onVideoClick, and a 32.0f gap follows
                    // it.
                    Callouts.callout(
                        null,
                        item,
                        onVideoClick,
                        composer,
                        0,
                    )
                    ThemeValues.current(
                        composer,
                    )
                    HomeComponents.spacer(
                        composer,
                        SizeModifiers.height(
                            EmptyModifier.instance,
                            32.0f,
                        ),
                    )
                    composer.p(false)
                }

                else -> {
                    // Fallback for item types not handled above: an empty group, with no content
                    // and no spacer.
                    composer.a0(63825754)
                    composer.p(false)
                }
            }
            // Closes the group opened before the type dispatch.
            composer.p(false)
        } else {
            // Runs only when composer.R returned false, in place of the whole body.
            composer.U()
        }
    }
}
