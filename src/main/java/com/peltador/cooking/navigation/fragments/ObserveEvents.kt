package com.peltador.cooking.navigation.fragments

import androidx.lifecycle.flowWithLifecycle
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel
import unnamed.SharedFolderEventCollector

/**
 * Collects the one-off events emitted by [RecipeBoxViewModel], bound to the lifecycle
 * of the fragment's view, and hands each one to the fragment.
 */
internal suspend fun RecipeBoxViewModel.observeEvents(fragment: SharedFolderFragment) {
    // Collection pauses while the view lifecycle is below STARTED and resumes when it returns.
    events
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
        .collect(SharedFolderEventCollector(fragment))
}
