/*
 * A swipe-only touch helper callback for the grocery list. The constructor gives no drag
 * directions and onMove refuses, so rows never move. Swipes go left or right.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swiping a recipe or ingredient row either way hands its position to [onSwiped]; rows don't move. */
class GroceryListItemTouchHelperCallback(private val onSwiped: (Int) -> Unit) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * The empty-list row returns 0 and cannot be swiped. Other rows keep both directions from the
     * constructor.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.itemViewType == GroceryListAdapter.TYPE_EMPTY) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the row left the adapter
        // before the swipe ended, and that value is passed on as is.
        onSwiped(viewHolder.bindingAdapterPosition)
    }
}
