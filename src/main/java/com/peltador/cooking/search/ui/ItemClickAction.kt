package com.peltador.cooking.search.ui

import unnamed.SavedItem

/**
 * A click action that passes the given collection item to the click handler.
 */
class ItemClickAction(
    private val onItemClick: (SavedItem.Collection2) -> Unit,
    private val item: SavedItem.Collection2,
) : () -> Unit {
    /**
     * This always forwards the item captured at construction, never a later one.
     */
    override fun invoke() {
        onItemClick(item)
    }
}
