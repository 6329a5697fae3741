package com.peltador.cooking.search.ui

/**
 * A no-op click action for recipe items in the search results.
 */
object NoOpAction : () -> Unit {
    /**
     * This does nothing, so a recipe tap through this handler triggers no action.
     */
    override fun invoke() {
    }
}
