/*
 * Feeds grocery list items into a RecyclerView. Assigning viewModel submits its items, and
 * ListAdapter diffs them against the current list with DIFF_CALLBACK. getItemViewType maps each
 * item's class to an ItemType ordinal. onCreateViewHolder maps that number back to build the
 * matching holder, which receives onItemAction for user actions.
 */
package com.peltador.cooking.util

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.peltador.cooking.groceryList.GroceryListViewModel
import com.peltador.cooking.groceryList.GroceryViewModel
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.models.GroceryListItem
import com.peltador.cooking.models.GroceryListNullStateItemViewModel
import com.peltador.cooking.models.GroceryListOfflineStateItemViewModel
import com.peltador.cooking.models.GroceryListRecipeItemViewModel
import com.peltador.cooking.models.GroceryListScalingDisclaimerItemViewModel
import java.security.InvalidParameterException
import unnamed.GroceryListViewHolder
import unnamed.IngredientViewHolder
import unnamed.NullStateViewHolder
import unnamed.OfflineStateViewHolder
import unnamed.RecipeScaleSessionManager
import unnamed.RecipeViewHolder
import unnamed.ScalingDisclaimerViewHolder

class GroceryListAdapter(
    private val onItemAction: (GroceryViewModel.ItemAction) -> Unit,
    private val recipeScaleSessionManager: RecipeScaleSessionManager
) : ListAdapter<GroceryListItem, GroceryListViewHolder<out GroceryListItem>>(DIFF_CALLBACK) {

    /**
     * The initializer bypasses the setter, so these default items are never submitted. The list
     * stays empty until the first assignment.
     */
    var viewModel: GroceryListViewModel = GroceryListViewModel(
        recipeScaleSessionManager = recipeScaleSessionManager
    )
        set(value) {
            // A new instance is required for every update; the same instance means it was mutated in place.
            require(value !== field) { "Existing view model was probably modified" }
            field = value
            // ListAdapter computes the diff off the main thread and then dispatches the changes,
            // so getItem reflects the new items only after that commit.
            submitList(value.items)
        }

    override fun onBindViewHolder(holder: GroceryListViewHolder<out GroceryListItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroceryListViewHolder<out GroceryListItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal returned by getItemViewType, so the two mappings must stay in
        // step.
        return ItemType.fromViewType(viewType)
            .createViewHolder(layoutInflater, parent, onItemAction)
    }

    override fun getItemViewType(position: Int): Int {
        return ItemType.fromViewModel(getItem(position)).index
    }

    enum class ItemType {
        SCALING_DISCLAIMER,
        RECIPE,
        INGREDIENT,
        NULL_STATE,
        OFFLINE_STATE;

        /**
         * The view type number is the enum ordinal, for example RECIPE gives 1 and OFFLINE_STATE
         * gives 4. Reordering the constants renumbers them.
         */
        val index get() = ordinal

        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            onItemAction: (GroceryViewModel.ItemAction) -> Unit
        ): GroceryListViewHolder<out GroceryListItem> = when (this) {
            RECIPE ->
                RecipeViewHolder.create(layoutInflater, parent, onItemAction)
            INGREDIENT ->
                IngredientViewHolder.create(layoutInflater, parent, onItemAction)
            NULL_STATE ->
                NullStateViewHolder.create(layoutInflater, parent, onItemAction)
            OFFLINE_STATE ->
                OfflineStateViewHolder.create(layoutInflater, parent, onItemAction)
            SCALING_DISCLAIMER ->
                ScalingDisclaimerViewHolder.create(layoutInflater, parent, onItemAction)
        }

        companion object {
            /**
             * Out-of-range numbers such as -1 or 5 throw instead of returning null.
             */
            fun fromViewType(viewType: Int) = values().getOrNull(viewType)
                ?: throw InvalidParameterException("Invalid view type: $viewType")

            /**
             * The when has no else branch yet is used as a value, so it compiles only while these
             * five classes cover every GroceryListItem subtype.
             */
            fun fromViewModel(itemViewModel: GroceryListItem) = when (itemViewModel) {
                is GroceryListScalingDisclaimerItemViewModel -> SCALING_DISCLAIMER
                is GroceryListRecipeItemViewModel -> RECIPE
                is GroceryListIngredientItemViewModel -> INGREDIENT
                is GroceryListNullStateItemViewModel -> NULL_STATE
                is GroceryListOfflineStateItemViewModel -> OFFLINE_STATE
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GroceryListItem>() {

            // Contents are compared with equals, so a changed field on the same item triggers a
            // rebind; the annotation silences the lint check on this equals call.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: GroceryListItem, newItem: GroceryListItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GroceryListItem, newItem: GroceryListItem): Boolean {
                // isSameItem decides identity across old and new lists, which lets DiffUtil report
                // moves and in-place changes instead of removals plus insertions.
                return oldItem.isSameItem(newItem)
            }
        }
    }
}
