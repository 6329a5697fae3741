/*
 * Every state change copies the adapter's grocery list state with deepCopy, edits the copy and
 * passes it to updateState, leaving the state the adapter holds unchanged. Delete sends one
 * deletion per selected ingredient, plus a recipe-level deletion with a null id for each recipe
 * whose ingredients are all selected. It then finishes the mode, which runs onDestroyActionMode.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.GroceryListFragment

/**
 * The grocery list's selection mode. Starting it switches the list into action mode; its one
 * action deletes the selected ingredients (and a recipe whose ingredients are all selected);
 * ending it clears the selection.
 */
class MultiTypeActionModeCallback(private val fragment: GroceryListFragment) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.grocery_list_delete, Menu.NONE, R.string.grocery_list_delete)
        val state = fragment.adapter.groceryListState.deepCopy()
        state.isActionMode = true
        fragment.adapter.updateState(state)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Delete is enabled only when hasSelections is exactly true, so a null counts as nothing
        // selected.
        menu.findItem(R.id.grocery_list_delete)?.isEnabled = fragment.hasSelections == true
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId != R.id.grocery_list_delete) return false
        val state = fragment.adapter.groceryListState
        val selected = state.selectedItems()
        val wholeRecipes = state.recipes().filter { recipe ->
            val ingredients = state.ingredientsOf(recipe)
            // A recipe with no ingredients is never deleted whole, because all() on an empty list
            // would be true.
            ingredients.isNotEmpty() && ingredients.all { it.selected }
        }
        fragment.groceryViewModel.deleteItems(
            wholeRecipes.map { GroceryListItemDeletion(it.recipeUri, null) } +
                selected.map { GroceryListItemDeletion(it.recipeUri, it.id) },
        )
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        val state = fragment.adapter.groceryListState.deepCopy()
        state.isActionMode = false
        state.ingredients().forEach { it.selected = false }
        fragment.adapter.updateState(state)
        // The fragment's reference to the finished mode is dropped.
        fragment.actionMode = null
    }
}
