package com.peltador.cooking.recipebox.domain.mvi

/** What the cooked recipes page asks of its view model. */
sealed interface CookedRecipesAction {
    /** Loads the user's cooked recipes. */
    data object LoadAction : CookedRecipesAction
}
