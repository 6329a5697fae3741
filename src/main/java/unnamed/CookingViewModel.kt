/*
 * Keeps video sizing and playback state and updates it from player actions. Miniature sizes are
 * stored as given, inline sizes are derived from the parent width, and the playing flag is copied
 * in. Each change goes through state.update, which applies the copy to the current value
 * atomically.
 */
package unnamed

import com.peltador.cooking.coreui.arch.BaseViewModel
import kotlinx.coroutines.flow.update

class CookingViewModel : BaseViewModel<ViewState, VideoPlayerAction>(ViewState(0)) {

    override suspend fun handleEvent(action: VideoPlayerAction) {
        when (action) {
            is VideoPlayerAction.SetMiniatureVideoSizes -> state.update {
                it.copy(miniatureWidth = action.width, miniatureHeight = action.height)
            }
            is VideoPlayerAction.CalculateInlineVideoSizes -> {
                // Divides the parent width by density, then sets the height at 16:9. For example,
                // a width of 360 gives a height of 202.5.
                val width = action.parentComponentWidth / action.density
                val height = (width * size16x9).toFloat()
                state.update {
                    it.copy(fullscreenWidth = width, fullscreenHeight = height)
                }
            }
            is VideoPlayerAction.SetFullscreenVideoPlaying -> state.update { it.copy(isPlaying = action.isPlaying) }
        }
    }

    override fun onError(error: Throwable) {
    }

    companion object {
        /**
         * 9 divided by 16, the height-to-width ratio of a 16:9 frame.
         */
        const val size16x9 = 0.5625
    }
}
