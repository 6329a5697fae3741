/*
 * Feeds search results to a RecyclerView, reading rows from SearchResultsViewModel on every call.
 * When recipeBoxCarousel() is non-null, position 0 is the recipe-box header, position 1 is the
 * carousel, and main items follow shifted by two; otherwise main items start at position 0.
 * getItemViewType turns each row's view model into a ViewType ordinal, and onCreateViewHolder
 * turns that ordinal back into a holder. onBindViewHolder finds the row's view model, binds it and
 * may request more results. Recipe and carousel holders push save requests into one shared subject
 * exposed as saveOperations, and navigation calls are delegated to navContext.
 */
package com.peltador.cooking.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.util.loadMoreThreshold
import com.peltador.cooking.eventtracker.sender.CollectionEventSender
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.util.viewholder.CardItemBaseViewHolder
import com.peltador.cooking.util.viewholder.CollectionViewHolder
import com.peltador.cooking.util.viewholder.GuideViewHolder
import com.peltador.cooking.util.viewholder.RecipeViewHolder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.CardItemViewModel
import unnamed.CardPlacement
import unnamed.CollectionItemViewModel
import unnamed.EmptyStateHeaderViewModel
import unnamed.EmptyStatePlaceholderViewModel
import unnamed.GuideItemViewModel
import unnamed.Logger
import unnamed.NoResultsViewModel
import unnamed.RecipeBoxResultsCarouselViewModel
import unnamed.RecipeItemViewModel
import unnamed.ResultsHeaderViewModel

class SearchResultsAdapter(
    private val savedRecipesSender: EventSender,
    private val userFolderSender: EventSender,
    private val smartFolderSender: EventSender,
    private val guidesSender: EventSender,
    private val collectionSender: CollectionEventSender,
    private val searchSender: SearchEventSender,
    private val viewModel: SearchViewModel,
    private val navContext: CookingScreenNavigationContext
) : RecyclerView.Adapter<CardItemBaseViewHolder<out CardItemViewModel>>(),
    CookingScreenNavigationContext by navContext {

    /**
     * Handed to every RecipeViewHolder and carousel holder, so save requests from all rows come
     * out of saveOperations. It does not replay earlier requests to late subscribers.
     */
    private val saveOperationsSubject = PublishSubject.create<RecipeSaveOperation>()
    val saveOperations: Observable<RecipeSaveOperation>
        get() = saveOperationsSubject

    /**
     * Asks the view model on every call and keeps no copy, so count, type and bind lookups each
     * see whatever it returns at that moment.
     */
    fun getResultsViewModel(): SearchResultsViewModel {
        return viewModel.searchResults()
    }

    private fun applyBinding(
        itemViewModel: CardItemViewModel,
        payloads: List<Any>,
        holder: CardItemBaseViewHolder<out CardItemViewModel>
    ) {
        // A non-empty payload list triggers the partial update first, but the full bind below
        // still runs afterward.
        if (!payloads.isEmpty()) {
            holder.onPayloadUpdate(itemViewModel)
        }
        // The results header is told the carousel is showing before it is bound, and only while a
        // carousel exists.
        if (holder is ResultsHeaderViewHolder && getResultsViewModel().recipeBoxCarousel() != null) {
            holder.onCarouselShown()
        }
        holder.bind(itemViewModel)
    }

    /**
     * The recipe-box header and carousel are picked by holder type, not by position. For other
     * holders, the position is shifted past those two rows. Example: with a carousel present,
     * position 5 reads mainItems()[3].
     */
    private fun itemAt(holder: CardItemBaseViewHolder<out CardItemViewModel>, position: Int): CardItemViewModel? = when {
        holder is RecipeBoxResultsHeaderViewHolder ->
            getResultsViewModel().recipeBoxHeader()
        holder is RecipeBoxResultsCarouselViewHolder ->
            getResultsViewModel().recipeBoxCarousel()
        // Indexed with the carousel offset and without a bounds check. An out-of-range position
        // throws.
        holder is EmptyStateHeaderViewHolder || holder is EmptyStatePlaceholderViewHolder ->
            getResultsViewModel().mainItems()[position - if (getResultsViewModel().recipeBoxCarousel() != null) 2 else 0]
        else -> {
            // the header and carousel rows come before the main items
            val offset = if (getResultsViewModel().recipeBoxCarousel() != null) 2 else 0
            // getOrNull returns null for a negative or too-large index, and onBindViewHolder then
            // skips binding that row.
            getResultsViewModel().mainItems().getOrNull(position - offset)
        }
    }

    /**
     * This runs on every bind at or past loadMoreThreshold(), so the view model receives repeated
     * loadMore calls as later rows are bound.
     */
    private fun maybeLoadMore(position: Int) {
        if (position >= loadMoreThreshold()) viewModel.loadMore(position)
    }

    /**
     * Delegates with an empty payload list, so full binds and payload binds share one path.
     */
    override fun onBindViewHolder(
        holder: CardItemBaseViewHolder<out CardItemViewModel>,
        position: Int
    ) = onBindViewHolder(holder, position, emptyList())

    override fun onBindViewHolder(
        holder: CardItemBaseViewHolder<out CardItemViewModel>,
        position: Int,
        payloads: List<Any>
    ) {
        itemAt(holder, position)?.let {
            applyBinding(it, payloads, holder)
        }
        // Runs even when no item was found for the position.
        maybeLoadMore(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardItemBaseViewHolder<out CardItemViewModel> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType, and fromOrdinal indexes values() directly.
        // The when covers all nine constants, so adding a ViewType requires a new branch here.
        return when (ViewType.fromOrdinal(viewType)) {
            ViewType.EMPTY_STATE_HEADER -> EmptyStateHeaderViewHolder.create(inflater, parent)
            ViewType.NO_RESULTS -> NoResultsViewHolder.create(inflater, parent)
            ViewType.RESULTS_HEADER -> ResultsHeaderViewHolder.create(inflater, parent)
            ViewType.EMPTY_STATE_PLACEHOLDER -> EmptyStatePlaceholderViewHolder.create(inflater, parent)
            ViewType.RECIPE -> RecipeViewHolder.create(
                inflater,
                parent,
                saveOperationsSubject,
                savedRecipesSender,
                userFolderSender,
                smartFolderSender,
                guidesSender,
                collectionSender,
                searchSender,
                CardPlacement.SEARCH_RESULTS,
                navContext
            )
            ViewType.GUIDE -> GuideViewHolder.create(
                inflater,
                parent,
                guidesSender,
                searchSender,
                CardPlacement.SEARCH_RESULTS,
                navContext
            )
            ViewType.COLLECTION -> CollectionViewHolder.create(
                inflater,
                parent,
                searchSender,
                navContext
            )
            ViewType.RB_RESULTS_HEADER -> RecipeBoxResultsHeaderViewHolder.create(inflater, parent)
            // carouselConfig() is read once, when this holder is created.
            ViewType.RB_SEARCH_RESULTS_CAROUSEL -> RecipeBoxResultsCarouselViewHolder.create(
                inflater,
                parent,
                saveOperationsSubject,
                searchSender,
                getResultsViewModel().carouselConfig(),
                navContext
            )
        }
    }

    override fun getItemCount(): Int {
        val resultsViewModel = getResultsViewModel()

        // The header row and the carousel row are counted together, both tied to whether a
        // carousel exists. Example: 10 main items give 12 rows with a carousel and 10 without.
        val extra = if (resultsViewModel.recipeBoxCarousel() != null) 2 else 0

        return resultsViewModel.mainItems().size + extra
    }

    override fun getItemViewType(position: Int): Int {
        val resultsViewModel = getResultsViewModel()

        // If the chosen lookup yields null, the Elvis fallback retries mainItems() at the
        // unshifted position. Example: with a carousel present and recipeBoxHeader() null,
        // position 0 takes the type of mainItems()[0].
        val item =
            if (resultsViewModel.recipeBoxCarousel() != null) {
                when (position) {
                    0 -> {
                        resultsViewModel.recipeBoxHeader()
                    }
                    1 -> {
                        resultsViewModel.recipeBoxCarousel()
                    }
                    else -> {
                        resultsViewModel.mainItems().getOrNull(position - 2)
                    }
                }
            } else {
                resultsViewModel.mainItems().getOrNull(position)
            } ?: resultsViewModel.mainItems().getOrNull(position)

        // typeOf throws for any unlisted view model class, so a null here only means no item was
        // found.
        val viewType = item?.let { ViewType.typeOf(it) }

        if(viewType == null) {
            Logger.e {
                "unknown type at position $position; got ${getResultsViewModel().mainItems().size} main items"
            }
        }

        // After logging, an unresolved row still gets a recipe holder; itemAt may then return
        // null, and that row stays unbound.
        return viewType ?: ViewType.RECIPE.ordinal
    }

    /**
     * The ordinals serve as RecyclerView view-type ints. The five header, carousel and no-results
     * types set hasFullWidth; RECIPE, GUIDE, COLLECTION and EMPTY_STATE_PLACEHOLDER keep the false
     * default.
     */
    enum class ViewType(val hasFullWidth: Boolean = false) {
        RECIPE,
        GUIDE,
        COLLECTION,
        RESULTS_HEADER(hasFullWidth = true),
        RB_RESULTS_HEADER(hasFullWidth = true),
        RB_SEARCH_RESULTS_CAROUSEL(hasFullWidth = true),
        EMPTY_STATE_HEADER(hasFullWidth = true),
        EMPTY_STATE_PLACEHOLDER,
        NO_RESULTS(hasFullWidth = true);

        companion object {
            /**
             * Matches by runtime class and returns the ordinal. Any other class throws
             * IllegalArgumentException, which propagates out of getItemViewType.
             */
            fun typeOf(viewModel: CardItemViewModel): Int = when (viewModel) {
                is RecipeItemViewModel -> RECIPE
                is CollectionItemViewModel -> COLLECTION
                is GuideItemViewModel -> GUIDE
                is ResultsHeaderViewModel -> RESULTS_HEADER
                is EmptyStateHeaderViewModel -> EMPTY_STATE_HEADER
                is EmptyStatePlaceholderViewModel -> EMPTY_STATE_PLACEHOLDER
                is NoResultsViewModel -> NO_RESULTS
                is RecipeBoxResultsHeaderViewModel -> RB_RESULTS_HEADER
                is RecipeBoxResultsCarouselViewModel -> RB_SEARCH_RESULTS_CAROUSEL
                else -> throw IllegalArgumentException("Invalid view model: $viewModel")
            }.ordinal

            fun fromOrdinal(ordinal: Int): ViewType = values()[ordinal]
        }
    }

    enum class SaveAction {
        SAVE, UNSAVE
    }
}
