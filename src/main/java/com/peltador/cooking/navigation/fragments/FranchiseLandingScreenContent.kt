/*
 * Builds the franchise landing screen for one composition pass. It reads insets and display size
 * to work out the reel area, turns the reel and grid flows into current values, and reads the UI
 * state and the autoplay setting. All of this goes, with a set of remembered callbacks, to
 * FranchiseLandingScreenKt.FranchiseLandingScreen. Each callback is taken from
 * composer.rememberedValue() and rebuilt only when nothing is remembered yet or a check on the
 * objects it captures is true. The reel player handler also depends on the computed screen width
 * and reel height, so those values take part in its checks.
 */
package com.peltador.cooking.navigation.fragments

import android.media.AudioManager

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.CompositionLocalsKt

import com.peltador.cooking.R
import com.peltador.cooking.features.franchise.ui.FranchiseLandingScreenKt
import com.peltador.cooking.features.franchise.viewmodel.FranchiseUiState
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent
import com.peltador.cooking.navigation.home.HomeActivity

import unnamed.ActivityLambdaGroup
import unnamed.AppTheme
import unnamed.ClickLambdaGroup
import unnamed.ComposeResources
import unnamed.DpUnits
import unnamed.FloatStateSource
import unnamed.InputLambdaGroup
import unnamed.InsetsHolder
import unnamed.ItemPairLambdaGroup
import unnamed.LayoutMetrics
import unnamed.NavigationLambdaGroup
import unnamed.PrivacyPolicyLinkHandler
import unnamed.ReelPlayerHandler
import unnamed.SelectionLambdaGroup
import unnamed.ValueLambdaGroup

/**
 * Content of the franchise landing screen: collects the fragment's state and remembers the
 * callbacks handed to the franchise landing screen.
 */
class FranchiseLandingScreenContent(
    val composeView: ComposeView,
    val homeActivity: HomeActivity,
    val franchiseLandingFragment: FranchiseLandingFragment,
    val uiState: FloatStateSource<*>,
    val audioManager: AudioManager,
) : Function2<Composer, Int, Unit> {
    /**
     * Same branch test as the browse screen content: composer.o receives the low bit of changed
     * and whether the low two bits of changed differ from 2. Only the first branch builds the
     * screen.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.o(changed and 1, changed and 3 != 2)) {
            AppTheme.current(composer).styles
            AppTheme.current(composer).styles
            InsetsHolder.viewHolders
            val insets = InsetsHolder.Companion.current(composer).insets
            // The density is used to convert the bottom window inset, given in pixels, into dp for
            // the reel height below.
            val density = composer.consume(CompositionLocalsKt.h)
            val displayMetrics = composeView.resources.displayMetrics
            // Width and height are converted from pixels to dp by dividing by
            // displayMetrics.density. For example, 1080 px at density 2.75 gives about 392.7.
            val screenWidth = DpUnits.fromFloat(displayMetrics.widthPixels / displayMetrics.density)
            val screenHeight = DpUnits.fromFloat(displayMetrics.heightPixels / displayMetrics.density)
            LayoutMetrics.current(composer)
            // Screen height less a fixed 40 and the window inset converted to dp
            val reelAreaHeight = screenHeight - 40.0f - density.toDp(insets.getBottom(density))
            val reelState = homeActivity.reelViewModel.state
            // The reel view model's state is mapped to another flow and collected with false as
            // the starting value, so the reel counts as inactive until the mapped flow emits.
            val isReelActiveState = androidx.compose.runtime.n.a(
                `FranchiseLandingFragment$onCreateView$lambda$0$0$0$0$1$0$$inlined$map$1`(reelState),
                false,
                null,
                composer,
                48,
                2,
            )
            // Autoplay is on unless the preference was stored as false; a missing key yields true.
            val isAutoPlayOn = franchiseLandingFragment.sharedPreferences.getBoolean("is_autoplay_on", true)
            val newsletterPrivacyLink =
                ComposeResources.stringResource(R.string.newsletter_privacy_policy_link, composer)
            // Both values are cast. The UI state source must hold a FranchiseUiState and the reel
            // flow a Boolean, or a ClassCastException is thrown.
            val homeUiState = uiState.value as FranchiseUiState
            val isReelActive = isReelActiveState.value as Boolean
            val navigationViewModel = homeActivity.navigationViewModel
            val player = franchiseLandingFragment.player
            val videoGridViewModel = franchiseLandingFragment.videoGridViewModel
            val videoGridPlayerState = androidx.compose.runtime.n.a(
                videoGridViewModel.stateFlow,
                PlayerEvent.OnCurrentTimeUpdated(0L),
                null,
                composer,
                0,
                2,
            ).value as PlayerEvent
            // Both locals read the same activity property. The first goes to the screen directly,
            // and the second keys and binds submitReelAction.
            val reelVideoViewModel = homeActivity.reelViewModel
            val actionReelViewModel = homeActivity.reelViewModel
            val empty = Composer.Empty

            val reelViewModelChanged = composer.w(actionReelViewModel)
            var submitReelAction = composer.rememberedValue()
            if (reelViewModelChanged || submitReelAction === empty) {
                submitReelAction = actionReelViewModel::submitAction
                composer.p(submitReelAction)
            }

            val gridViewModel = franchiseLandingFragment.videoGridViewModel
            val gridViewModelChanged = composer.w(gridViewModel)
            var submitGridAction = composer.rememberedValue()
            if (gridViewModelChanged || submitGridAction === empty) {
                submitGridAction = gridViewModel::submitAction
                composer.p(submitGridAction)
            }

            val franchiseLandingViewModel = franchiseLandingFragment.franchiseLandingViewModel
            val franchiseViewModelChanged = composer.w(franchiseLandingViewModel)
            var subscribeToNewsletter = composer.rememberedValue()
            if (franchiseViewModelChanged || subscribeToNewsletter === empty) {
                subscribeToNewsletter = franchiseLandingViewModel::subscribeToNewsletter
                composer.p(subscribeToNewsletter)
            }

            // Unlike the other blocks, the reference is first stored in a local and handed to
            // composer.p, and only then assigned to openEmail. The value passed on is the same
            // either way.
            val openEmailChanged = composer.w(franchiseLandingFragment)
            var openEmail = composer.rememberedValue()
            if (openEmailChanged || openEmail === empty) {
                val openEmailReference = franchiseLandingFragment::openEmail
                composer.p(openEmailReference)
                openEmail = openEmailReference
            }

            val itemPairChanged = composer.w(franchiseLandingFragment)
            var itemPairHandler = composer.rememberedValue()
            if (itemPairChanged || itemPairHandler === empty) {
                itemPairHandler = ItemPairLambdaGroup(5, franchiseLandingFragment)
                composer.p(itemPairHandler)
            }

            // This is the only handler keyed on homeActivity instead of the fragment.
            val activityChanged = composer.w(homeActivity)
            var activityHandler = composer.rememberedValue()
            if (activityChanged || activityHandler === empty) {
                activityHandler = ActivityLambdaGroup(3, homeActivity)
                composer.p(activityHandler)
            }

            val clickChanged = composer.w(franchiseLandingFragment)
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === empty) {
                clickHandler = ClickLambdaGroup(1, franchiseLandingFragment)
                composer.p(clickHandler)
            }

            val audioManager = this.audioManager
            // Uses the non-short-circuit or, so every check runs on each pass even after one is
            // already true. The handler is rebuilt when any check on the audio manager, width,
            // reel height, the two float constants or the fragment is true.
            val reelInputsChanged = composer.w(audioManager) or composer.changed(screenWidth) or
                composer.changed(reelAreaHeight)
            val reelHandlerChanged = composer.changed(100.0f) or reelInputsChanged or composer.changed(179.0f) or
                composer.w(franchiseLandingFragment)
            var reelPlayerHandler = composer.rememberedValue()
            if (reelHandlerChanged || reelPlayerHandler === empty) {
                // ReelPlayerHandler captures the width and reel height computed at the top of this
                // pass. These must be the same values used in the checks above, or the remembered
                // handler could keep stale sizes.
                reelPlayerHandler = ReelPlayerHandler(audioManager, screenWidth, reelAreaHeight, franchiseLandingFragment)
                composer.p(reelPlayerHandler)
            }

            val selectionChanged = composer.w(franchiseLandingFragment)
            var selectionHandler = composer.rememberedValue()
            if (selectionChanged || selectionHandler === empty) {
                selectionHandler = SelectionLambdaGroup(1, franchiseLandingFragment)
                composer.p(selectionHandler)
            }

            val valueChanged = composer.w(franchiseLandingFragment)
            var valueHandler = composer.rememberedValue()
            if (valueChanged || valueHandler === empty) {
                valueHandler = ValueLambdaGroup(3, franchiseLandingFragment)
                composer.p(valueHandler)
            }

            val navigationChanged = composer.w(franchiseLandingFragment)
            var navigationHandler = composer.rememberedValue()
            if (navigationChanged || navigationHandler === empty) {
                navigationHandler = NavigationLambdaGroup(4, franchiseLandingFragment)
                composer.p(navigationHandler)
            }

            val inputChanged = composer.w(franchiseLandingFragment)
            var inputHandler = composer.rememberedValue()
            if (inputChanged || inputHandler === empty) {
                inputHandler = InputLambdaGroup(1, franchiseLandingFragment)
                composer.p(inputHandler)
            }

            // The privacy link handler is rebuilt when the combined checks on the fragment, the
            // link string read from resources or the compose view are true.
            val privacyLinkChanged = composer.w(franchiseLandingFragment) or composer.I(newsletterPrivacyLink) or
                composer.w(composeView)
            var privacyPolicyLinkHandler = composer.rememberedValue()
            if (privacyLinkChanged || privacyPolicyLinkHandler === empty) {
                privacyPolicyLinkHandler =
                    PrivacyPolicyLinkHandler(franchiseLandingFragment, newsletterPrivacyLink, composeView, 0)
                composer.p(privacyPolicyLinkHandler)
            }

            // Positional call: the order and FunctionN casts must match FranchiseLandingScreen's
            // parameters, ending with the composer and the integer.
            FranchiseLandingScreenKt.FranchiseLandingScreen(
                homeUiState,
                itemPairHandler as Function2<*, *, *>,
                isReelActive,
                navigationViewModel,
                player,
                videoGridViewModel,
                videoGridPlayerState,
                reelVideoViewModel,
                isAutoPlayOn,
                activityHandler as Function0<*>,
                submitReelAction as Function1<*, *>,
                submitGridAction as Function1<*, *>,
                clickHandler as Function1<*, *>,
                reelPlayerHandler as Function1<*, *>,
                selectionHandler as Function1<*, *>,
                valueHandler as Function1<*, *>,
                navigationHandler as Function0<*>,
                subscribeToNewsletter as Function1<*, *>,
                inputHandler as Function1<*, *>,
                openEmail as Function0<*>,
                privacyPolicyLinkHandler as Function0<*>,
                composer,
                17043464,
            )
        } else {
            // Taken when composer.o returns false. No state is read and no callback is remembered
            // in this branch.
            composer.C()
        }
    }
}
