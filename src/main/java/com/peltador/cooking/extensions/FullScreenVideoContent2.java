/*
 * Composable body that lays out full-screen video content for HomeActivity. It works out a top
 * offset from the system bar inset, a fixed 16 and two supplied offsets. It then builds callbacks
 * bound to the activity's picture-in-picture and full-screen helpers and to the video player
 * model's submitAction. These callbacks and the analytics tracker are stored on the activity as a
 * FullScreenVideoActions bundle before HomeVideoPlayerContent is rendered through ComposeHost.
 */
package com.peltador.cooking.extensions;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.o;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdaFactory;
import unnamed.ComposeDefaults2;
import unnamed.ComposeHost;
import unnamed.ComposerEmptyMarker;
import unnamed.CookingAnalyticsTracker;
import unnamed.FloatReader;
import unnamed.FullScreenVideoActions;
import unnamed.HomeVideoPlayerContent;
import unnamed.InsetValues;
import unnamed.LayoutLocals;
import unnamed.PlayerConfig;
import unnamed.ThemeProvider;
import unnamed.ViewStateCache;

public final class FullScreenVideoContent2 implements Function2 {
   public final HomeActivity activity;

   /**
    * Only controlsOffset is read from this config.
    */
   public final PlayerConfig playerState;

   /**
    * Added to the computed offset after the system bar inset and the control offset.
    */
   public final float topInset;

   public final ExoPlayer player;

   public FullScreenVideoContent2(float topInset, PlayerConfig playerState, HomeActivity activity, ExoPlayer player) {
      this.topInset = topInset;
      this.playerState = playerState;
      this.activity = activity;
      this.player = player;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changed = (Integer)changedArg;
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      GapComposer composer = (GapComposer)composerArg;
      // Skips the content when the composer reports nothing to recompose.
      if (composer.R(forceFlag, shouldCompose)) {
         // Touches the cache holder so it is initialized before the insets are read.
         WeakHashMap cache = ViewStateCache.cache;
         InsetValues insets = LayoutLocals.current(composer).systemBars;
         FloatReader density = (FloatReader)composer.j(o.h);
         float insetTop = density.read(insets.top(density));
         ThemeProvider.current(composer);
         // Adds the top system bar inset, a fixed 16, the control offset and the caller's inset;
         // for example 24 + 16 + 8 + 10 gives 58.
         float offset = insetTop + 16.0F + this.playerState.controlsOffset + this.topInset;
         HomeActivity activity = this.activity;
         // The tracker is taken from the activity's unusedLazy on every pass and goes into the
         // action bundle.
         CookingAnalyticsTracker tracker = (CookingAnalyticsTracker)activity.unusedLazy.getValue();
         boolean activityChanged = composer.h(activity);
         Object remembered = composer.O();
         ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
         if (activityChanged || remembered == empty) {
            // Bound to the activity's enterPictureInPictureMode, which takes
            // PictureInPictureParams and returns a boolean; the arity of 1 matches the Function1
            // cast.
            remembered = new PlayFullScreenPipRef(1, activity, HomeActivity.class, "enterPictureInPictureMode", "enterPictureInPictureMode(Landroid/app/PictureInPictureParams;)Z", 8);
            composer.k0(remembered);
         }

         Function1 enterPip = (Function1)remembered;
         activityChanged = composer.h(activity);
         remembered = composer.O();
         if (activityChanged || remembered == empty) {
            // Refers to the static hideFullScreenVideo helper with the activity bound as its
            // argument, so it takes no parameters and is cast to Function0.
            remembered = new HideFullScreenRef(0, activity, HomeActivityUiExtensionsKt.class, "hideFullScreenVideo", "hideFullScreenVideo(Lcom/peltador/cooking/navigation/home/HomeActivity;)V", 1);
            composer.k0(remembered);
         }

         Function0 hideFullScreen = (Function0)remembered;
         activityChanged = composer.h(activity);
         remembered = composer.O();
         if (activityChanged || remembered == empty) {
            remembered = new GoToPipRef(0, activity, HomeActivityUiExtensionsKt.class, "goToPip", "goToPip(Lcom/peltador/cooking/navigation/home/HomeActivity;)V", 1);
            composer.k0(remembered);
         }

         Function0 goToPip = (Function0)remembered;
         activityChanged = composer.h(activity);
         remembered = composer.O();
         if (activityChanged || remembered == empty) {
            remembered = new GoToFullscreenRef(0, activity, HomeActivityUiExtensionsKt.class, "goToFullscreen", "goToFullscreen(Lcom/peltador/cooking/navigation/home/HomeActivity;)V", 1);
            composer.k0(remembered);
         }

         Function0 goToFullscreen = (Function0)remembered;
         // The view model is fetched on every pass, and the submitAction reference is keyed on the
         // model itself, so a new model instance makes a new reference.
         VideoPlayerViewModel videoPlayerViewModel = activity.getVideoPlayerViewModel();
         boolean viewModelChanged = composer.h(videoPlayerViewModel);
         remembered = composer.O();
         if (viewModelChanged || remembered == empty) {
            remembered = new SubmitActionRef(1, videoPlayerViewModel, VideoPlayerViewModel.class, "submitAction", "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
            composer.k0(remembered);
         }

         Function1 submitAction = (Function1)remembered;
         // Replaced on every recomposition; the remembered callbacks keep the same instances
         // unless their keys changed.
         activity.externalPurchaseHandler = new FullScreenVideoActions(tracker, enterPip, hideFullScreen, goToPip, goToFullscreen, submitAction);
         // HomeVideoPlayerContent captures the activity, the computed offset and the player, so a
         // change in insets or offsets reaches it on the next pass.
         ComposeHost.render(null, null, null, ComposableLambdaFactory.create(334206973, composer, new HomeVideoPlayerContent(activity, offset, this.player)), composer, 3072, 7);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
