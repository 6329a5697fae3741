/*
 * Replaces the controller's show and hide with alpha fades and keeps its reported visibility in a
 * flag. P and F call the superclass with ignoreVisibilityChange set, so setVisibility calls made
 * meanwhile only update controllerVisible, which I() returns. A player listener keeps
 * playbackEnded current. While playbackEnded is true, P does nothing, but F still fades out.
 */
package com.peltador.cooking.activity.launchpad

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.j1
import com.google.android.exoplayer2.ui.d
import unnamed.p21

class PaywallPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : d(context, attrs, defStyleAttr) {

    private var controllerVisible = true
    private var ignoreVisibilityChange = false

    private var playbackEnded = false

    init {
        val interpolator = p21()
        // Every fade started by P and F uses this p21 interpolator.
        animate().setInterpolator(interpolator)
    }

    override fun I(): Boolean = controllerVisible

    override fun P() {
        if (!playbackEnded) {
            ignoreVisibilityChange = true
            super.P()
            ignoreVisibilityChange = false
            animate().alpha(1f).start()
        }
    }

    override fun F() {
        ignoreVisibilityChange = true
        super.F()
        ignoreVisibilityChange = false
        animate().alpha(0f).start()
    }

    /**
     * While the flag is set, setVisibility(GONE), for example, only records false and leaves the
     * view's real visibility unchanged.
     */
    override fun setVisibility(visibility: Int) {
        if (ignoreVisibilityChange) {
            controllerVisible = visibility == VISIBLE
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun setPlayer(player: j1?) {
        super.setPlayer(player)
        player?.D(object : j1.d {
            override fun F0(playbackState: Int) {
                super.F0(playbackState)
                // 4 is the player's "ended" state
                playbackEnded = playbackState == 4
            }
        })
    }
}
