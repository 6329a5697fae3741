/*
 * Forwards player callbacks to a BrowseFragment's two featured video view models, with kind
 * choosing the player and the callback type. Kinds 0 and 2 take a playback state int for the third
 * and second player. Kind 1 and every other kind take a PlaybackException and restart that player.
 */
package unnamed

import androidx.media3.common.PlaybackException
import com.peltador.cooking.navigation.fragments.BrowseFragment

class BrowseFragmentCallback(
  private val fragment: BrowseFragment,
  private val autoPlay: Boolean,
  private val kind: Int,
) : (Any?) -> Unit {

  override fun invoke(arg: Any?) {
    when (kind) {
      0 -> {
        // Track presence is reported on every state change, but PlayerReady and PlayPause are sent
        // only when the state is 3 and the view model asked to play on ready.
        val state = arg as Int
        val hasVideo = fragment.thirdExoPlayer.currentTracks.groups.any { it.type == 3 }
        fragment.videoCollectionFeaturedViewModel.onEvent(TracksChanged(hasVideo))
        if (state == 3 && fragment.videoCollectionFeaturedViewModel.readOnlyState.stateFlow.value.playOnReady) {
          fragment.videoCollectionFeaturedViewModel.onEvent(PlayerReady())
          fragment.videoCollectionFeaturedViewModel.onEvent(PlayPause(autoPlay))
        }
      }

      1 -> {
        arg as PlaybackException
        // After an error the player is prepared again and playWhenReady is reset to autoPlay; the
        // exception is cast but never read.
        fragment.thirdExoPlayer.prepare()
        fragment.thirdExoPlayer.playWhenReady = autoPlay
      }

      2 -> {
        val state = arg as Int
        val hasVideo = fragment.secondExoPlayer.currentTracks.groups.any { it.type == 3 }
        fragment.videoRecipeFeaturedViewModel.onEvent(TracksChanged(hasVideo))

        if (state == 3 && fragment.videoRecipeFeaturedViewModel.readOnlyState.stateFlow.value.playOnReady) {
          fragment.videoRecipeFeaturedViewModel.onEvent(PlayerReady())
          fragment.videoRecipeFeaturedViewModel.onEvent(PlayPause(autoPlay))
        }
      }

      else -> {
        arg as PlaybackException
        fragment.secondExoPlayer.prepare()
        fragment.secondExoPlayer.playWhenReady = autoPlay
      }
    }
  }
}
