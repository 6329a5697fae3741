package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.State
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel
import unnamed.ApplyFilters
import unnamed.RecipeBoxTags

internal fun RecipeBoxViewModel.applyFilters(filtersState: State<RecipeBoxTags>) {
    // Reads the state at call time, not the value that restarted the effect.
    val tags = filtersState.value
    // The view model keeps the folder it loaded, so no collection id goes with the tags.
    submitAction(ApplyFilters(null, tags.removableTags))
}
