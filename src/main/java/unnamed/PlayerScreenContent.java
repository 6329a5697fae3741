/*
 * Composable lambda that renders MakeRecipeWithUs with player, state, layout and padding values
 * captured at construction. Compose calls invoke with the current composer and an Integer. That
 * Integer is unboxed but not used, and the changed-flags argument is computed from a fixed
 * constant instead. Each call passes the same captured values, so a new instance is needed for
 * changed inputs.
 */
package unnamed;

import com.peltador.cooking.features.videos.ui.player.MakeRecipeWithUsKt;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContent implements Function2 {

   public final float paddingStart;
   public final boolean isFullscreen;
   public final PlayerEvent playerState;
   public final androidx.media3.exoplayer.e exoPlayer;
   public final VideoPlaybackState colors;
   public final float paddingEnd;
   public final VideoPreparationListener layoutOptions;
   public final androidx.compose.ui.b modifier;
   public final Function1 onEvent;
   public final VideoPlayerViewModel config;
   public final VideoPlayerState playerSource;
   public final ViewState callbacks;


   /**
    * Copies each argument except flags into a field, and invoke later passes these values on in
    * the same order.
    */
   public PlayerScreenContent(androidx.compose.ui.b modifier,
                              androidx.media3.exoplayer.e exoPlayer,
                              VideoPlayerState playerSource,
                              PlayerEvent playerState,
                              ViewState callbacks,
                              VideoPlaybackState colors,
                              VideoPlayerViewModel config,
                              VideoPreparationListener layoutOptions,
                              float paddingStart,
                              float paddingEnd,
                              boolean isFullscreen,
                              Function1 onEvent,
                              int flags) {
      this.modifier = modifier;
      this.exoPlayer = exoPlayer;
      this.playerSource = playerSource;
      this.playerState = playerState;
      this.callbacks = callbacks;
      this.colors = colors;
      this.config = config;
      this.layoutOptions = layoutOptions;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.isFullscreen = isFullscreen;
      this.onEvent = onEvent;
   }


   @Override
   public Object invoke(Object object, Object object2) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
      // The Integer is only unboxed, and its value is not used below.
      object2 = (Integer) object2;
      ((Integer) object2).intValue();
      // The fixed constant passes through interleaveBits, and the result becomes the last argument
      // of MakeRecipeWithUs. It does not depend on the Integer passed to invoke.
      int x = ComposeUtilsKt.interleaveBits(2359809);
      // The composer goes in next to last, after all captured values.
      MakeRecipeWithUsKt.MakeRecipeWithUs(this.modifier, this.exoPlayer, this.playerSource, this.playerState, this.callbacks, this.colors, this.config, this.layoutOptions, this.paddingStart, this.paddingEnd, this.isFullscreen, this.onEvent, composer, x);
      // Unit fulfils the Function2 return contract.
      return Unit.INSTANCE;
   }
}
