/*
 * Composable content for the full-screen video view, invoked with a composer and change flags.
 * When it is not skipped, it registers an effect built from the activity and scale and opens a
 * layout node. Inside that node it renders VideoPlayerComposables.VideoPlayer with the given
 * ExoPlayer and the activity's videoPlayerViewModel, overlay controller and videoPlayerCallbacks.
 * The effect lambda and the submitAction reference are stored in the composer and rebuilt only
 * when their inputs report a change, so recompositions reuse them.
 */
package com.peltador.cooking.extensions

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.e
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.coreui.arch.Action
import com.peltador.cooking.features.videos.ui.player.VideoPlayerComposables
import com.peltador.cooking.navigation.home.HomeActivity
import unnamed.PlaybackPositionState
import unnamed.bf0
import unnamed.i12
import unnamed.kt7
import unnamed.mi0
import unnamed.rc1
import unnamed.sc1
import unnamed.wm9
import unnamed.x65

class FullScreenVideoContent(
    val activity: HomeActivity,
    val scale: Float,
    val player: ExoPlayer,
) : Function2<sc1, Int, Unit> {
    override fun invoke(composer: sc1, changed: Int) {
        // Only the low two bits decide. changed = 2 skips all rendering and calls U(), while 0, 1
        // or 3 render. For example, changed = 6 gives 6 and 3 = 2, so it skips too.
        val shouldRender = (changed and 3) != 2
        val gapComposer = composer as GapComposer
        if (gapComposer.R(changed and 1, shouldRender)) {
            val unit = Unit
            val activity = this.activity
            val activityChanged = gapComposer.h(activity)
            val scale = this.scale
            val inputsChanged = activityChanged or gapComposer.c(scale)
            var effect = gapComposer.O()
            val empty = rc1.a
            // A new effect lambda is built only when activity or scale reports a change, or when
            // the stored slot is the rc1.a value itself. Otherwise the stored lambda is passed to
            // i12.f with Unit.
            if (inputsChanged || effect === empty) {
                effect = `HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$6$1$1$1`(activity, scale, null)
                gapComposer.k0(effect)
            }
            i12.f(gapComposer, unit, effect as Function2<Any?, Any?, Any?>)
            val fillModifier = wm9.c
            val measurePolicy = bf0.d(mi0.d, false)
            val compositeKeyHash = java.lang.Long.hashCode(gapComposer.T)
            val localMap = gapComposer.l()
            val materializedModifier = androidx.compose.ui.b.d(gapComposer, fillModifier)
            val nodeFactory = androidx.compose.ui.node.d.b
            // VideoPlayer below is emitted between this e0 call and the closing p(true).
            // gapComposer.S chooses between k(nodeFactory) and n0() for that node.
            gapComposer.e0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.n0()
            }
            kt7.F(gapComposer, measurePolicy, androidx.compose.ui.node.d.f)
            kt7.F(gapComposer, localMap, androidx.compose.ui.node.d.e)
            kt7.F(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.g)
            kt7.C(gapComposer, androidx.compose.ui.node.d.h)
            kt7.F(gapComposer, materializedModifier, androidx.compose.ui.node.d.d)
            val viewModel = activity.videoPlayerViewModel
            val viewModelChanged = gapComposer.h(viewModel)
            var rememberedSubmit = gapComposer.O()
            // Keeps a bound reference to submitAction of the view model seen here. When the
            // activity's videoPlayerViewModel becomes a different object, h reports a change and
            // the reference is rebuilt, so actions reach the current view model.
            if (viewModelChanged || rememberedSubmit === empty) {
                val submitReference = viewModel::submitAction
                gapComposer.k0(submitReference)
                rememberedSubmit = submitReference
            }
            val submitFunction = rememberedSubmit as x65
            val playerViewModel = activity.videoPlayerViewModel
            val videoState = e.b(activity.videoPlayerViewModel.videoState, gapComposer).value
            val overlayController = activity.videoOverlayController
            // The position from progressState is wrapped in PlaybackPositionState and passed with
            // playerState to e.a. The value taken from its result becomes VideoPlayer's player
            // state.
            val playerState = e.a(
                activity.videoPlayerViewModel.playerState,
                PlaybackPositionState(e.b(activity.videoPlayerViewModel.progressState, gapComposer).value.currentPositionMs),
                null,
                gapComposer,
                0,
                2,
            ).value
            val callbacks = activity.videoPlayerCallbacks
            // The stored submitAction reference is handed to VideoPlayer as its action handler, so
            // each Action it raises calls submitAction on that view model.
            val onAction = submitFunction as (Action) -> Unit
            // player is the constructor's ExoPlayer, not one read from the activity.
            VideoPlayerComposables.VideoPlayer(null, videoState, playerViewModel, player, false, overlayController, callbacks, null, null, null, playerState, onAction, gapComposer, 16777792, 0, 3689)
            gapComposer.p(true)
        } else {
            gapComposer.U()
        }
    }
}
