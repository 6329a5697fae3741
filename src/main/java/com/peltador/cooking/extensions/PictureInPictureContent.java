/*
 * Composes the video player content for HomeActivity. When the composer chooses to compose, it
 * first works out the player's starting top margin from the current insets. It then builds five
 * callbacks bound to the activity or its video view model and caches each in a composer slot.
 * Those callbacks are installed as the activity's video player event listener, and a surface is
 * rendered holding FullScreenVideoContent for the activity, the margin and the player. Otherwise
 * it only calls composer.C().
 */
package com.peltador.cooking.extensions;

import android.view.View;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AnalyticsTracker;
import unnamed.ComposableLambdas;
import unnamed.Density3;
import unnamed.FullScreenVideoContent;
import unnamed.FunctionModifiers;
import unnamed.InsetsEntry;
import unnamed.InsetsHolder;
import unnamed.LocalJuProvider;
import unnamed.SurfaceKt2;
import unnamed.VideoPlayerEventListener;
import unnamed.VideoPlayerState;

public final class PictureInPictureContent implements Function2 {
    public final float bottomInset;
    public final VideoPlayerState videoBounds;
    public final HomeActivity activity;
    public final ExoPlayer exoPlayer;

    public PictureInPictureContent(float bottomInset, VideoPlayerState videoBounds, HomeActivity homeActivity, ExoPlayer exoPlayer) {
        this.bottomInset = bottomInset;
        this.videoBounds = videoBounds;
        this.activity = homeActivity;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // The changed flags decide whether the body runs: changed = 2 passes false as the second
        // argument, and changed = 3 passes true. When the composer declines, the else branch skips
        // instead.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            WeakHashMap<View, InsetsHolder> holders = InsetsHolder.holdersByView;
            InsetsEntry insets = InsetsHolder.Companion.current(composer).insets;
            Density3 density = (Density3) composer.K(CompositionLocalsKt.h);
            float insetDp = density.toDp(insets.size(density));
            LocalJuProvider.currentJu(composer);
            // Adds the inset, a fixed 16, the player height and the bottom inset. For example, an
            // inset of 24, a height of 200 and a bottomInset of 56 give 24 + 16 + 200 + 56 = 296.
            float initialTopMargin = insetDp + 16.0F + videoBounds.pipPlayerHeight + bottomInset;
            HomeActivity activity = this.activity;
            AnalyticsTracker tracker = (AnalyticsTracker) activity.analyticsTracker.getValue();
            // Each of the five callbacks below follows one pattern. composer.v() reads the next
            // remembered slot, and the callback is rebuilt and stored with composer.p() only when
            // its key object changed or the slot is empty. Slots are positional, so these blocks
            // must keep their order.
            boolean activityChanged = composer.w(activity);
            Object enterPipCache = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (activityChanged || enterPipCache == empty) {
                // A one-argument reference bound to HomeActivity.enterPictureInPictureMode, so the
                // listener can pass in the picture-in-picture params.
                enterPipCache = new HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$1$1(1, activity, HomeActivity.class,
                        "enterPictureInPictureMode", "enterPictureInPictureMode(Landroid/app/PictureInPictureParams;)Z",
                        8);
                composer.p(enterPipCache);
            }
            Function1 onEnterPipClicked = (Function1) enterPipCache;
            boolean activityChanged1 = composer.w(activity);
            Object closePlayerCache = composer.v();
            if (activityChanged1 || closePlayerCache == empty) {
                // A zero-argument reference to the static hideFullScreenVideo helper, bound to
                // this activity.
                HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$2$1 closePlayer = new HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$2$1(0,
                        activity, HomeActivityVideosExtensionsKt.class, "hideFullScreenVideo",
                        "hideFullScreenVideo(Lcom/peltador/cooking/navigation/home/HomeActivity;)V", 1);
                composer.p(closePlayer);
                closePlayerCache = closePlayer;
            }
            Function0 onClosePlayer = (Function0) (FunctionModifiers) closePlayerCache;
            boolean activityChanged2 = composer.w(activity);
            Object goToPipCache = composer.v();
            if (activityChanged2 || goToPipCache == empty) {
                HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$3$1 goToPip = new HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$3$1(0,
                        activity, HomeActivityVideosExtensionsKt.class, "goToPip", "goToPip(Lcom/peltador/cooking/navigation/home/HomeActivity;)V", 1);
                composer.p(goToPip);
                goToPipCache = goToPip;
            }
            Function0 onGoToPip = (Function0) (FunctionModifiers) goToPipCache;
            boolean activityChanged3 = composer.w(activity);
            Object enterFullscreenCache = composer.v();
            if (activityChanged3 || enterFullscreenCache == empty) {
                HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$4$1 goToFullscreen = new HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$4$1(0,
                        activity, HomeActivityVideosExtensionsKt.class, "goToFullscreen",
                        "goToFullscreen(Lcom/peltador/cooking/navigation/home/HomeActivity;)V", 1);
                composer.p(goToFullscreen);
                enterFullscreenCache = goToFullscreen;
            }
            Function0 onEnterFullscreenClicked = (Function0) (FunctionModifiers) enterFullscreenCache;
            // This cache is keyed on the view model rather than the activity, so a new view model
            // rebuilds submitAction even when the activity is unchanged.
            VideoPlayerViewModel videoPlayerViewModel = activity.getVideoPlayerViewModel();
            boolean viewModelChanged = composer.w(videoPlayerViewModel);
            Object onActionCache = composer.v();
            if (viewModelChanged || onActionCache == empty) {
                HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$5$1 submitAction = new HomeActivityVideosExtensionsKt$playFullScreenVideo$1$1$5$1(1,
                        videoPlayerViewModel, VideoPlayerViewModel.class, "submitAction",
                        "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                composer.p(submitAction);
                onActionCache = submitAction;
            }
            Function1 onAction = (Function1) (FunctionModifiers) onActionCache;
            // A fresh listener replaces the activity's field on every composition that runs this
            // body, carrying the tracker and the five cached callbacks.
            activity.videoPlayerEventListener = new VideoPlayerEventListener(tracker, onEnterPipClicked, onClosePlayer, onGoToPip,
                    onEnterFullscreenClicked, onAction);
            // The surface content is a composable lambda that holds the activity, the computed top
            // margin and the ExoPlayer. The numeric key and the trailing integers are passed as
            // they stand.
            SurfaceKt2.surface(null, null, null, ComposableLambdas.composableLambda(334206973,
                    new FullScreenVideoContent(activity, initialTopMargin, exoPlayer), composer), composer, 3072, 7);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
