package com.peltador.cooking.models

/**
 * A row of the grocery list screen. Rows are copied before they are edited ([copyItem]), and two
 * rows stand for the same thing when [isSameItem] says so, whatever their selection.
 */
abstract class GroceryListItemViewModel {
    abstract fun copyItem(): GroceryListItemViewModel

    abstract fun isSameItem(other: GroceryListItemViewModel): Boolean
}

/** The rows a user can click, select and delete: a recipe or one of its ingredients. */
sealed class GroceryListActionableItemViewModel : GroceryListItemViewModel()
