/*
 * Forwards each video player action to the video player view model's submitAction, for use as a
 * plain function callback.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import unnamed.VideoPlayerAction

class VideoPlayerActionHandler(val receiver: VideoPlayerViewModel) : (VideoPlayerAction) -> Unit {
    override fun invoke(action: VideoPlayerAction) {
        receiver.submitAction(action)
    }
}
