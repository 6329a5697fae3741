/*
 * Shows a horizontal list of recommended-recipe cards in a RecyclerView, each with an image,
 * attribution, video badge and save button. The adapter holds the current list, inflates one card
 * layout per holder, and passes each holder the shared save-operation subject, image-context
 * checker and save-event sender. Binding re-wraps each recipe as a "rec4U" view model, so card
 * clicks and saves from the unsaved state are reported as coming from this carousel. Save taps are
 * emitted on the subject for other code to act on, and tapping a card opens RecipeActivity for
 * that recipe id.
 */
package com.peltador.cooking.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peltador.analytics.base.CarouselImpressionEvent
import com.peltador.analytics.base.RecipeClickEvent
import com.peltador.cooking.R
import com.peltador.cooking.activity.RecipeActivity
import com.peltador.cooking.activity.RecipeType
import com.peltador.cooking.eventtracker.models.Rec4UCarouselModule
import com.peltador.cooking.eventtracker.sender.RecipeSavedEventSender
import com.peltador.cooking.models.GlideApp
import com.peltador.cooking.models.RecipeSaveOperation
import com.peltador.cooking.models.RecipeViewModel
import com.peltador.cooking.models.SaveButtonController
import com.peltador.cooking.models.SaveStatusViewModel
import com.peltador.cooking.rest.models.RecipeFragment
import com.peltador.cooking.util.viewholder.CollectionCardItemViewHolder
import com.peltador.cooking.views.FixedAspectRatioCardView
import io.reactivex.subjects.Subject

class Rec4UCarouselAdapter(
    private val saveOperation: Subject<RecipeSaveOperation>,
    private val glideContextChecker: GlideContextChecker,
    private val eventSender: RecipeSavedEventSender
) : RecyclerView.Adapter<Rec4UCarouselAdapter.RecipeViewHolder>() {
    /**
     * Starts empty, so the carousel shows no items until setRecipes supplies a list.
     */
    private var recipes: List<RecipeViewModel> = listOf()

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.bind(recipes[position], position)
        // Constructs a carousel impression event each time position 2 (the third card) is bound.
        // This can happen again when that card is rebound after scrolling.
        if (position == 2) {
            CarouselImpressionEvent(Rec4UCarouselModule.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.recipe_card_layout_home_view_collection_carousel, parent, false)
        .let { view -> RecipeViewHolder(view, saveOperation, glideContextChecker, eventSender) }

    /**
     * Replaces the backing list reference; getItemCount and onBindViewHolder read from whichever
     * list was set last.
     */
    fun setRecipes(recipes: List<RecipeViewModel>) {
        this.recipes = recipes
    }

    override fun getItemCount() = recipes.size

    class RecipeViewHolder(
        itemView: View,
        private val saveOperation: Subject<RecipeSaveOperation>,
        private val glideContextChecker: GlideContextChecker,
        private val eventSender : RecipeSavedEventSender
    ) : RecyclerView.ViewHolder(itemView) {
        private val imageView = itemView.findViewById<ImageView>(R.id.recipeImageView)
        private val textView = itemView.findViewById<TextView>(R.id.recipeTextView)
        private val titleView = itemView.findViewById<TextView>(R.id.recipeTitle)
        private val bylineView = itemView.findViewById<TextView>(R.id.recipeByline)
        private val videoIcon = itemView.findViewById<ImageView>(R.id.videoIcon)
        private val saveButton = itemView.findViewById<ImageButton>(R.id.recipeSaveView)

        fun bind(recipeViewModel: RecipeViewModel, position: Int) {
            // Copies the incoming model with its source set to "rec4U" and keeps its recipe and
            // save status, so the click and save handlers below always see this carousel as the
            // source.
            val recCarouselRecipeModel =
                RecipeViewModel(recipeViewModel.recipe, "rec4U", recipeViewModel.saveStatus, false)
            val recipe = recCarouselRecipeModel.recipe
            // Picks the crop named mediumThreeByTwo252. A missing image, a missing crop list or no
            // crop with that name all fall through to the position-based placeholder.
            val imageUrl = recipe.image
                ?.crops
                ?.find { it.name == "mediumThreeByTwo252" }
                ?.url

            if (imageUrl != null) {
                bindImage(imageView, imageUrl)
            } else {
                imageView.setImageResource(PlaceholderDrawables.drawableRes(position))
            }

            // Computed for every card but shown only when the recipe has no content attribution.
            val attributionSpan = recCarouselRecipeModel.recipe.attributionText(itemView)
            when {
                recipeViewModel.recipe.contentAttribution != null -> {
                    bindAttribution(recipeViewModel)
                }
                else -> {
                    textView.visibility = View.VISIBLE
                    titleView.visibility = View.GONE
                    bylineView.visibility = View.GONE
                    textView.text = attributionSpan
                }
            }

            // Runs after either branch, so it sees the visibility and text just set on the title
            // and byline views.
            CollectionCardItemViewHolder.formatBylines(itemView, titleView, bylineView)

            videoIcon.visibility = if (recipe.hasVideo) View.VISIBLE else View.GONE

            itemView.findViewById<FixedAspectRatioCardView>(R.id.recipeCardLayout)
                .let { layout -> layout.setOnClickListener(RecipeCardClickListener(recCarouselRecipeModel, recipe, layout)) }

            bindSaveButton(recCarouselRecipeModel)
        }

        private fun bindSaveButton(recCarouselRecipeModel: RecipeViewModel) {
            // The lambda captures the status from bind time. Until the card is rebound, each tap
            // sends the operation for that status's next state; for example, an UNSAVED card keeps
            // requesting the operation for UNSAVED.next().
            SaveButtonController.forStatus(recCarouselRecipeModel.saveStatus)
                .bind(saveButton, itemView.context) {
                    val operation =
                        RecipeSaveOperation.Operation.fromStatus(recCarouselRecipeModel.saveStatus.next())
                    val recipeSaveOperation =
                        RecipeSaveOperation(recCarouselRecipeModel.recipe.id, operation, false, RecipeType.RECIPE)
                    saveOperation.onNext(
                        recipeSaveOperation
                    )

                    // The save is tracked only when the status at bind time was UNSAVED,
                    // that is, when this tap saves the recipe.
                    if (recCarouselRecipeModel.source == "rec4U" && recCarouselRecipeModel.saveStatus == SaveStatusViewModel.UNSAVED) {
                        eventSender.trackRecipeSaved()
                    }
                }

        }


        private fun bindAttribution(recipeViewModel: RecipeViewModel) {
            textView.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            bylineView.visibility = View.VISIBLE

            recipeViewModel.recipe.contentAttribution?.let {
                val secondaryBylines =
                    it.secondaryByline?.names ?: listOf()
                // Secondary names are listed before primary names. If the combined list is empty,
                // the byline is cleared.
                secondaryBylines + it.primaryByline.names
            }?.let {
                if (it.isNotEmpty()) {
                    // With secondary names [A] and primary names [B, C], the byline reads "A, B,
                    // C".
                    bylineView.text = it.joinToString(", ")
                } else {
                    bylineView.text = ""
                }
            }

            titleView.text = recipeViewModel.recipe.name
        }

        private fun bindImage(view: ImageView, url: String?) {
            // Loads only when the checker accepts the view's context; otherwise the view keeps
            // showing whatever it already had.
            if (glideContextChecker.isSafe(view.context)) {
                GlideApp.with(view.context)
                    .load(url)
                    .dontAnimate()
                    .into(view)
            }
        }

        private class RecipeCardClickListener(
            private val viewModel: RecipeViewModel,
            private val fragment: RecipeFragment,
            private val layout: FixedAspectRatioCardView
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // Because bind always builds this model with source "rec4U", the check holds for
                // every card of this adapter.
                if(viewModel.source == "rec4U"){ 
                    RecipeClickEvent(fragment.id)
                }
                // Opens the recipe screen for the recipe id, with no launch options bundle.
                ContextCompat.startActivity(
                    layout.context,
                    RecipeActivity.createIntent(layout.context, fragment.id),
                    null
                )
            }

        }

    }


}
