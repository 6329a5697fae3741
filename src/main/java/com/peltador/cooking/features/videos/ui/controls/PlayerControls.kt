/*
 * Lays out the video player's control overlay as a full-size column padded by shared spacing
 * tokens, containing only the top button row. The whole VideoPlayerState and the optional action
 * callback are passed unchanged to TopButtons, which also receives the sign-in and access flags as
 * separate arguments.
 */
package com.peltador.cooking.features.videos.ui.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import unnamed.VideoPlayerState

@Composable
fun PlayerControls(
    modifier: Modifier = Modifier,
    state: VideoPlayerState,
    submitAction: ((VideoPlayerAction) -> Unit)? = null
) {
    // The caller's modifier comes first in the chain, so its constraints apply before fillMaxSize
    // and the inner padding.
    Column(
        modifier = modifier.then(
            Modifier.fillMaxSize().padding(
                horizontal = spacing().normal,
                vertical = spacing().compact
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // navigationBarsPadding keeps the buttons clear of the system navigation bar inset.
        TopButtons(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
            isUserSignedIn = state.isUserSignedIn,
            hasAccess = state.hasAccess,
            state = state,
            submitAction = submitAction
        )
    }
}
