/*
 * Captures every argument of ComposeHelpers6.reelsPager at construction and replays that call when
 * invoked as a composable body. The constructor's trailing flags argument is not stored. invoke
 * ignores the incoming change flags and instead passes ComposeCompat.updateChangedFlags(262215).
 * All fields are final, so an instance redraws the pager with the same values every time, and new
 * values need a new instance.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelPlayerContent2 implements Function2 {
   public final float aspectRatio;
   public final boolean autoPlay;
   public final Modifier2 state;
   public final boolean fullscreen;
   public final int index;
   public final AnalyticsProvider layoutParams;
   public final boolean looping;
   public final AudioFocusListener playbackParams;
   public final ReelVideoViewModel player;
   public final Function1 onPlayerEvent;
   public final boolean muted;
   public final boolean showControls;
   public final ComposableFunction32 onSwipeDown;
   public final Function0 onRetry;
   public final Function2 onSeek;

   /**
    * Parameters follow the reelsPager argument order, with flags dropped. The field named state
    * takes the Modifier2 first argument, and the field named modifier takes the
    * ComposableItemContent argument.
    */
   public ReelPlayerContent2(Modifier2 state, ReelVideoViewModel player, Function1 onPlayerEvent, int index, float aspectRatio, AudioFocusListener playbackParams, AnalyticsProvider layoutParams, boolean showControls, boolean autoPlay, boolean muted, boolean looping, boolean fullscreen, ComposableFunction32 onSwipeUp, ComposableFunction32 onSwipeDown, Function0 onRetry, Function2 onSeek, Function0 onTap, ComposableFunction32 onError, Function0 onReady, Function0 onEnd, ComposableItemContent modifier, Function2 onScroll, RecipeScaleState transitionState, int flags) {
      this.state = state;
      this.player = player;
      this.onPlayerEvent = onPlayerEvent;
      this.index = index;
      this.aspectRatio = aspectRatio;
      this.playbackParams = playbackParams;
      this.layoutParams = layoutParams;
      this.showControls = showControls;
      this.autoPlay = autoPlay;
      this.muted = muted;
      this.looping = looping;
      this.fullscreen = fullscreen;
      this.onSwipeUp = onSwipeUp;
      this.onSwipeDown = onSwipeDown;
      this.onRetry = onRetry;
      this.onSeek = onSeek;
      this.onTap = onTap;
      this.onError = onError;
      this.onReady = onReady;
      this.onEnd = onEnd;
      this.modifier = modifier;
      this.onScroll = onScroll;
      this.transitionState = transitionState;
   }

   /**
    * These callback fields are declared after the constructor but are assigned in it like the
    * rest, so all of them are set before invoke can run.
    */
   public final Function0 onTap;
   public final ComposableFunction32 onError;
   public final Function2 onScroll;
   public final Function0 onReady;
   public final ComposableFunction32 onSwipeUp;
   public final Function0 onEnd;
   public final ComposableItemContent modifier;
   public final RecipeScaleState transitionState;

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The cast requires the composer to be an sc1, or ClassCastException is thrown.
      sc1 composerArg = (sc1)composer;
      ((Integer)changed).intValue();
      int flags = ComposeCompat.updateChangedFlags(262215);
      // The composer goes after all captured values and before the computed flags, matching the
      // order of reelsPager's parameters.
      ComposeHelpers6.reelsPager(this.state, this.player, this.onPlayerEvent, this.index, this.aspectRatio, this.playbackParams, this.layoutParams, this.showControls, this.autoPlay, this.muted, this.looping, this.fullscreen, this.onSwipeUp, this.onSwipeDown, this.onRetry, this.onSeek, this.onTap, this.onError, this.onReady, this.onEnd, this.modifier, this.onScroll, this.transitionState, composerArg, flags);
      return Unit.INSTANCE;
   }
}
