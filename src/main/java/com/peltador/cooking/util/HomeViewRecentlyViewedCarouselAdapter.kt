/*
 * Binds a mixed list of recipe and guide card models to RecyclerView cards, sending each
 * RecipeCardViewModel to a recipe holder and every other item to a guide holder. The adapter owns
 * the item list and a set of already reported ids, and hands that set to every bind so a view
 * event goes out once per id for the life of the adapter. Each holder loads a named image crop
 * when the device is connected, or shows a placeholder when no crop matches. Each holder also
 * wires a click that opens a recipe screen or a web page. Recipe cards also get a save button that
 * dispatches a toggled save operation.
 */
package com.peltador.cooking.util

import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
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
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.models.RecipeType
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.common.util.isConnected
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.recipeDetail.RecipeDetailActivity
import com.peltador.cooking.rest.modelsLegacy.RecipeNugget
import com.peltador.cooking.util.viewholder.ViewHolderAnalytics
import unnamed.AnalyticsTracker
import unnamed.GuideCardViewModel
import unnamed.GuideTitleFormatter
import unnamed.ImageLoader
import unnamed.LogTag
import unnamed.PlaceholderImageProvider
import unnamed.RecentlyViewedClickEvent
import unnamed.RecentlyViewedSaveEvent
import unnamed.RecipeCardViewModel
import unnamed.RecipeSaveOperationDispatcher
import unnamed.RecipeTitleFormatter
import unnamed.SaveButtonBinder

class HomeViewRecentlyViewedCarouselAdapter(private val recipeSaveOperation: RecipeSaveOperationDispatcher<RecipeSaveOperation>,
                                            private val eventSender: EventSender) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * Holds recipe and guide models side by side, so the view type is chosen per position by a
     * runtime type check.
     */
    private var items: List<Any> = emptyList()
    /**
     * Is shared by both holder types and never cleared, so rebinding the same card after scrolling
     * sends no second view event.
     */
    private var trackedIds: MutableSet<Long> = mutableSetOf()

    class RecipeViewHolder(
        itemView: View,
        private val recipeSaveOperation: RecipeSaveOperationDispatcher<RecipeSaveOperation>,
        private val eventSender: EventSender
        ) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView
        private val titleView: TextView
        private val bylineView: TextView
        private val videoIconView: ImageView
        private val saveButton: ImageButton

        // Does nothing unless the model is a RecipeCardViewModel. Click and save handlers use the
        // copy built here, not the model passed in.
        fun bind(viewModel: Any, position: Int, setOfPositions: MutableSet<Long>) {
            if (viewModel is RecipeCardViewModel) {
                // Using recentlyViewed as source for tracking
                val updatedViewModel = RecipeCardViewModel(
                    viewModel.recipe,
                    "recentlyViewed",
                    viewModel.status,
                    false)
                // Title, byline, tracking and click all read this nugget from the copy, which
                // carries the same recipe as the incoming model.
                val recipeNugget = updatedViewModel.recipe
                val imageUrl: String?
                val image = updatedViewModel.recipe.image
                val crops = image?.crops
                // Takes the first crop named "recipe_detail". Null crops and a list with no such
                // crop both yield null and lead to the placeholder.
                imageUrl = if (crops == null) {
                    null
                } else crops.firstOrNull { (it.name == "recipe_detail") }?.url
                when {
                    imageUrl != null -> loadImage(imageView, imageUrl)
                    else -> imageView.setImageResource(PlaceholderImageProvider[position])
                }
                val formattedTitle: SpannableStringBuilder = RecipeTitleFormatter.format(recipeNugget, itemView)
                // Must run before the next line: bindByline writes the plain recipe name into
                // titleView, and the formatted title then replaces it.
                bindByline(updatedViewModel)
                titleView.text = formattedTitle
                ViewHolderAnalytics.track(itemView, titleView, bylineView)
                // The set is keyed by recipe id, not by position. A recipe shown at positions 0
                // and 3 is reported only for the first one bound.
                if (!setOfPositions.contains(recipeNugget.id)) {
                    eventSender.trackRecipeView(
                        name = recipeNugget.name,
                        position = position,
                        id = recipeNugget.id,
                        source = updatedViewModel.source,
                        collection = "recently viewed",
                        recipeType = "recipe",
                        url = recipeNugget.url,
                        entryPoint = "recently viewed"
                    )
                }
                setOfPositions.add(recipeNugget.id)
                videoIconView.visibility = if (recipeNugget.hasVideo) View.VISIBLE else View.GONE
                val recipeCardLayout = itemView.findViewById<CardView>(R.id.recipe_card_view)
                // The listener is replaced on every bind, so a recycled card always opens the
                // recipe it currently shows.
                recipeCardLayout.setOnClickListener { _: View? ->
                    onCardClick(updatedViewModel, viewModel, recipeNugget, recipeCardLayout)
                }
                bindSaveButton(updatedViewModel)
            }
        }

        // The click lambda captures the status read at bind time. A second tap before the next
        // rebind dispatches the same toggle again.
        private fun bindSaveButton(viewModel: RecipeCardViewModel) {
            val iconBinder = SaveButtonBinder.create(saveStatus = viewModel.status)
            iconBinder.bind(saveButton, itemView.context) {
                // The status is compared by enum name, not by identity.
                if (viewModel.status.name == Saved.Status.UNSAVED.name) {
                    eventSender.trackSaveRecipeClick(viewModel.recipe.id)
                }
                // The operation is built from the toggled status, so a card bound as unsaved asks
                // for a save and a saved one asks for removal.
                recipeSaveOperation.dispatch(
                    RecipeSaveOperation(
                        viewModel.recipe.id,
                        RecipeSaveOperation.Operation.fromSaveStatus(
                            viewModel.status.toggle()),
                        false,
                        RecipeType.RECIPE
                    )
                )

                // Track the interaction with recently viewed recipe
                if (viewModel.source == "recentlyViewed" && viewModel.status == Saved.Status.UNSAVED) {
                    AnalyticsTracker.track(RecentlyViewedSaveEvent(recipeId = viewModel.recipe.id))
                }
            }
        }

        // Shows the byline view on every call, even when no attribution exists.
        private fun bindByline(viewModel: RecipeCardViewModel) {
            bylineView.visibility = View.VISIBLE
            val contribution = viewModel.recipe.contentAttribution
            val names =
                contribution?.let {
                    val primary = it.primaryByline.names
                    val secondary = it.secondaryByline?.names ?: emptyList()
                    // Secondary names come first. Secondary ["A"] and primary ["B", "C"] give "A,
                    // B, C"; a null attribution gives an empty list.
                    secondary + primary
                } ?: emptyList()
            // With no names, the byline text is cleared, though it is still made visible.
            if (names.isNotEmpty()) {
                bylineView.text = names.joinToString(", ")
            } else {
                bylineView.text = ""
            }
            titleView.text = viewModel.recipe.name
        }

        // When offline nothing is loaded and no placeholder is set, so the view keeps whatever
        // image it already had.
        private fun loadImage(view: ImageView, url: String) {
            if (view.context.isConnected()) {
                ImageLoader.with(view.context).load(url).fitCenter().into(view)
            }
        }

        // The cast of viewModel holds because this is only reached from the listener set inside
        // bind's type check.
        private fun onCardClick(updatedViewModel: RecipeCardViewModel, viewModel: Any, recipe: RecipeNugget, recipeCardLayout: CardView) {
            if (updatedViewModel.source == "recentlyViewed") {
                AnalyticsTracker.track(RecentlyViewedClickEvent(recipeId = (viewModel as RecipeCardViewModel).recipe.id))
                eventSender.trackRecentlyViewedClick(
                    recipeId = recipe.id,
                    recipeTitle = recipe.name
                )
            }
            val context = recipeCardLayout.context
            // Only the recipe id goes into the intent. The detail screen gets nothing else from
            // the card.
            ContextCompat.startActivity(context, RecipeDetailActivity.createIntent(context = recipeCardLayout.context, recipeId = recipe.id), null)
        }

        // These lookups fill the non-null fields declared above, so each id must exist in the
        // inflated recipe card layout.
        init {
            imageView = itemView.findViewById(R.id.recipe_image_view)
            titleView = itemView.findViewById(R.id.recipe_title)
            bylineView = itemView.findViewById(R.id.recipe_byline)
            videoIconView = itemView.findViewById(R.id.video_icon)
            saveButton = itemView.findViewById(R.id.recipe_bookmark)
        }
    }

    class GuideCardViewHolder(itemView: View,
                              private val eventSender: EventSender) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.guide_image_view)
        private val titleView: TextView = itemView.findViewById(R.id.guide_title)
        private val bylineView: TextView = itemView.findViewById(R.id.guide_byline)
        /**
         * Built on the first image load and reused for every later load in this holder.
         */
        private val placeHolderDrawable: ColorDrawable by lazy {
            ColorDrawable(ContextCompat.getColor(itemView.context,
                R.color.loading_state_gray
            ))
        }
        private val cardView: View = itemView.findViewById(R.id.guide_card_view)

        /**
         * Any model that is not a GuideCardViewModel leaves the card exactly as it was.
         */
        fun bind(viewModel: Any, position: Int, setOfPositions: MutableSet<Long>) {
            if (viewModel is GuideCardViewModel) {
                val imageUrl: String?
                val image = viewModel.image
                val crops = image?.crops
                imageUrl = if (crops == null) {
                    null
                } else crops.firstOrNull { (it.name == "guide_card") }?.url
                if (imageUrl == null) {
                    // Unlike the recipe holder, this uses adapterPosition rather than the position
                    // argument to pick the placeholder.
                    imageView.setImageResource(PlaceholderImageProvider[adapterPosition])
                } else {
                    loadImage(imageView, imageUrl)
                }
                val formattedTitle: SpannableStringBuilder = GuideTitleFormatter.format(viewModel, itemView)
                titleView.text = formattedTitle
                bylineView.text = viewModel.byline
                // Guide ids go into the same set as recipe ids, with the source left null and the
                // type given as "guide".
                if (!setOfPositions.contains(viewModel.id)) {
                    eventSender.trackRecipeView(
                        name = viewModel.title,
                        position = position,
                        id = viewModel.id,
                        source = null,
                        collection = "recently viewed",
                        recipeType = "guide",
                        url = viewModel.url,
                        entryPoint = "recently viewed"
                    )
                }
                setOfPositions.add(viewModel.id)
                cardView.setOnClickListener { onCardClick(viewModel) }
            }
        }

        fun loadImage(imageView: ImageView, url: String) {
            if (imageView.context.isConnected()) {
                ImageLoader.with(imageView.context)
                    .load(url)
                    .fitCenter()
                    .placeholder(placeHolderDrawable)
                    .into(imageView)
            }
        }

        /**
         * Sends the click event first, then opens the guide's url in WebViewActivity with its
         * title.
         */
        private fun onCardClick(viewModel: Any) {
            eventSender.trackGuideClick(
                guideId = (viewModel as GuideCardViewModel).id,
                guideTitle = viewModel.title
            )
            ContextCompat.startActivity(
                cardView.context,
                WebViewActivity.createIntent(
                    context = cardView.context,
                    url = viewModel.url,
                    title = viewModel.title
                ),
                null
            )
        }
    }


    /**
     * Type 0 inflates the recipe card layout. Any other value falls through to the guide card
     * layout.
     */
    private fun createViewHolder(viewType: Int,
                                 parent: ViewGroup,
                                 layoutInflater: LayoutInflater): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                RecipeViewHolder(
                    itemView = layoutInflater.inflate(R.layout.recipe_card_layout_home_view_collection_carousel, parent, false),
                    recipeSaveOperation = recipeSaveOperation,
                    eventSender = eventSender
                )
            else -> GuideCardViewHolder(
                itemView = layoutInflater.inflate(R.layout.guide_card_layout_home_view_guides_carousel, parent, false),
                eventSender = eventSender
            )
        }
    }

    /**
     * Only swaps the list reference and does not reset trackedIds, so ids already reported stay
     * suppressed after new items are set.
     */
    fun setItems(newItems: List<Any>) {
        items = newItems
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a RecipeCardViewModel gets type 1, so it is bound by the guide
        // holder.
        return if (items[position] is RecipeCardViewModel) {
            0
        } else 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            createViewHolder(0, parent, layoutInflater)
        } else {
            createViewHolder(1, parent, layoutInflater)
        }
    }

    /**
     * Every holder that is not a RecipeViewHolder is cast to GuideCardViewHolder, which matches
     * the two types createViewHolder can return.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecipeViewHolder) {
            holder.bind(items[position], position, trackedIds)
        } else {
            (holder as GuideCardViewHolder).bind(items[position], position, trackedIds)
        }
        // Tied to the bound position, not to image loading, so this fires each time position 2 is
        // bound, including rebinds after scrolling.
        if (position == 2) {
            AnalyticsTracker.track(RecipeLogger(LogTag.RV_CAROUSEL_FIRST_IMAGE_LOADED.toString()))
        }
    }
}
