/*
 * With Lifecycle.State.STARTED, runs observeConnectivity inside the lifecycle call's block.
 */
package com.peltador.cooking.navigation.fragments

import androidx.lifecycle.Lifecycle

internal suspend fun BrowseFragment.onViewCreatedStarted() {
    androidx.lifecycle.c.c(z(), Lifecycle.State.STARTED) {
        observeConnectivity()
    }
}
