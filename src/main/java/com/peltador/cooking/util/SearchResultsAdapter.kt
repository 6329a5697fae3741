/*
 * Feeds search result cards to a RecyclerView from the item list of a SearchResultsViewModel
 * supplied through setViewModel. getItemViewType turns each item's runtime class into a ViewType
 * ordinal, and onCreateViewHolder turns that ordinal back into the matching holder, giving each
 * one the event senders it needs. Binding either redraws the whole card or only its save status,
 * and every bind checks whether the subclass should fetch another page. Recipe holders push save
 * actions into one shared subject that outside code reads through getRecipeSaveOperations.
 */
package com.peltador.cooking.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.util.loadMoreThreshold
import com.peltador.cooking.eventtracker.sender.CollectionEventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.models.SearchResultsViewModel
import com.peltador.cooking.util.viewholder.CardItemBaseViewHolder
import com.peltador.cooking.util.viewholder.CollectionViewHolder
import com.peltador.cooking.util.viewholder.EmptyStateHeaderViewHolder
import com.peltador.cooking.util.viewholder.EmptyStatePlaceholderViewHolder
import com.peltador.cooking.util.viewholder.GuideViewHolder
import com.peltador.cooking.util.viewholder.NoResultsViewHolder
import com.peltador.cooking.util.viewholder.RecipeViewHolder
import com.peltador.cooking.util.viewholder.ResultsHeaderViewHolder

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import unnamed.CardItemViewModel
import unnamed.CollectionCardViewModel
import unnamed.EmptyStateHeaderViewModel
import unnamed.EmptyStatePlaceholderViewModel
import unnamed.EventSender
import unnamed.GuideCardViewModel
import unnamed.NoResultsViewModel
import unnamed.RecipeCardViewModel
import unnamed.ResultsHeaderViewModel
import unnamed.SearchScreen

/**
 * Subclasses supply loadMore; the adapter decides when to call it but not how paging works.
 */
abstract class SearchResultsAdapter(
        private val savedRecipesEventSender: EventSender,
        private val userFolderEventSender: EventSender,
        private val smartFolderEventSender: EventSender,
        private val weeklyPlanEventSender: EventSender,
        private val guidesEventSender: EventSender,
        private val collectionEventSender: CollectionEventSender,
        private val searchEventSender: SearchEventSender
) : RecyclerView.Adapter<CardItemBaseViewHolder<out CardItemViewModel>>() {
    /**
     * Sent as a notifyItemChanged payload so a rebind touches only the save state instead of
     * rebinding the whole card.
     */
    enum class Payload {
        SAVE_STATUS
    }

    /**
     * Only RESULTS_HEADER, EMPTY_STATE_HEADER and NO_RESULTS report full width through
     * isFullWidth; the other constants take the default false.
     */
    enum class ViewType(private val hasFullWidth: Boolean = false) {
        RECIPE,
        GUIDE,
        COLLECTION,
        RESULTS_HEADER(hasFullWidth = true),
        EMPTY_STATE_HEADER(hasFullWidth = true),
        EMPTY_STATE_PLACEHOLDER,
        NO_RESULTS(hasFullWidth = true);

        fun isFullWidth() = hasFullWidth

        companion object {
            /**
             * The returned ordinal is the view-type integer RecyclerView later hands to
             * fromOrdinal, so both directions depend on the same constant order. For example, a
             * ResultsHeaderViewModel maps to RESULTS_HEADER, ordinal 3. Any item class not listed
             * here throws IllegalArgumentException.
             */
            fun fromViewModel(viewModel: CardItemViewModel): Int =
                    when (viewModel) {
                        is RecipeCardViewModel -> RECIPE
                        is CollectionCardViewModel -> COLLECTION
                        is GuideCardViewModel -> GUIDE
                        is ResultsHeaderViewModel -> RESULTS_HEADER
                        is EmptyStateHeaderViewModel -> EMPTY_STATE_HEADER
                        is EmptyStatePlaceholderViewModel -> EMPTY_STATE_PLACEHOLDER
                        is NoResultsViewModel -> NO_RESULTS
                        else -> throw IllegalArgumentException("Invalid view model: $viewModel")
                    }.ordinal

            /**
             * An integer outside 0..6 throws an index exception rather than falling back to a
             * default type.
             */
            fun fromOrdinal(ordinal: Int): ViewType = ViewType.values()[ordinal]
        }
    }

    /**
     * Null behaves like an empty list: zero items and no binds.
     */
    private var viewModel: SearchResultsViewModel? = null

    /**
     * Shared by every RecipeViewHolder; a PublishSubject only delivers to current subscribers, so
     * saves emitted before anyone subscribes are dropped.
     */
    private val recipeSaveSubject = PublishSubject.create<RecipeSaveOperation>()
    /**
     * Exposed as a plain Observable so callers can subscribe but cannot emit.
     */
    private val recipeSaveOperations: Observable<RecipeSaveOperation> = recipeSaveSubject

    abstract fun loadMore()

    // Requests the next page once the bound position reaches the adapter's threshold
    private fun maybeLoadMore(position: Int) {
        // This runs on every bind at or past the threshold, so loadMore can be called many times
        // while the user scrolls, and the subclass must tolerate repeated calls.
        if (position >= loadMoreThreshold()) {
            loadMore()
        }
    }

    fun getRecipeSaveOperations() = recipeSaveOperations

    override fun onBindViewHolder(
            holder: CardItemBaseViewHolder<out CardItemViewModel>,
            position: Int) {
        // An empty payload list always leads to a full bindViewModel.
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
            holder: CardItemBaseViewHolder<out CardItemViewModel>,
            position: Int,
            payloads: List<Any>) {
        // If the position lies beyond the current list, nothing is bound and loadMore is not
        // considered.
        viewModel?.items?.getOrNull(position)?.apply {
            // SAVE_STATUS payload only updates save status part of the card
            if (payloads.filterIsInstance<Payload>().contains(Payload.SAVE_STATUS)) {
                holder.updateSaveStatus(this)
            } else {
                holder.bindViewModel(this)
            }

            // Checked after both full and partial binds.
            maybeLoadMore(position)
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): CardItemBaseViewHolder<out CardItemViewModel> =
            LayoutInflater.from(parent.context).run {
                // The when covers every ViewType with no else branch, so adding a constant forces
                // a new branch here before the code compiles.
                when (ViewType.fromOrdinal(viewType)) {
                    // Only recipe cards receive the save subject and the full set of event
                    // senders.
                    ViewType.RECIPE -> RecipeViewHolder.create(
                            inflater = this,
                            parent = parent,
                            recipeSaveSubject = recipeSaveSubject,
                            savedRecipesEventSender = savedRecipesEventSender,
                            userFolderEventSender = userFolderEventSender,
                            smartFolderEventSender = smartFolderEventSender,
                            weeklyPlanEventSender = weeklyPlanEventSender,
                            guidesEventSender = guidesEventSender,
                            collectionEventSender = collectionEventSender,
                            searchEventSender = searchEventSender,
                            screenName = SearchScreen
                    )
                    ViewType.GUIDE -> GuideViewHolder.create(
                            inflater = this,
                            parent = parent,
                            guideEventSender = guidesEventSender,
                            searchEventSender = searchEventSender,
                            screenName = SearchScreen
                    )
                    ViewType.COLLECTION -> CollectionViewHolder.create(
                            inflater = this,
                            parent = parent,
                            searchEventSender = searchEventSender
                    )
                    ViewType.RESULTS_HEADER -> ResultsHeaderViewHolder.create(
                            inflater = this,
                            parent = parent
                    )
                    ViewType.EMPTY_STATE_HEADER -> EmptyStateHeaderViewHolder.create(
                            inflater = this,
                            parent = parent
                    )
                    ViewType.EMPTY_STATE_PLACEHOLDER -> EmptyStatePlaceholderViewHolder.create(
                            inflater = this,
                            parent = parent
                    )
                    ViewType.NO_RESULTS -> NoResultsViewHolder.create(
                            inflater = this,
                            parent = parent
                    )
                }
            }

    /**
     * Only swaps the reference; callers must notify the adapter themselves for RecyclerView to
     * redraw.
     */
    fun setViewModel(viewModel: SearchResultsViewModel?) {
        this.viewModel = viewModel
    }

    override fun getItemCount() = viewModel?.items?.size ?: 0

    /**
     * A position outside the list throws IllegalArgumentException; with five items, position 5
     * fails with "Invalid position 5".
     */
    override fun getItemViewType(position: Int): Int =
            requireNotNull(viewModel?.items?.getOrNull(position)) {
                "Invalid position $position"
            }.let(
                    ViewType.Companion::fromViewModel
            )

}
