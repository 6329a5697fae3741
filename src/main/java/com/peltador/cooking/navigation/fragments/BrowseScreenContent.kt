/*
 * Builds the browse screen for one composition pass by reading the fragment's and activity's
 * state, turning several flows into current values, and handing everything to
 * BrowseScreenKt.BrowseScreen in one positional call. Callbacks are kept across passes. Each one
 * is read from composer.rememberedValue() and rebuilt only when the slot still holds
 * Composer.Empty or the check on the object it captures is true. That object is a view model, the
 * fragment or the activity. Compose matches remembered values by call position, so the remember
 * blocks must keep their fixed order on every pass that takes the first branch.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.Composer

import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent
import com.peltador.cooking.navigation.home.HomeActivity

import unnamed.ActionLambdaGroup
import unnamed.ActivityTaskLambdaGroup
import unnamed.BrowseActionLambdaGroup
import unnamed.BrowseItemClickHandler
import unnamed.BrowsePairLambdaGroup
import unnamed.BrowseScreenKt
import unnamed.BrowseSelectionLambdaGroup
import unnamed.BrowseTrailingPairLambdaGroup
import unnamed.EventLambdaGroup
import unnamed.FloatStateSource
import unnamed.PairLambdaGroup
import unnamed.ResultLambdaGroup
import unnamed.TaskLambdaGroup
import unnamed.VideoPlayerState

/**
 * Content of the browse screen: collects the fragment's state and remembers the callbacks
 * handed to the browse screen.
 */
class BrowseScreenContent(
    val browseFragment: BrowseFragment,
    val homeActivity: HomeActivity,
    val isEnabled: Boolean,
    val isPlayingState: FloatStateSource<*>,
    val isMutedState: FloatStateSource<*>,
) : Function2<Composer, Int, Unit> {
    /**
     * Runs one pass: the first branch does all the work, and the else branch only calls
     * composer.C(). The test passes composer.o the low bit of changed and whether the low two bits
     * of changed differ from 2. For changed = 2 the second argument is false, and for changed = 3
     * it is true.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.o(changed and 1, changed and 3 != 2)) {
            val scrollState = browseFragment.scrollState
            val player = browseFragment.player
            val sharedPreferences = browseFragment.sharedPreferences
            // Both flags come from the constructor's state sources and are cast to Boolean, so a
            // source holding any other type throws ClassCastException here.
            val isPlaying = isPlayingState.value as Boolean
            val isMuted = isMutedState.value as Boolean
            // True when either the remote config flag or the developer setting is on. The
            // developer preference defaults to false when unset, and because of || it is read only
            // when the remote flag is false. For example, remote false and no stored preference
            // gives false.
            val isRecipeVideoPackageEnabled =
                browseFragment.remoteConfig.getBoolean("android_recipe_video_package_in_homepage_enabled") ||
                    browseFragment.cookingPreferences.store.preferences.getBoolean(
                        "com.peltador.android.cooking.devsetting.ENABLE_RECIPE_VIDEO_PACKAGE",
                        false,
                    )
            val isRhrEnabled = browseFragment.topicPagesFlag.isEnabled()
            val rvpDIGCallbacks = browseFragment.rvpDIGCallbacks
            val navigationViewModel = homeActivity.navigationViewModel
            // Composer.Empty is what rememberedValue() yields for a slot with nothing in it yet,
            // so every block below compares against it with === to build its callback on the first
            // pass.
            val empty = Composer.Empty

            val gridViewModel = browseFragment.videoGridViewModel
            // The bound reference gridViewModel::submitAction is built when the check on the grid
            // view model is true or nothing is remembered yet, and is then handed to composer.p.
            // Otherwise the value from rememberedValue() is used as it is.
            val gridViewModelChanged = composer.w(gridViewModel)
            var submitGridAction = composer.rememberedValue()
            if (gridViewModelChanged || submitGridAction === empty) {
                submitGridAction = gridViewModel::submitAction
                composer.p(submitGridAction)
            }

            val reelViewModel = homeActivity.reelViewModel
            // Same pattern for the reel view model, which comes from the activity rather than the
            // fragment.
            val reelViewModelChanged = composer.w(reelViewModel)
            var submitReelAction = composer.rememberedValue()
            if (reelViewModelChanged || submitReelAction === empty) {
                submitReelAction = reelViewModel::submitAction
                composer.p(submitReelAction)
            }

            val recipeVideoPlayer = browseFragment.recipeVideoPlayer
            val collectionVideoPlayer = browseFragment.collectionVideoPlayer
            val carouselState = browseFragment.carouselState
            val homeViewModel = browseFragment.homeViewModel

            val recipeFeaturedViewModel = browseFragment.videoRecipeFeaturedViewModel
            // Same pattern keyed on the featured recipe view model. The collection block below
            // follows it and must stay in this position relative to the other remember blocks.
            val recipeFeaturedChanged = composer.w(recipeFeaturedViewModel)
            var submitRecipeFeaturedAction = composer.rememberedValue()
            if (recipeFeaturedChanged || submitRecipeFeaturedAction === empty) {
                submitRecipeFeaturedAction = recipeFeaturedViewModel::submitAction
                composer.p(submitRecipeFeaturedAction)
            }

            val collectionFeaturedViewModel = browseFragment.videoCollectionFeaturedViewModel
            val collectionFeaturedChanged = composer.w(collectionFeaturedViewModel)
            var submitCollectionFeaturedAction = composer.rememberedValue()
            if (collectionFeaturedChanged || submitCollectionFeaturedAction === empty) {
                submitCollectionFeaturedAction = collectionFeaturedViewModel::submitAction
                composer.p(submitCollectionFeaturedAction)
            }

            // The grid's current player event starts as OnCurrentTimeUpdated(0L) until its
            // stateFlow delivers a value. The two featured players below instead start at the
            // times the fragment holds in videoRecipeFeaturedTimeMillis and
            // videoCollectionFeaturedTimeMillis. Each result is cast to PlayerEvent.
            val videoGridPlayerState = androidx.compose.runtime.n.a(
                browseFragment.videoGridViewModel.stateFlow,
                PlayerEvent.OnCurrentTimeUpdated(0L),
                null,
                composer,
                0,
                2,
            ).value as PlayerEvent
            val recipeFeaturedTimeUpdated = androidx.compose.runtime.n.a(
                browseFragment.videoRecipeFeaturedViewModel.stateFlow,
                PlayerEvent.OnCurrentTimeUpdated(browseFragment.videoRecipeFeaturedTimeMillis),
                null,
                composer,
                0,
                2,
            ).value as PlayerEvent
            val collectionFeaturedTimeUpdated = androidx.compose.runtime.n.a(
                browseFragment.videoCollectionFeaturedViewModel.stateFlow,
                PlayerEvent.OnCurrentTimeUpdated(browseFragment.videoCollectionFeaturedTimeMillis),
                null,
                composer,
                0,
                2,
            ).value as PlayerEvent

            // showReels and the handler groups below are keyed on the fragment alone, so they are
            // rebuilt together whenever the check on the fragment is true. Only the activity task
            // handler is keyed on homeActivity.
            val showReelsChanged = composer.w(browseFragment)
            var showReels = composer.rememberedValue()
            if (showReelsChanged || showReels === empty) {
                showReels = browseFragment::showReels
                composer.p(showReels)
            }

            // These read the same fragment and activity properties that keyed the submitAction
            // references above, and the values are what BrowseScreen receives as its view model
            // arguments.
            val videoGridViewModel = browseFragment.videoGridViewModel
            val videoRecipeFeaturedViewModel = browseFragment.videoRecipeFeaturedViewModel
            val videoCollectionFeaturedViewModel = browseFragment.videoCollectionFeaturedViewModel
            val recipeVideoPackageViewModel = browseFragment.recipeVideoPackageViewModel
            val screenReelViewModel = homeActivity.reelViewModel
            val collectionVideoPackageViewModel = browseFragment.collectionVideoPackageViewModel
            // Unlike the event reads above, these take each view model's state without an explicit
            // starting value, and the results are cast to VideoPlayerState.
            val recipeFeaturedState = androidx.compose.runtime.n.b(
                browseFragment.videoRecipeFeaturedViewModel.state,
                composer,
            ).value as VideoPlayerState
            val collectionFeaturedState = androidx.compose.runtime.n.b(
                browseFragment.videoCollectionFeaturedViewModel.state,
                composer,
            ).value as VideoPlayerState

            // The newsletter subscription is bound to homeViewModel, the same property passed to
            // BrowseScreen as homeViewModel.
            val newsletterViewModel = browseFragment.homeViewModel
            val newsletterViewModelChanged = composer.w(newsletterViewModel)
            var subscribeToNewsletter = composer.rememberedValue()
            if (newsletterViewModelChanged || subscribeToNewsletter === empty) {
                subscribeToNewsletter = newsletterViewModel::subscribeToNewsletter
                composer.p(subscribeToNewsletter)
            }

            val openEmailChanged = composer.w(browseFragment)
            var openEmail = composer.rememberedValue()
            if (openEmailChanged || openEmail === empty) {
                openEmail = browseFragment::openEmail
                composer.p(openEmail)
            }

            // BrowseItemClickHandler wraps the fragment and is passed to BrowseScreen as a
            // two-argument function, so the cast below succeeds only if it implements Function2.
            val itemClickChanged = composer.w(browseFragment)
            var itemClickHandler = composer.rememberedValue()
            if (itemClickChanged || itemClickHandler === empty) {
                itemClickHandler = BrowseItemClickHandler(browseFragment)
                composer.p(itemClickHandler)
            }

            val actionChanged = composer.w(browseFragment)
            var actionHandler = composer.rememberedValue()
            if (actionChanged || actionHandler === empty) {
                actionHandler = ActionLambdaGroup(1, browseFragment)
                composer.p(actionHandler)
            }

            val browseActionChanged = composer.w(browseFragment)
            var browseActionHandler = composer.rememberedValue()
            if (browseActionChanged || browseActionHandler === empty) {
                browseActionHandler = BrowseActionLambdaGroup(0, browseFragment)
                composer.p(browseActionHandler)
            }

            val taskChanged = composer.w(browseFragment)
            var taskHandler = composer.rememberedValue()
            if (taskChanged || taskHandler === empty) {
                taskHandler = TaskLambdaGroup(2, browseFragment)
                composer.p(taskHandler)
            }

            // This is the only handler keyed on homeActivity instead of the fragment.
            val activityTaskChanged = composer.w(homeActivity)
            var activityTaskHandler = composer.rememberedValue()
            if (activityTaskChanged || activityTaskHandler === empty) {
                activityTaskHandler = ActivityTaskLambdaGroup(1, homeActivity)
                composer.p(activityTaskHandler)
            }

            val pairChanged = composer.w(browseFragment)
            var pairHandler = composer.rememberedValue()
            if (pairChanged || pairHandler === empty) {
                pairHandler = PairLambdaGroup(1, browseFragment)
                composer.p(pairHandler)
            }

            val selectionChanged = composer.w(browseFragment)
            var selectionHandler = composer.rememberedValue()
            if (selectionChanged || selectionHandler === empty) {
                selectionHandler = BrowseSelectionLambdaGroup(0, browseFragment)
                composer.p(selectionHandler)
            }

            val eventChanged = composer.w(browseFragment)
            var eventHandler = composer.rememberedValue()
            if (eventChanged || eventHandler === empty) {
                eventHandler = EventLambdaGroup(1, browseFragment)
                composer.p(eventHandler)
            }

            val resultChanged = composer.w(browseFragment)
            var resultHandler = composer.rememberedValue()
            if (resultChanged || resultHandler === empty) {
                resultHandler = ResultLambdaGroup(1, browseFragment)
                composer.p(resultHandler)
            }

            val browsePairChanged = composer.w(browseFragment)
            var browsePairHandler = composer.rememberedValue()
            if (browsePairChanged || browsePairHandler === empty) {
                browsePairHandler = BrowsePairLambdaGroup(0, browseFragment)
                composer.p(browsePairHandler)
            }

            val trailingPairChanged = composer.w(browseFragment)
            var trailingPairHandler = composer.rememberedValue()
            if (trailingPairChanged || trailingPairHandler === empty) {
                trailingPairHandler = BrowseTrailingPairLambdaGroup(0, browseFragment)
                composer.p(trailingPairHandler)
            }

            // Arguments are positional and cast to the FunctionN arity BrowseScreen expects.
            // Adding, removing or reordering one must match BrowseScreen's parameter list,
            // including the null in ninth position and the trailing composer and integer.
            BrowseScreenKt.BrowseScreen(
                scrollState,
                itemClickHandler as Function2<*, *, *>,
                player,
                isPlaying,
                isRecipeVideoPackageEnabled,
                isRhrEnabled,
                isMuted,
                rvpDIGCallbacks,
                null,
                recipeFeaturedState,
                collectionFeaturedState,
                videoGridViewModel,
                videoRecipeFeaturedViewModel,
                videoCollectionFeaturedViewModel,
                collectionVideoPackageViewModel,
                recipeVideoPackageViewModel,
                screenReelViewModel,
                sharedPreferences,
                isEnabled,
                recipeVideoPlayer,
                collectionVideoPlayer,
                actionHandler as Function1<*, *>,
                submitGridAction as Function1<*, *>,
                submitReelAction as Function1<*, *>,
                browseActionHandler as Function1<*, *>,
                taskHandler as Function0<*>,
                carouselState,
                homeViewModel,
                videoGridPlayerState,
                navigationViewModel,
                showReels as Function0<*>,
                activityTaskHandler as Function0<*>,
                submitRecipeFeaturedAction as Function1<*, *>,
                submitCollectionFeaturedAction as Function1<*, *>,
                recipeFeaturedTimeUpdated,
                collectionFeaturedTimeUpdated,
                pairHandler as Function2<*, *, *>,
                selectionHandler as Function1<*, *>,
                eventHandler as Function1<*, *>,
                subscribeToNewsletter as Function1<*, *>,
                resultHandler as Function1<*, *>,
                openEmail as Function0<*>,
                browsePairHandler as Function2<*, *, *>,
                trailingPairHandler as Function2<*, *, *>,
                composer,
                1073741824,
            )
        } else {
            // Taken when composer.o returns false. No state is read, no callback is remembered and
            // BrowseScreen is not called in this branch.
            composer.C()
        }
    }
}
