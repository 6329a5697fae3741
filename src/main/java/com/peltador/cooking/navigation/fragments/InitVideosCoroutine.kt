/*
 * Sets up the browse screen's videos once per refresh: it reads the autoplay preference, clears
 * the refresh flag, then collects three flows built from the home view model's state, one after
 * another.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.h
import unnamed.FlowFilter
import unnamed.FlowMapper
import unnamed.FlowMapper2
import unnamed.LaunchScope
import unnamed.VideoFlowMapper

internal class InitVideosCoroutine(
    private val fragment: BrowseFragment
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {

        if (!fragment.shouldRefresh) {
            return
        }

        val shouldAutoplayVideo = fragment.sharedPreferences.getBoolean("is_autoplay_on", true)
        // Cleared before collecting, so later calls return at the guard until something sets the
        // flag true again.
        fragment.shouldRefresh = false

        val sideEffectFlow = FlowMapper(1, FlowMapper(0, FlowFilter(fragment.homeViewModel.state, 1))).h()

        // collectLatest suspends until this flow completes, so the two collections below start
        // only after it ends.
        sideEffectFlow.collectLatest(VideoGridCollector(fragment))

        // The autoplay preference read above goes to both remaining collectors.
        VideoFlowMapper(2, VideoFlowMapper(0, FlowMapper2(fragment.homeViewModel.state, 0))).h()
            .collectLatest(AutoplayVideoCollector(fragment, shouldAutoplayVideo))
        VideoFlowMapper(3, VideoFlowMapper(1, FlowMapper2(fragment.homeViewModel.state, 1))).h()
            .collectLatest(InitVideosFinalCollector(fragment, shouldAutoplayVideo))
    }

}
