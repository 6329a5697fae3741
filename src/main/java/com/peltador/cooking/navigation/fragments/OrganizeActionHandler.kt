package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import unnamed.OrganizeRecipeAction

/** Forwards organize actions to the given view model. */
internal class OrganizeActionHandler(private val receiver: OrganizeRecipeViewModel) : (OrganizeRecipeAction) -> Unit {

    /**
     * Passes each action through unchanged. Ordering and threading are left to the view model.
     */
    override fun invoke(action: OrganizeRecipeAction) {
        receiver.submitAction(action)
    }
}
