/*
 * Shows recipe cards for a home-screen collection. The adapter keeps the current card models and
 * one set of recipe ids, and every bind hands both to the view holder. The holder fills in the
 * image, title, byline and video badge, and sends a view event the first time a recipe id is
 * bound. It also wires card taps to the recipe detail screen and the save button to the operation
 * sink. Events are split by whether the card's collection id equals "1640510".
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
import com.peltador.cooking.common.util.isContextValid
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.recipeDetail.RecipeDetailActivity
import com.peltador.cooking.rest.modelsLegacy.RecipeNugget
import com.peltador.cooking.util.viewholder.ViewHolderAnalytics
import unnamed.ImageLoader
import unnamed.OperationSink
import unnamed.PlaceholderImageProvider
import unnamed.RecipeCardViewModel
import unnamed.RecipeTitleFormatter
import unnamed.SaveButtonBinder

class HomeViewCollectionRecipeCarouselAdapter(
  private val recipeSaveOperation: OperationSink<RecipeSaveOperation>,
  private val eventSender: EventSender
) : RecyclerView.Adapter<HomeViewCollectionRecipeCarouselAdapter.RecipeViewHolder>() {

  private var viewModels: List<RecipeCardViewModel> = emptyList()
  /**
   * Holds recipe ids rather than adapter positions. It is shared by every holder and never cleared
   * here, so each id sends at most one view event while this adapter lives.
   */
  private val savedPositions = mutableSetOf<Long>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder =
    RecipeViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(
          R.layout.recipe_card_layout_home_view_collection_carousel,
          parent,
          false
        ),
      recipeSaveOperation,
      eventSender
    )

  override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
    holder.bind(viewModels[position], position, savedPositions)
  }

  override fun getItemCount(): Int = viewModels.size

  /**
   * Replaces the list as a whole; later binds index into the new list, and getItemCount reports
   * its size.
   */
  fun setViewModels(viewModels: List<RecipeCardViewModel>) {
    this.viewModels = viewModels
  }

  class RecipeViewHolder(
    itemView: View,
    private val recipeSaveOperation: OperationSink<RecipeSaveOperation>,
    private val eventSender: EventSender
  ) : RecyclerView.ViewHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.recipe_image_view)
    private val videoIcon: ImageView = itemView.findViewById(R.id.video_icon)
    private val saveButton: ImageButton = itemView.findViewById(R.id.recipe_bookmark)
    private val titleView: TextView = itemView.findViewById(R.id.recipe_title)
    private val bylineView: TextView = itemView.findViewById(R.id.recipe_byline)

    fun bind(
      viewModel: RecipeCardViewModel,
      position: Int,
      setOfPositions: MutableSet<Long>
    ) {
      val recipe = viewModel.recipe
      // Uses only the crop named "recipe_detail". A missing image, missing crops or no matching
      // crop all give null and fall through to the placeholder.
      val imageUrl = recipe.image?.crops?.firstOrNull { it.name == "recipe_detail" }?.url
      if (imageUrl != null) {
        loadImage(imageView, imageUrl)
      } else {
        // The placeholder is chosen by adapter position, not by recipe.
        imageView.setImageResource(PlaceholderImageProvider.getPlaceholder(position))
      }
      val title = RecipeTitleFormatter.format(recipe, itemView)

      bindByline(viewModel)

      titleView.text = title
      ViewHolderAnalytics.track(itemView, titleView, bylineView)
      // Set on every bind because holders are recycled; without the GONE branch, a badge from an
      // earlier video recipe would stay visible.
      videoIcon.visibility = if (recipe.hasVideo) View.VISIBLE else View.GONE
      // Each recipe's impression is reported only once
      if (!setOfPositions.contains(recipe.id)) {
        val displayName =
          if (viewModel.collectionId == "1640510") "jordan's suggestions" else "featured collections"
        eventSender.trackRecipeView(
          name = recipe.name,
          position = position,
          contentId = recipe.id,
          modId = viewModel.collectionId,
          modImageUrl = null,
          modImageType = "recipe",
          recipeUrl = recipe.url,
          subModule = displayName
        )
      }
      // Runs on every bind; adding an id already in the set changes nothing.
      setOfPositions.add(recipe.id)

      val cardView = itemView.findViewById<CardView>(R.id.recipe_card_view)
      // Replaced on each bind so a recycled card opens the recipe it now shows.
      cardView.setOnClickListener {
        handleCardClick(viewModel, this, recipe, cardView, it)
      }
      bindSaveButton(viewModel)
    }

    companion object {

      private fun handleCardClick(
        viewModel: RecipeCardViewModel,
        holder: RecipeViewHolder,
        recipe: RecipeNugget,
        cardView: CardView,
        clickedView: View
      ) {
        // A card in collection "1640510" sends an editor-suggestion event, a featured card sends a
        // featured-collection event, and any other card sends none. The detail screen opens in
        // every case.
        if (viewModel.collectionId == "1640510") {
          holder.eventSender.trackEditorSuggestion(recipe.id, viewModel.recipe.name)
        } else if (viewModel.isFeatured) {
          holder.eventSender.trackFeaturedCollection(
            recipe.id,
            viewModel.collectionId,
            recipe.name
          )
        }
        with(cardView.context) {
          ContextCompat.startActivity(this, RecipeDetailActivity.createIntent(this, recipe.id), null)
        }
      }
    }

    private fun bindByline(viewModel: RecipeCardViewModel) {
      bylineView.visibility = View.VISIBLE
      val byline = viewModel.recipe.contentAttribution?.let {
        // Secondary names come first. For example, secondary ["A"] and primary ["B", "C"] give "A,
        // B, C"; a null attribution gives an empty list and blank text.
        it.secondaryByline?.names.orEmpty() + it.primaryByline.names
      }.orEmpty()

      if (byline.isNotEmpty()) {
        bylineView.text = byline.joinToString(", ")
      } else {
        bylineView.text = ""
      }
      titleView.text = viewModel.recipe.name
    }

    private fun bindSaveButton(viewModel: RecipeCardViewModel) {
      // The handler captures the view model from bind time. It sends the event first and then a
      // save operation built from the toggled status, so a saved recipe produces the opposite
      // operation.
      SaveButtonBinder.create(viewModel.saveStatus).bind(
        saveButton,
        itemView.context
      ) {
        if (viewModel.collectionId == "1640510") {
          eventSender.saveEditorSuggestion(
            contentId = viewModel.recipe.id,
            collectionId = viewModel.collectionId
          )
        } else {
          eventSender.saveFeaturedCollection(
            contentId = viewModel.recipe.id,
            collectionId = viewModel.collectionId
          )
        }

        recipeSaveOperation.accept(
          RecipeSaveOperation(
            id = viewModel.recipe.id,
            operation = RecipeSaveOperation.Operation.fromSaveStatus(viewModel.saveStatus.toggle()),
            false,
            RecipeType.RECIPE
          )
        )
      }
    }

    private fun loadImage(view: ImageView, url: String) {
      // When the context is not valid, nothing is loaded and the view keeps its current drawable.
      if (view.context.isContextValid()) {
        ImageLoader.with(view.context)
          .load(url)
          .centerCrop()
          .into(view)
      }
    }
  }
}
