/*
 * Plays the first video of each emitted grid item in the fragment's first player, and reports that
 * video's configuration and saved position to the grid view model.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.R
import com.peltador.cooking.features.videos.util.VideoPlayerType
import unnamed.PlayerConfig
import unnamed.PlayerState
import unnamed.VideoGridItem
import unnamed.VideoWithStats

internal class VideoGridCollector(
    private val fragment: BrowseFragment
) : suspend (VideoGridItem) -> Unit {

    override suspend fun invoke(videoGridItem: VideoGridItem) {
        // An empty list leaves both the player and the view model untouched, so video index 0
        // below always exists.
        if (videoGridItem.videos.isEmpty()) {
            return
        }
        val video = videoGridItem.videos[0]
        val player = fragment.firstExoPlayer
        val requireContext = fragment.requireContext()
        val string = fragment.resources.getString(R.string.app_name)
        // The source comes from provideAdLoader, given the video URL and the app name string.
        player.setMediaSource(fragment.provideAdLoader(requireContext, video.url, string))
        val str = video.mediaId.toString()
        val duration = video.duration.toString()
        // Media id and duration are passed as strings, and the type is VIDEO_IN_GRID.
        val playerConfig = PlayerConfig(
            str, video.id, null, null, duration, video.subtitle, video.url, null, null, null, null, null,
            video.description, video.index, false, true, false, 0.0f, VideoPlayerType.VIDEO_IN_GRID, 0.0f, 0.0f,
            0, 0L, video.count, null, video.label, null
        )
        // Playback state starts from the video's saved position.
        val playerState = PlayerState(null, 0L, video.position, 0.0f)
        fragment.videoGridViewModel.submitAction(VideoWithStats(playerConfig, playerState))
        // Prepare follows setMediaSource so the new source is the one loaded, and
        // setPlayWhenReady(true) starts it once ready.
        fragment.firstExoPlayer.prepare()
        fragment.firstExoPlayer.setPlayWhenReady(true)
    }
}
