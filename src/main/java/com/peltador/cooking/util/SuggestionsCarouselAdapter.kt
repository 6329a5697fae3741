/*
 * Supplies recipe cards for a RecyclerView carousel. The adapter inflates one card layout per
 * holder and binds each holder to the view model at a position, together with one set of recipe
 * ids that all binds share. Each bind loads an image or a position-based placeholder, fills in the
 * title and byline, reports an impression, and wires a card click to the detail screen. It also
 * wires the bookmark button to update save status and pass a save operation to the sink. Both
 * getItemCount and onBindViewHolder read `recipes`, so replacing that list changes what is shown.
 */
package com.peltador.cooking.util

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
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
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.common.util.appendStyled
import com.peltador.cooking.common.util.isContextUsable
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.recipeDetail.RecipeDetailActivity
import com.peltador.cooking.util.viewholder.ViewHolderAnalytics
import unnamed.CustomTypefaceSpan
import unnamed.FontResources
import unnamed.ImageLoader
import unnamed.PlaceholderImageProvider
import unnamed.RecipeCard
import unnamed.RecipeCardViewModel
import unnamed.RecipeSaveSink
import unnamed.SaveButtonBinder

class SuggestionsCarouselAdapter(
    private val recipeSaveOperation: RecipeSaveSink,
    private val eventSender: EventSender,
    private val collectionId: String?,
    private val collectionDisplayTitle: String
) : RecyclerView.Adapter<SuggestionsCarouselAdapter.RecipeViewHolder>() {
    var recipes: List<RecipeCardViewModel> = emptyList()
    /**
     * Holds recipe ids, not positions, and lives as long as the adapter, so each recipe id gets at
     * most one impression here even as holders are recycled and rebound.
     */
    private val shownPositions: MutableSet<Long> = mutableSetOf<Long>()

    class RecipeViewHolder(
        itemView: View,
        private val recipeSaveOperation: RecipeSaveSink,
        private val eventSender: EventSender,
        private val collectionId: String?,
        private val collectionDisplayTitle: String
    ) : RecyclerView.ViewHolder(itemView) {
        private val recipeImageView: ImageView = itemView.findViewById(R.id.recipe_image_view)
        private val recipeTitle: TextView = itemView.findViewById(R.id.recipe_title)
        private val recipeByline: TextView = itemView.findViewById(R.id.recipe_byline)
        private val videoIcon: ImageView = itemView.findViewById(R.id.video_icon)
        private val bookmarkButton: ImageButton = itemView.findViewById(R.id.recipe_bookmark)

        // Sends the click event with the collection id and title first, then starts the detail
        // activity for this recipe id from the card's context, with no launch options.
        private fun openRecipeDetail(recipe: RecipeCard, recipeCard: CardView, v: View) {
            eventSender.trackRecipeClick(recipe.id, recipe.title, collectionId, collectionDisplayTitle)
            ContextCompat.startActivity(
                recipeCard.context,
                RecipeDetailActivity.newIntent(recipeCard.context, recipe.id),
                null
            )
        }

        // The binder is built from the status at bind time, but the click lambda reads the status
        // again at click time, so repeated clicks act on the latest stored value.
        private fun bindSaveButton(recipeCardViewModel: RecipeCardViewModel) {
            val binder = SaveButtonBinder.create(recipeCardViewModel.saveStatus)
            binder.bind(
                bookmarkButton, itemView.context
            ) {
                // Captured before any change because both the new status and the operation are
                // derived from it; reading the field after assignment would give the
                // already-toggled value.
                val oldSaveStatus = recipeCardViewModel.saveStatus
                // The saved event is sent only when the click starts from UNSAVED.
                if (recipeCardViewModel.saveStatus === Saved.Status.UNSAVED) {
                    eventSender.trackRecipeSaved(
                        recipeCardViewModel.recipe.id,
                        recipeCardViewModel.recipe.title, collectionId, collectionDisplayTitle
                    )
                }
                // REMOVED_FROM_FOLDERS is not toggled: it always becomes SAVED and sends an
                // explicit SAVE operation.
                if (recipeCardViewModel.saveStatus === Saved.Status.REMOVED_FROM_FOLDERS) {
                    recipeCardViewModel.saveStatus = Saved.Status.SAVED
                    recipeSaveOperation.handle(
                        RecipeSaveOperation(
                            recipeCardViewModel.recipe.id,
                            RecipeSaveOperation.Operation.SAVE,
                            true,
                            RecipeType.RECIPE
                        )
                    )
                } else {
                    // The stored status and the operation both come from oldSaveStatus.toggle(),
                    // so they always agree.
                    recipeCardViewModel.saveStatus = oldSaveStatus.toggle()
                    recipeSaveOperation.handle(
                        RecipeSaveOperation(
                            recipeCardViewModel.recipe.id,
                            RecipeSaveOperation.Operation.fromSaveStatus(oldSaveStatus.toggle()),
                            true,
                            RecipeType.RECIPE
                        )
                    )
                }
            }
        }

        private fun bindTitleAndByline(viewModel: RecipeCardViewModel) {
            recipeTitle.visibility = View.VISIBLE
            recipeByline.visibility = View.VISIBLE
            // Byline names come first, then the extra tags, and a missing byline counts as no
            // names; names ["A"] with tags ["Quick"] render as "A, Quick".
            val names = viewModel.recipe.collectionInfo?.let { info ->
                (info.byline?.names ?: emptyList()) + info.extra.tags
            } ?: emptyList()
            // With no names, the byline is cleared.
            if (names.isNotEmpty()) {
                recipeByline.text = names.joinToString(", ")
            } else {
                // Holders are recycled, so without this the previous recipe's byline would stay on
                // screen.
                recipeByline.text = ""
            }
            // Plain text, so this path never shows the spans from buildStyledTitle.
            recipeTitle.text = viewModel.recipe.title
        }

        private fun loadImage(imageView: ImageView, imageUrl: String) {
            // If the context is not usable, nothing is loaded and the view keeps its current
            // drawable.
            if (isContextUsable(imageView.context)) {
                ImageLoader.with(imageView.context)
                    .load(imageUrl)
                    .prepare()
                    .into(imageView)
            }
        }

        // Builds the title in the bold face at the card title size, then a newline, then the
        // byline in the regular face at the byline size. If a font lookup returns null, that whole
        // segment, including its newline, is left out, so the result can be empty.
        private fun buildStyledTitle(recipe: RecipeCard): SpannableStringBuilder {
            val ssb = SpannableStringBuilder()
            FontResources.getFont(itemView.context, R.font.franklin_bold)
                ?.let { boldFontFace ->
                    appendStyled(
                        ssb = ssb,
                        text = recipe.title,
                        fontSpans = *arrayOf(
                            CustomTypefaceSpan(boldFontFace) to SPAN_EXCLUSIVE_EXCLUSIVE,
                            AbsoluteSizeSpan(
                                itemView.resources.getDimension(R.dimen.card_title_font_size).toInt()
                            ) to SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    ).append("\n")
                }

            FontResources.getFont(itemView.context, R.font.franklin)
                ?.let { regularFontFace ->
                    appendStyled(
                        ssb = ssb,
                        text = recipe.byline,
                        fontSpans = *arrayOf(
                            CustomTypefaceSpan(regularFontFace) to SPAN_EXCLUSIVE_EXCLUSIVE,
                            AbsoluteSizeSpan(
                                itemView.resources.getDimension(R.dimen.card_byline_font_size).toInt()
                            ) to SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    )
                }

            return ssb
        }

        // Copies the view model with the fourth argument set to false, so save clicks reassign the
        // copy's saveStatus while the entry in `recipes` keeps its original status for later
        // rebinds.
        fun bind(viewModel: RecipeCardViewModel, position: Int, setOfPositions: MutableSet<Long>) {
            val recipeCardViewModel = RecipeCardViewModel(
                recipe = viewModel.recipe,
                isSaveEnabled = viewModel.isSaveEnabled,
                saveStatus = viewModel.saveStatus,
                false
            )
            val recipe = recipeCardViewModel.recipe

            // Only an image named "recipe_detail" is used; if images, items, the match or its url
            // is null, the placeholder for this position is shown instead.
            recipe.images?.items?.find {
                it.name == "recipe_detail"
            }?.url?.let { imageUrl ->
                loadImage(recipeImageView, imageUrl)
            } ?: run {
                recipeImageView.setImageResource(PlaceholderImageProvider.getPlaceholder(position))
            }
            // Always built, but used only when the recipe has no collectionInfo.
            val ssb = buildStyledTitle(recipe)


            // With collectionInfo, the title and byline go into separate views; otherwise the
            // combined styled text goes into recipeTitle.
            if (viewModel.recipe.collectionInfo != null) {
                bindTitleAndByline(viewModel)
            } else {
                recipeTitle.text = ssb
            }
            ViewHolderAnalytics.track(itemView, recipeTitle, recipeByline)

            // GONE rather than INVISIBLE, so a card without a video keeps no space for the icon.
            videoIcon.visibility = if (recipe.hasVideo) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val recipeCard = itemView.findViewById<CardView>(R.id.recipe_card_view)

            ViewHolderAnalytics.track(itemView, recipeTitle, recipeByline)

            // Report an impression only the first time a recipe is bound
            if (!setOfPositions.contains(recipe.id)) {
                eventSender.trackRecipeImpression(
                    recipe.title,
                    collectionDisplayTitle,
                    recipe.rank,
                    position,
                    recipe.id,
                    recipeCardViewModel.isSaveEnabled
                )
            }
            // Added after the check, so a later bind of the same id skips the impression; the
            // reported position is the one from the first bind.
            setOfPositions.add(recipe.id)

            // Replaced on each bind, so a recycled card opens the recipe it now shows.
            recipeCard.setOnClickListener { v ->
                openRecipeDetail(recipe, recipeCard, v)
            }

            bindSaveButton(recipeCardViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        return RecipeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.recipe_card_layout_home_view_collection_carousel,
                    parent,
                    false
                ),
            recipeSaveOperation,
            eventSender,
            collectionId,
            collectionDisplayTitle
        )
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        // Passes the adapter-wide set so impression deduplication covers all holders.
        holder.bind(recipes[position], position, shownPositions)
    }

    override fun getItemCount(): Int = recipes.size

}
