/*
 * Forwards each player action to the reel video view model, so the view model can be passed
 * wherever a PlayerAction callback is expected.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import unnamed.PlayerAction

class ReelVideoActionHandler(val receiver: ReelVideoViewModel) : (PlayerAction) -> Unit {
    override fun invoke(action: PlayerAction) {
        receiver.submitAction(action)
    }
}
