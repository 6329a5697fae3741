/*
 * Binds the recipe-of-the-day cell: its image, front title and description, byline, and save
 * button. bind also sends an impression every time it runs. Tapping the layout sends a click event
 * and opens the detail screen. Tapping the save button sends a toggle event and then a save
 * operation.
 */
package com.peltador.cooking.util

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.models.RecipeType
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.recipeDetail.RecipeDetailActivity
import unnamed.RecipeCardViewModel
import unnamed.SaveOperationSender
import unnamed.SaveStatusButtonBinder

class RecipeCellViewHolder(
        itemView: View,
        private val recipeSaveOperation: SaveOperationSender<RecipeSaveOperation>,
        eventSender: EventSender
) : CellViewHolder<RecipeCardViewModel>(itemView, eventSender) {


    private val imageView: ImageView = itemView.findViewById(R.id.featured_image)
    private val rotdTitle: TextView = itemView.findViewById(R.id.recipe_of_the_day_title)
    private val rotdByline: TextView = itemView.findViewById(R.id.recipe_of_the_day_byline)
    private val rotdDescription: TextView = itemView.findViewById(R.id.recipe_of_the_day_description)
    private val rotdLayout: View = itemView.findViewById(R.id.featured_recipe_layout)
    private val rotdSaveButton: Button = itemView.findViewById(R.id.save_button_rotd)

    /**
     * Uses the layout's context to start the detail screen for the given id, after sending the
     * click event with the recipe name.
     */
    private fun onRotdClick(holder: RecipeCellViewHolder, id: Long, cell: RecipeCardViewModel, view: View) {
        holder.eventSender.sendRecipeOfTheDayClick(id, cell.recipe.name)
        ContextCompat.startActivity(
            holder.rotdLayout.context,
            RecipeDetailActivity.createIntent(holder.rotdLayout.context, id), null
        )
    }

    /**
     * Builds the byline the same way as the carousel, with secondary names before primary names,
     * joined by ", ". An empty result clears the text but does not hide the view.
     */
    private fun bindByline(cell: RecipeCardViewModel) {
        cell.recipe.contentAttribution?.let { bylineNames ->
            val secondaryBylineNames = bylineNames.secondaryByline?.names.orEmpty()
            secondaryBylineNames + bylineNames.primaryByline.names
        }.orEmpty().takeIf {
            it.isNotEmpty()
        }?.let { bylineText ->
            rotdByline.text = bylineText.joinToString()
        } ?: run { rotdByline.text = "" }
    }

    override fun bindSaveStatus(cell: RecipeCardViewModel) {
        SaveStatusButtonBinder.forStatus(
            cell.saveStatus
        ).bind(
            rotdSaveButton,
            itemView.context
        ) {
            // The toggle event carries the status from before the click. The operation that
            // follows carries the toggled status and passes true where the carousel passes false.
            eventSender.sendRecipeOfTheDaySaveToggle(
                cell.recipe.id,
                cell.saveStatus
            )

            recipeSaveOperation.send(
                RecipeSaveOperation(
                    cell.recipe.id,
                    RecipeSaveOperation.Operation.fromSaveStatus(cell.saveStatus.toggle()),
                    true,
                    RecipeType.RECIPE
                )
            )
        }
    }

    override fun bind(cell: RecipeCardViewModel) {
        val id = cell.recipe.id

        rotdLayout.setOnClickListener { view -> onRotdClick(this, id, cell, view) }
        loadImage(imageView, cell.recipe.image?.crops?.firstOrNull { it.name == "ipad_jumbo_nonretina" }?.url)
        rotdTitle.text = cell.recipe.front?.frontName

        // A plain byline string is used only when there is no content attribution.
        if (cell.recipe.contentAttribution != null) bindByline(cell) else rotdByline.text = cell.recipe.byline

        rotdDescription.text = cell.recipe.front?.frontTop

        bindSaveStatus(cell)

        // Unlike the carousel, this does no de-duplication, so each rebind sends another
        // impression.
        eventSender.sendRecipeOfTheDayImpression(cell.recipe.id, cell.recipe.name, cell.recipe.url)
    }
}
