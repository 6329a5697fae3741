/*
 * Composable lambda that emits RecentlyViewedCarousel.content with a FullScreenVideoContent built
 * from the activity, scale and ExoPlayer captured at construction.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.extensions.FullScreenVideoContent;
import com.peltador.cooking.navigation.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeVideoPlayerContent implements Function2 {
   public final HomeActivity activity;
   public final float scale;
   public final ExoPlayer player;

   public HomeVideoPlayerContent(HomeActivity activity, float scale, ExoPlayer player) {
      this.activity = activity;
      this.scale = scale;
      this.player = player;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerApi composerApi = (ComposerApi)composerArg;
      int changed = (Integer)changedArg;
      // (changed & 3) != 2 is false only when the low two bits are exactly 10, as for changed 2 or
      // 6. Changed 3 gives shouldRun true and forceFlag 1.
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      GapComposer composer = (GapComposer)composerApi;
      if (composer.R(forceFlag, shouldRun)) {
         // A new FullScreenVideoContent is built from the same three captured fields on every pass
         // through this branch, under the fixed key -704303622.
         RecentlyViewedCarousel.content(null, false, ComposableLambdaFactory.create(-704303622, composer, new FullScreenVideoContent(this.activity, this.scale, this.player)), composer, 384);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
