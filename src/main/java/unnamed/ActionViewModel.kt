/*
 * Keeps recipe detail carousel state, updating it from two actions: whether videos should play and
 * their current playing state.
 */
package unnamed

import com.peltador.cooking.coreui.arch.BaseViewModel
import kotlinx.coroutines.flow.update

class ActionViewModel :
  BaseViewModel<RecipeDetailCarouselState>(
    RecipeDetailCarouselState(),
  ) {
  override fun handleError(throwable: Throwable) = Unit

  override suspend fun handleAction(action: ViewAction) {
    // The cast throws ClassCastException for any action that is not a RecipeDetailAction.
    when (val recipeAction = action as RecipeDetailAction) {
      is RecipeDetailAction.SetShouldPlayVideos ->
        _state.update { it.copy(shouldPlayVideos = recipeAction.shouldPlayVideos) }
      is RecipeDetailAction.SetVideosPlayingState ->
        _state.update {
          it.copy(videosPlayingState = recipeAction.videosPlayingState)
        }
    }
  }
}
