/*
 * Shows recommended or trending recipes as cards in a horizontal carousel and reports impression,
 * click and save events for them. The adapter owns the list of card view models and a set of
 * recipe ids that have already been reported. onBindViewHolder passes both to
 * RecipeViewHolder.bind, which copies the view model with a collection key and name taken from the
 * section title. bind then loads the image or a placeholder, fills in the text, reports an
 * impression once per recipe id, and wires up the card click and the save button. The set lives in
 * the adapter, so it is kept when view holders are recycled.
 */
package com.peltador.cooking.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.models.RecipeType
import com.peltador.cooking.common.util.isValidForImageLoading
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.models.SaveStatusViewModelCollection
import com.peltador.cooking.recipeDetail.RecipeDetailActivity
import com.peltador.cooking.rest.modelsLegacy.RecipeNugget
import com.peltador.cooking.util.viewholder.ViewHolderAnalytics
import unnamed.LogTag
import unnamed.PlaceholderImageProvider
import unnamed.RecipeCardViewModel
import unnamed.RecipeLogger
import unnamed.RecipeTitleFormatter
import unnamed.RecipeUnsavedTracker
import unnamed.RecommendedForYouTracker
import unnamed.SaveButtonBinder
import unnamed.SaveOperationSender
import unnamed.oe1

class PersonalizedRecCarouselAdapter(
    private val recipeSaveOperation: SaveOperationSender<RecipeSaveOperation>,
    private val eventSender: EventSender,
) : RecyclerView.Adapter<PersonalizedRecCarouselAdapter.RecipeViewHolder>() {

    /**
     * getItemCount reads this list directly, and assigning it sends no change notification, so
     * callers who replace it must notify the adapter themselves.
     */
    var viewModels: List<RecipeCardViewModel> = emptyList()
    /**
     * Holds recipe ids, not positions. Every view holder shares this one set, so an impression is
     * sent only the first time a recipe is bound during the adapter's lifetime.
     */
    private val savedPositions = mutableSetOf<Long>()

    /**
     * Looks up its child views once, at construction, and reuses them on each rebind.
     */
    class RecipeViewHolder(
        itemView: View,
        private val recipeSaveOperation: SaveOperationSender<RecipeSaveOperation>,
        private val eventSender: EventSender,
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val recipeImageView: ImageView = itemView.findViewById(R.id.recipe_image_view)
        private val recipeTitle: TextView = itemView.findViewById(R.id.recipe_title)
        private val recipeByline: TextView = itemView.findViewById(R.id.recipe_byline)
        private val videoIcon: ImageView = itemView.findViewById(R.id.video_icon)
        private val recipeSaveView: ImageButton = itemView.findViewById(R.id.recipe_bookmark)

        private fun bindSaveButton(viewModel: RecipeCardViewModel) {
            // The binder is chosen by the save status at bind time. On click, a save event is sent
            // only when the status is named "UNSAVED". After that, an operation carrying the
            // toggled status is always sent, so an unsaved recipe produces a save operation.
            SaveButtonBinder.forStatus(viewModel.saveStatus).bind(
                recipeSaveView,
                itemView.context
            ) {
                val saveStatus = viewModel.saveStatus
                val currentStatus = viewModel.saveStatus
                if (currentStatus.name == "UNSAVED") {
                    eventSender.sendRecipeSave(viewModel.recipe.id)
                }
                recipeSaveOperation.send(
                    RecipeSaveOperation(
                        viewModel.recipe.id,
                        RecipeSaveOperation.Operation.fromSaveStatus(saveStatus.toggle()),
                        false,
                        RecipeType.RECIPE
                    )
                )
                // The tracker is constructed only for the rec4U carousel, and only while the
                // status equals UNSAVED.
                if (viewModel.collectionKey == "rec4U" && viewModel.saveStatus.equals(SaveStatusViewModelCollection.UNSAVED)) {
                    RecipeUnsavedTracker(viewModel.recipe.id)
                }
            }
        }

        // Sends the click event with the copied view model's collection key and the collection
        // name. For rec4U it also constructs the recommended tracker, then opens the detail screen
        // for the recipe id using the card's context.
        private fun onRecipeClick(
            holder: RecipeViewHolder,
            recipe: RecipeNugget,
            updatedViewModel: RecipeCardViewModel,
            parentCollectionName: String,
            trackingParams: String?,
            view: CardView,
            clickedView: View,
        ) {
            holder.eventSender.sendRecipeCardClick(
                recipe.id,
                recipe.name,
                updatedViewModel.collectionKey,
                parentCollectionName,
                trackingParams
            )
            if (updatedViewModel.collectionKey == "rec4U")
                RecommendedForYouTracker(recipe.id)
            ContextCompat.startActivity(
                view.context,
                RecipeDetailActivity.createIntent(view.context, recipe.id), null
            )
        }

        private fun bindText(viewModel: RecipeCardViewModel) {
            // Visibility is reset first because a recycled holder may still be GONE from an
            // earlier recipe with no byline.
            recipeByline.visibility = View.VISIBLE
            val bylineString =
                (viewModel.recipe.contentAttribution?.let { bylineNames ->
                    val secondaryBylineNames = bylineNames.secondaryByline?.names.orEmpty()
                    // Secondary names come before primary names. For example, secondary ["A"] and
                    // primary ["B", "C"] become "A, B, C" through joinToString's default ", "
                    // separator. A null attribution gives an empty list.
                    secondaryBylineNames + bylineNames.primaryByline.names
                }).orEmpty()

            if (bylineString.isNotEmpty()) {
                recipeByline.text = bylineString.joinToString()
            } else {
                recipeByline.text = ""
                recipeByline.visibility = View.GONE
            }
            recipeTitle.text = viewModel.recipe.name
        }

        private fun loadImage(view: ImageView, imageUrl: String) {
            // If the context is not valid for image loading, nothing is loaded and the view keeps
            // whatever it showed before.
            if (view.context.isValidForImageLoading()) {
                oe1.a(view.context).G(imageUrl)
                    .M0()
                    .D0(view)
            }
        }

        fun bind(
            viewModel: RecipeCardViewModel,
            position: Int,
            setOfPositions: MutableSet<Long>,
        ) {
            // The match is exact and case-sensitive. "RECOMMENDED FOR YOU" gives key "rec4U" and
            // name "recommended for you". Any other title gives "trending" for both.
            val key =
                if (viewModel.sectionTitle == "RECOMMENDED FOR YOU") "rec4U" else "TRENDING".lowercase()
            val name =
                if (viewModel.sectionTitle == "RECOMMENDED FOR YOU") "RECOMMENDED FOR YOU".lowercase() else "TRENDING".lowercase()
            // Copy of the view model carrying the carousel's tracking key and collection name
            val updatedViewModel =
                RecipeCardViewModel(
                    viewModel.recipe,
                    key,
                    viewModel.saveStatus,
                    false,
                    viewModel.tracking,
                    name,
                    null
                )
            val recipe = updatedViewModel.recipe
            // Only the crop named mediumThreeByTwo252 is used. A missing image, crop list or
            // matching crop falls through to a placeholder chosen by position.
            val imageUrl =
                recipe.image?.crops?.find { it.name == "mediumThreeByTwo252" }
                    ?.url

            if (imageUrl != null) {
                loadImage(
                    recipeImageView,
                    imageUrl
                )
            } else {
                recipeImageView.setImageResource(
                    PlaceholderImageProvider.placeholderResource(
                        position
                    )
                )
            }

            val recipeTitleText = RecipeTitleFormatter.format(recipe, itemView)

            // bindText sets the title to the raw recipe name, so the formatted title has to be
            // assigned after it to be the one shown.
            bindText(viewModel)

            recipeTitle.text = recipeTitleText

            ViewHolderAnalytics.configureCard(itemView, recipeTitle, recipeByline)

            val trackingParams = updatedViewModel.tracking?.toJsonString()
            // The check is keyed on recipe.id, so scrolling back to a card does not send another
            // impression.
            if (!setOfPositions.contains(recipe.id)) {
                eventSender.sendRecipeCardImpression(
                    recipe.name,
                    position,
                    recipe.id,
                    updatedViewModel.collectionKey,
                    name,
                    "recipe",
                    recipe.url,
                    trackingParams,
                    name
                )
            }
            setOfPositions.add(recipe.id)

            videoIcon.visibility = if (recipe.hasVideo) View.VISIBLE else View.GONE

            val recipeCard = itemView.findViewById<CardView>(R.id.recipe_card_view)

            // The listener is replaced on every bind, so a recycled card opens the recipe it
            // currently shows.
            recipeCard.setOnClickListener { clickedView ->
                onRecipeClick(
                    this,
                    recipe,
                    updatedViewModel,
                    name,
                    trackingParams,
                    recipeCard,
                    clickedView
                )
            }
            bindSaveButton(updatedViewModel)
        }
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.bind(viewModels[position], position, savedPositions)
        // The log entry is created every time position 2 is bound, including rebinds after
        // scrolling.
        if (position == 2) {
            RecipeLogger(LogTag.CAROUSEL.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.recipe_card_layout_home_view_collection_carousel,
                    parent,
                    false
                )
        return RecipeViewHolder(view, recipeSaveOperation, eventSender)
    }

    override fun getItemCount(): Int = viewModels.size
}
