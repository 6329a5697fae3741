package com.peltador.cooking.search.ui

/**
 * Reads the item at the given index and returns null.
 */
class ListItemAccessor(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // A bad index still throws IndexOutOfBoundsException, even though the value is discarded.
        items[index]
        return null
    }
}
