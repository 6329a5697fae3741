/*
 * Builds a callback that opens the full-screen player from the recipe detail screen: it copies the
 * fragment's current video state tagged as the inline prep video and passes the playback position,
 * or -1 without a player.
 */
package unnamed

import com.peltador.cooking.extensions.initFullScreenPlayer
import com.peltador.cooking.features.videos.viewmodel.player.ParentView
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.home.HomeActivity

public class InlineVideoLauncher(
  public val activity: HomeActivity,
  public val fragment: RecipeDetailFragment,
) : Function0<Unit> {
  public override fun invoke() {
      val player = fragment.exoPlayer
      val updatedState = fragment.cookWithUsVideoState.value.copy(
          parentView = ParentView.InlinePrepVideo
      )
      val playerPosition = player?.currentPosition ?: -1L
      activity.initFullScreenPlayer(updatedState, playerPosition, true)
  }
}
