/*
 * Callback that finishes the video transition, then passes the first reel video's position to the
 * optional position listener.
 */
package com.peltador.cooking.navigation

private class HomeActivityOnCreate42(
    private val activity: HomeActivity,
) : () -> Unit {
    override fun invoke() {
        HomeActivity.finishVideoTransition(activity)
        val it = activity.videoInReelViewModel.state.value.videos[0]
        activity.videoPositionListener?.invoke(it.position)
    }

}
