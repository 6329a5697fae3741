package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.models.GroceryListItemViewModel
import com.peltador.cooking.models.GroceryListRecipeItemViewModel

/** The row that stands in for an empty grocery list. */
object EmptyGroceryListItem : GroceryListItemViewModel() {
    override fun copyItem(): GroceryListItemViewModel = this

    override fun isSameItem(other: GroceryListItemViewModel): Boolean = other === this
}

/**
 * What the grocery list shows: each recipe row followed by its ingredient rows, and whether the
 * list is in selection (action) mode. Edits go to a [deepCopy] that is then handed to
 * [GroceryListAdapter.updateState].
 */
class GroceryListContent(
    val items: List<GroceryListItemViewModel> = emptyList(),
    var isActionMode: Boolean = false,
) {
    fun recipes(): List<GroceryListRecipeItemViewModel> = items.filterIsInstance<GroceryListRecipeItemViewModel>()

    fun ingredients(): List<GroceryListIngredientItemViewModel> =
        items.filterIsInstance<GroceryListIngredientItemViewModel>()

    fun ingredientsOf(recipe: GroceryListRecipeItemViewModel): List<GroceryListIngredientItemViewModel> =
        ingredients().filter { it.recipeUri == recipe.recipeUri }

    fun selectedItems(): List<GroceryListIngredientItemViewModel> = ingredients().filter { it.selected }

    fun deepCopy(): GroceryListContent = GroceryListContent(items.map { it.copyItem() }, isActionMode)
}

/**
 * The grocery list's rows. A click on a row goes to [onItemEvent] with false, a long click with
 * true; selected ingredient rows are shown activated.
 */
class GroceryListAdapter(
    private val onItemEvent: (GroceryListItemViewModel, Boolean) -> Unit,
    private val recipeScaleSessionManager: RecipeScaleSessionManager,
) : RecyclerView.Adapter<GroceryListAdapter.RowViewHolder>() {

    var groceryListState: GroceryListContent = GroceryListContent()
        private set

    fun updateState(state: GroceryListContent) {
        groceryListState = state
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groceryListState.items.size

    override fun getItemViewType(position: Int): Int = when (groceryListState.items[position]) {
        is GroceryListRecipeItemViewModel -> TYPE_RECIPE
        is GroceryListIngredientItemViewModel -> TYPE_INGREDIENT
        else -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = parent.resources.getDimensionPixelSize(R.dimen.grocery_list_row_padding)
        view.setPadding(padding, padding, padding, padding)
        view.setBackgroundResource(R.drawable.grocery_list_row_background)
        if (viewType == TYPE_RECIPE) view.setTypeface(view.typeface, Typeface.BOLD)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = groceryListState.items[position]
        val view = holder.text
        view.text = when (item) {
            is GroceryListRecipeItemViewModel -> listOfNotNull(item.name, item.subtitle).joinToString("\n")
            is GroceryListIngredientItemViewModel -> item.name
            else -> view.resources.getString(R.string.grocery_list_empty)
        }
        view.isActivated = item is GroceryListIngredientItemViewModel && item.selected
        view.setOnClickListener { onItemEvent(item, false) }
        view.setOnLongClickListener {
            onItemEvent(item, true)
            true
        }
    }

    class RowViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        /** The view types GroceryListDividerDecoration reads: a divider goes above a recipe after an ingredient. */
        const val TYPE_RECIPE = 1
        const val TYPE_INGREDIENT = 2
        const val TYPE_EMPTY = 3
    }
}
