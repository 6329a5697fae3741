/*
 * Binds one collection cell: a header with an image, a recipe count and a title, a horizontal
 * carousel of recipe cards, and a save button. The carousel gets its shared view pool, decorations
 * and adapter once in init. Each bind then only hands the adapter the cell's recipe cards. Tapping
 * the header opens the collection screen, and tapping the save button pushes a
 * CollectionSaveOperation into the injected sender. saveState and restoreState keep the carousel's
 * layout-manager state in the view model between detach and attach, and restoreState clears it
 * once it has been used.
 */
package com.peltador.cooking.util

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.peltador.cooking.R
import com.peltador.cooking.activity.CollectionFolderActivity
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.models.CollectionSaveOperation

import unnamed.CarouselItemDecoration
import unnamed.CollectionCellViewModel
import unnamed.RecipeCardViewModel
import unnamed.SaveOperationSender
import unnamed.SaveStatusButtonBinder

class CollectionCellViewHolder(
    itemView: View,
    private val recipeSaveOperation: SaveOperationSender<RecipeSaveOperation>,
    private val collectionSaveOperation: SaveOperationSender<CollectionSaveOperation>,
    recipeCellRecycledViewPool: RecyclerView.RecycledViewPool,
    eventSender: EventSender
) : CellViewHolder<CollectionCellViewModel>(itemView, eventSender) {

    private val collectionsLayout: View = itemView.findViewById(R.id.collections_layout)
    private val mainImage: ImageView = itemView.findViewById(R.id.featured_collection_image)
    private val collectionCountLabel: TextView = itemView.findViewById(R.id.featured_collection_count_label)
    private val titleLabel: TextView = itemView.findViewById(R.id.featured_collection_title)
    private val recipeCarousel: RecyclerView = itemView.findViewById(R.id.featured_collections_recipe_carousel)
    private val collectionSaveButton: Button = itemView.findViewById(R.id.save_button_collection)

    init {
        recipeCarousel.addItemDecoration(CarouselItemDecoration())
        // The pool comes from the feed adapter and is shared by every collection holder, so
        // recipe-card views scrolled out of one carousel can be reused by another.
        recipeCarousel.setRecycledViewPool(recipeCellRecycledViewPool)
        with(DividerItemDecoration(recipeCarousel.context, DividerItemDecoration.HORIZONTAL)) {
            // The custom drawable is set only if the resource resolves. Otherwise the decoration
            // keeps its default divider.
            ContextCompat.getDrawable(
                recipeCarousel.context,
                R.drawable.homeview_collection_carousel_item_divider
            )?.let {
                setDrawable(it)
            }
            recipeCarousel.addItemDecoration(this)
        }
        // The adapter is created once per holder. Later binds swap its view models instead of
        // replacing it.
        recipeCarousel.adapter = HomeViewCollectionRecipeCarouselAdapter(recipeSaveOperation, eventSender)
    }

    /**
     * Used on its own for save-status-only rebinds, and also at the end of a full bind. It redraws
     * the carousel because recipe save states shown there may have changed too.
     */
    fun bindSaveStatus(cell: CollectionCellViewModel) {
        recipeCarousel.adapter?.notifyDataSetChanged()

        // The save button is hidden for this one collection.
        collectionSaveButton.visibility = (if (cell.collection().id == "1640510") View.INVISIBLE else View.VISIBLE)

        SaveStatusButtonBinder
            .forStatus(cell.saveStatus())
            .bind(
                collectionSaveButton,
                itemView.context
            ) {
                // The lambda reads cell.saveStatus() when the tap happens, so the operation
                // reflects the status at tap time, not at bind time.
                collectionSaveOperation.accept(
                    CollectionSaveOperation(
                        cell.collection().id,
                        CollectionSaveOperation.Operation.of(cell.saveStatus().status())
                    )
                )
            }
    }

    fun bind(cell: CollectionCellViewModel) {
        // For example, a collectablesCount of 12 shows "12 RECIPES".
        collectionCountLabel.text = cell.collection().collectablesCount.toString() + " RECIPES"
        titleLabel.text = cell.collection().name

        // The URL is null if the collection has no image or no crop with this name. In that case
        // loadImage receives null.
        val url = cell.collection().image?.crops?.find {
            it.name == "ipad_jumbo_nonretina"
        }?.url

        loadImage(mainImage, url)

        collectionsLayout.setOnClickListener { openCollection(cell, it) }

        // Items that are not RecipeCardViewModel are dropped from the carousel.
        val viewModels = cell.items().filterIsInstance(RecipeCardViewModel::class.java)
        (recipeCarousel.adapter as? HomeViewCollectionRecipeCarouselAdapter)?.apply {
            setViewModels(viewModels)
            notifyDataSetChanged()
        }

        // Collections whose name contains this substring are tracked with a separate analytics
        // event instead of the generic collection view.
        if (cell.collection().name.contains("Dana Whitlock")) {
            analytics().trackFeaturedEditorCollection(cell.collection().id)
        } else {
            analytics().trackCollectionView(
                cell.collection().name,
                cell.collection().id
            )
        }

        bindSaveStatus(cell)
    }

    fun restoreState(cell: CollectionCellViewModel) {
        cell.savedScrollState()?.let {
            recipeCarousel.layoutManager?.onRestoreInstanceState(it)
        }
        // Clearing after restore stops a later attach from reapplying stale scroll state.
        cell.setSavedScrollState(null)
    }

    fun saveState(cell: CollectionCellViewModel) {
        // Stores null if the carousel has no layout manager.
        cell.setSavedScrollState(recipeCarousel.layoutManager?.onSaveInstanceState())
    }

    private fun openCollection(cell: CollectionCellViewModel, it: View) {
        analytics().trackCollectionTap(cell.collection().id)

        ContextCompat.startActivity(
            collectionsLayout.context,
            CollectionFolderActivity.intentFor(collectionsLayout.context, cell.collection().id),
            null
        )
    }
}
