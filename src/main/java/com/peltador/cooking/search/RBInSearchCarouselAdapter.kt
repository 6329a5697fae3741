/*
 * Shows recipe cards in a search-results list, one per RecipeCollectable in items.
 * onBindViewHolder wraps each item in a RecipeCollectableViewModel, and the holder's bind fills
 * the image, title, byline, time, stars, badge and save button, then reports a view event. A card
 * tap navigates to the recipe detail screen through navContext and sends a click event. A save tap
 * pushes a RecipeSaveOperation into the shared relay. The adapter and every holder forward
 * navigateTo to the same navContext.
 */
package com.peltador.cooking.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.common.util.isContextUsable
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.RecipeNugget
import com.peltador.cooking.util.viewholder.ViewHolderHelper
import java.text.NumberFormat
import java.util.Locale
import unnamed.NuggetTextFormatter
import unnamed.PlaceholderProvider
import unnamed.RecipeCollectableViewModel
import unnamed.SaveButtonHelper
import unnamed.SaveOperationRelay
import unnamed.SaveViewModel
import unnamed.sT

/**
 * The adapter implements CookingScreenNavigationContext by delegating to navContext, so screens
 * opened from here use the caller's navigation.
 */
class RBInSearchCarouselAdapter(
    private val recipeSaveOperation: SaveOperationRelay<RecipeSaveOperation>,
    private val eventSender: SearchEventSender,
    private val query: String,
    private val navContext: CookingScreenNavigationContext
) : RecyclerView.Adapter<RBInSearchCarouselAdapter.RecipeViewHolder>(),
    CookingScreenNavigationContext {

    /**
     * Assigning a new list does not notify the RecyclerView, because getItemCount and
     * onBindViewHolder read it directly; callers must signal changes themselves.
     */
    var items = emptyList<CollectableLegacy.RecipeCollectable>()

    class RecipeViewHolder(
        itemView: View,
        private val recipeSaveOperation: SaveOperationRelay<RecipeSaveOperation>,
        private val eventSender: SearchEventSender,
        private val query: String,
        private val navContext: CookingScreenNavigationContext
    ) : RecyclerView.ViewHolder(itemView),
        CookingScreenNavigationContext {

        // Views are looked up once per holder and reused across binds, so each bind must set every
        // view state it relies on, or a recycled holder keeps the previous recipe's values.
        private val recipeImageView: ImageView = itemView.findViewById(R.id.recipe_image)
        private val recipeTitle: TextView = itemView.findViewById(R.id.recipe_title)
        private val recipeByline: TextView = itemView.findViewById(R.id.recipe_byline)
        private val recipeTime: TextView = itemView.findViewById(R.id.recipe_time)
        private val premiumBadge: ImageView = itemView.findViewById(R.id.premium_badge)
        private val recipeSaveView: ImageButton = itemView.findViewById(R.id.recipe_save)
        private val ratingValue: TextView = itemView.findViewById(R.id.rating_value)
        private val noRatingText: TextView = itemView.findViewById(R.id.no_rating_text)
        private val starImage1: ImageView = itemView.findViewById(R.id.star_1)
        private val starImage2: ImageView = itemView.findViewById(R.id.star_2)
        private val starImage3: ImageView = itemView.findViewById(R.id.star_3)
        private val starImage4: ImageView = itemView.findViewById(R.id.star_4)
        private val starImage5: ImageView = itemView.findViewById(R.id.star_5)

        private fun resetStars() = with(starImage1) {
            setImageResource(R.drawable.star_empty)
            starImage2.setImageResource(R.drawable.star_empty)
            starImage3.setImageResource(R.drawable.star_empty)
            starImage4.setImageResource(R.drawable.star_empty)
            starImage5.setImageResource(R.drawable.star_empty)
        }

        // The request starts only when isContextUsable accepts the view's context; otherwise the
        // view keeps what it last showed.
        private fun loadImage(imageView: ImageView, url: String) {
            imageView.context.run {
                if (isContextUsable(this)) {
                    sT.a(imageView.context).I(url).Z0().O0(imageView)
                }
            }
        }

        // Each show method fills its own star after calling the one for one star fewer, so the
        // chain fills stars 1 through N while higher stars stay empty from resetStars.
        private fun showFiveStars() = with(starImage5) {
            showFourStars()
            setImageResource(R.drawable.star_filled)
            visibility = View.VISIBLE
        }

        private fun showFourStars() = with(starImage4) {
            showThreeStars()
            setImageResource(R.drawable.star_filled)
            visibility = View.VISIBLE
        }

        private fun showThreeStars() = with(starImage3) {
            showTwoStars()
            setImageResource(R.drawable.star_filled)
            visibility = View.VISIBLE
        }

        private fun showTwoStars() = with(starImage2) {
            showOneStar()
            setImageResource(R.drawable.star_filled)
            visibility = View.VISIBLE
        }

        // The base of the chain also makes all five stars visible again, because the no-ratings
        // branch of bind hides them on a holder that may be recycled.
        private fun showOneStar() = with(starImage1) {
            setImageResource(R.drawable.star_filled)
            visibility = View.VISIBLE
            starImage2.visibility = View.VISIBLE
            starImage3.visibility = View.VISIBLE
            starImage4.visibility = View.VISIBLE
            starImage5.visibility = View.VISIBLE
        }

        // Example: avgRating 3 empties every star, then showThreeStars fills stars 1 to 3 and
        // makes all five visible, leaving 4 and 5 empty. Null or any value outside 1 to 5 leaves
        // all stars empty, with their visibility as last set.
        private fun bindRating(avgRating: Int?) {
            resetStars()
            when (avgRating) {
                1 -> showOneStar()
                2 -> showTwoStars()
                3 -> showThreeStars()
                4 -> showFourStars()
                5 -> showFiveStars()
                else -> {
                }
            }
        }

        // Groups digits for the device locale, so 1234 shows as 1,234 in US English; bind calls
        // this only when numberOfRatings is non-null.
        private fun formatRating(rating: Int?) = NumberFormat.getNumberInstance(
            Locale.getDefault()
        ).format(rating).toString()

        private fun bindSaveButton(viewModel: SaveViewModel) {
            val helper = SaveButtonHelper.create(viewModel.status)
            helper.bind(recipeSaveView, itemView.context) {
                // Status is read at tap time, and the value from toggle() is turned into the
                // operation sent for this recipe id.
                val status = viewModel.status
                recipeSaveOperation.accept(
                    RecipeSaveOperation(
                        viewModel.recipe.id, RecipeSaveOperation.Operation.fromSaveStatus(status.toggle()), false
                    )
                )
            }
        }

        // Secondary byline names come before primary ones. If there are no names, the byline text
        // is cleared.
        private fun bindByline(viewModel: RecipeCollectableViewModel) {
            recipeByline.visibility = View.VISIBLE
            // A missing contentAttribution gives an empty list; secondary names A and primary name
            // B become "A, B".
            val bylines = viewModel.item.recipe.contentAttribution?.let { attribution ->
                (attribution.secondaryByline?.names.orEmpty() + attribution.primaryByline.names)
            }.orEmpty()
            if (bylines.isNotEmpty()) {
                recipeByline.text = bylines.joinToString(separator = ", ")
            } else {
                recipeByline.text = ""
            }
            recipeTitle.text = viewModel.item.recipe.name
        }

        private fun onCardClick(
            holder: RecipeViewHolder, recipe: RecipeNugget, position: Int, ignored: View
        ) {
            // Making holder the receiver lets the member extension navigateTo be called on the
            // detail screen, which forwards to navContext.
            with(holder) { RecipeDetailScreen(recipe.id).navigateTo() }
            holder.eventSender.sendRecipeClick(
                recipe.id, recipe.name, position, recipe.url, holder.query
            )
        }

        // Any other view model type is ignored, and the holder keeps showing its previous content.
        fun bind(viewModel: Any, position: Int) {
            if (viewModel is RecipeCollectableViewModel) {
                val et = SaveViewModel(viewModel.item.recipe, Saved.Status.SAVED, false)
                val nugget = viewModel.item.recipe

                // Only the crop whose name alias is recipe_detail is used; no image, no crops or
                // no match gives null, and a placeholder chosen by position is shown.
                val imageUrl = nugget.image?.crops.orEmpty()
                    .firstOrNull { it.nameAlias == "recipe_detail" }?.urlAlias

                if (imageUrl != null) {
                    loadImage(recipeImageView, imageUrl)
                } else {
                    recipeImageView.setImageResource(PlaceholderProvider.placeholderFor(position))
                }

                val title = NuggetTextFormatter.format(nugget, itemView)
                bindByline(viewModel)
                // Set after bindByline, which also writes the raw recipe name to the title, so the
                // formatted title is the one shown.
                recipeTitle.text = title
                recipeTime.text = nugget.cookingTime.totalTime.toString()
                ViewHolderHelper.bindAccessibility(itemView, recipeTitle, recipeByline)
                recipeTitle.maxLines = 2
                // The presence of a rating count decides the branch; the average rating only
                // chooses how many stars are filled.
                if (nugget.numberOfRatings != null) {
                    bindRating(nugget.averageRating)
                    ratingValue.text = formatRating(nugget.numberOfRatings)
                    ratingValue.visibility = View.VISIBLE
                    noRatingText.visibility = View.GONE
                } else {
                    // Hides every star and the count; showOneStar and the other branch make them
                    // visible again on a later bind.
                    noRatingText.text = noRatingText.context.resources.getString(R.string.no_ratings)
                    noRatingText.visibility = View.VISIBLE
                    starImage1.visibility = View.GONE
                    starImage2.visibility = View.GONE
                    starImage3.visibility = View.GONE
                    starImage4.visibility = View.GONE
                    starImage5.visibility = View.GONE
                    ratingValue.visibility = View.GONE
                }
                val p = p()
                premiumBadge.visibility = if (!nugget.hasVideo) View.GONE else View.VISIBLE
                // The listener is replaced on every bind, so a recycled card always opens the
                // recipe it currently shows.
                itemView.findViewById<CardView>(R.id.recipe_card)
                    .setOnClickListener { onCardClick(this, nugget, p, it) }
                bindSaveButton(et)

                // Sent on every bind, so a card scrolled back into view reports another view
                // event.
                eventSender.sendRecipeView(nugget.id, nugget.name, p, nugget.url, query)
            }
        }

        // Lets onCardClick navigate through the holder alone, without a reference to the adapter.
        override fun CookingScreen.navigateTo() {
            with(navContext) { this@navigateTo.navigateTo() }
        }

    }

    override fun CookingScreen.navigateTo() {
        with(navContext) { this@navigateTo.navigateTo() }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; each holder gets the
     * adapter's relay, sender, query and navContext.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecipeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_carousel_recipe, parent, false),
            recipeSaveOperation,
            eventSender,
            query,
            navContext
        )

    override fun getItemCount() = items.size

    /**
     * A fresh view model wraps the item at this position on each bind.
     */
    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) =
        holder.bind(RecipeCollectableViewModel(items[position]), position)
}
