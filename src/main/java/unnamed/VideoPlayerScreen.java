/*
 * Composable lambda that captures every argument of the video player screen and forwards them
 * unchanged to AppUtils5.screen on each invocation. It keeps no state beyond its final fields, and
 * the constructor's trailing flags parameter is not stored. The incoming changed value is only
 * unboxed, and the flags passed on come from a constant.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerScreen implements Function2 {
   public final UiModifier modifier;
   public final RecipeVideoItem uiState;
   public final AudioFocusListener controls;
   public final CarouselSettings overlayState;
   public final boolean isFullscreen;
   public final OptionalResult captionsState;
   public final Function1 onBack;
   public final Function2 onPlayerEvent;
   public final PlayerViewModel playerModel;
   public final Function0 onRetry;
   public final Function2 onSeek;
   public final Function1 onSelectQuality;
   public final Function1 onSelectSpeed;
   public final Function1 onToggleCaptions;
   public final Function0 onShare;
   public final Function0 onDismiss;
   public final Function1 onVideoEnded;
   public final PlayerConfig theme;

   /**
    * Parameter order matches both the field order and the argument order of the screen call in
    * invoke. Adding a parameter means updating all three places in step.
    */
   public VideoPlayerScreen(UiModifier modifier, RecipeVideoItem uiState, AudioFocusListener controls, CarouselSettings overlayState, boolean isFullscreen, OptionalResult captionsState, Function1 onBack, Function2 onPlayerEvent, PlayerViewModel playerModel, Function0 onRetry, Function2 onSeek, Function1 onSelectQuality, Function1 onSelectSpeed, Function1 onToggleCaptions, Function0 onShare, Function0 onDismiss, Function1 onVideoEnded, PlayerConfig theme, int flags) {
      this.modifier = modifier;
      this.uiState = uiState;
      this.controls = controls;
      this.overlayState = overlayState;
      this.isFullscreen = isFullscreen;
      this.captionsState = captionsState;
      this.onBack = onBack;
      this.onPlayerEvent = onPlayerEvent;
      this.playerModel = playerModel;
      this.onRetry = onRetry;
      this.onSeek = onSeek;
      this.onSelectQuality = onSelectQuality;
      this.onSelectSpeed = onSelectSpeed;
      this.onToggleCaptions = onToggleCaptions;
      this.onShare = onShare;
      this.onDismiss = onDismiss;
      this.onVideoEnded = onVideoEnded;
      this.theme = theme;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerApi composer = (ComposerApi)composerArg;
      ((Integer)changedArg).getClass();
      // The value passed to updateChangedFlags is the constant 134217735 (2^27 + 7). The caller's
      // changed argument therefore never affects the flags AppUtils5.screen receives.
      int changed = ComposeCompat.updateChangedFlags(134217735);
      // Callbacks are passed exactly as captured, with no wrapping or null checks at this level.
      AppUtils5.screen(this.modifier, this.uiState, this.controls, this.overlayState, this.isFullscreen, this.captionsState, this.onBack, this.onPlayerEvent, this.playerModel, this.onRetry, this.onSeek, this.onSelectQuality, this.onSelectSpeed, this.onToggleCaptions, this.onShare, this.onDismiss, this.onVideoEnded, this.theme, composer, changed);
      return Unit.INSTANCE;
   }
}
