/*
 * Drives the video player view model with player commands and waits for its two state flows to
 * show the results, each wait under a five-second timeout. Playback state carries the times, the
 * formatted clock strings and the consumption band. The read-only state carries the media id and
 * the playing and picture-in-picture flags.
 */
package com.peltador.cooking.features.videos.viewmodel.player

import com.peltador.cooking.features.videos.util.VideoConsumptionThresholds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PictureInPictureChanged
import unnamed.PlayerCommand
import unnamed.PlayerConfig
import unnamed.PlayingChanged
import unnamed.VideoProgressState

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewModelTest {

    @Test
    fun progressSetsTheWatchedBandAndTimes() = runBlocking {
        val viewModel = VideoPlayerViewModel()
        viewModel.submitAction(PlayerCommand.Details(PlayerConfig(mediaId = "42"), VideoProgressState(totalTimeInMilis = 40_000)))
        // first returns only once a state with the 40,000 ms total appears, so the assertions
        // below never read a state from before the details were applied.
        withTimeout(5_000) { viewModel.playbackState.first { it.totalTimeInMilis == 40_000L } }
        assertEquals("0:40", viewModel.playbackState.value.remainingTime)
        assertEquals("42", viewModel.readOnlyState.value.mediaId)

        viewModel.submitAction(PlayerCommand.Progress(30_000))
        val state = withTimeout(5_000) { viewModel.playbackState.first { it.currentTimeInMilis == 30_000L } }
        // 30,000 of 40,000 ms is 75%, which lands in PERCENT_75, and 40,000 minus 30,000 leaves
        // 0:10.
        assertEquals(VideoConsumptionThresholds.PERCENT_75, state.videoConsumptionThreshold)
        assertEquals("0:30", state.elapsedTime)
        assertEquals("0:10", state.remainingTime)

        // Progress past the end leaves the playback state as it was.
        viewModel.submitAction(PlayerCommand.Progress(50_000))
        viewModel.submitAction(PlayerCommand.Progress(38_000))
        // Waiting for any time other than 30,000 passes over the ignored 50,000 step, so the first
        // change seen must be 38,000. That is 95% of the total, and the test expects it in the
        // PERCENT_100 band.
        val end = withTimeout(5_000) { viewModel.playbackState.first { it.currentTimeInMilis != 30_000L } }
        assertEquals(38_000L, end.currentTimeInMilis)
        assertEquals(VideoConsumptionThresholds.PERCENT_100, end.videoConsumptionThreshold)
    }

    @Test
    fun activityStopAndPictureInPictureReachThePlayerState() = runBlocking {
        val viewModel = VideoPlayerViewModel()
        viewModel.submitAction(PlayerCommand.PlayPause(true))
        withTimeout(5_000) { viewModel.readOnlyState.first { it.isPlaying } }
        viewModel.submitAction(PictureInPictureChanged(true))
        withTimeout(5_000) { viewModel.readOnlyState.first { it.isPictureInPicture } }
        viewModel.submitAction(PlayingChanged(false))
        assertFalse(withTimeout(5_000) { viewModel.readOnlyState.first { !it.isPlaying } }.isPlaying)
    }
}
