/*
 * Passes Lifecycle.State.RESUMED and a block that hands its coroutine scope to
 * onViewCreatedResumedBlock.
 */
package com.peltador.cooking.navigation.fragments

import androidx.lifecycle.Lifecycle

internal suspend fun BrowseFragment.onViewCreatedResumed() {
    androidx.lifecycle.c.c(z(), Lifecycle.State.RESUMED) {
        onViewCreatedResumedBlock(this)
    }
}
