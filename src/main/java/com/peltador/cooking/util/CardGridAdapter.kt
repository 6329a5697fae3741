/*
 * Shows a CardGridViewModel's items in a RecyclerView, choosing one of ten view holder kinds per
 * item. Each item's view model class maps to an ItemType constant, and that constant's ordinal is
 * the view type; onCreateViewHolder turns the number back into the constant and builds the holder.
 * Recipe and guide holders also get the event senders, the navigation context and a page type
 * taken from the first item. getSpanSize lets a grid layout give full-width items the whole row
 * and needs setSpanSizes called first, and recipe holders push save operations into one shared
 * subject exposed as saveOperations.
 */
package com.peltador.cooking.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.eventtracker.sender.CollectionEventSender
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.util.viewholder.CardItemBaseViewHolder
import com.peltador.cooking.util.viewholder.CollectionFolderViewHolder
import com.peltador.cooking.util.viewholder.GenericFolderViewHolder
import com.peltador.cooking.util.viewholder.GuideViewHolder
import com.peltador.cooking.util.viewholder.GuidesFolderViewHolder
import com.peltador.cooking.util.viewholder.RecipeViewHolder
import com.peltador.cooking.util.viewholder.SavedRecipesFolderViewHolder
import com.peltador.cooking.util.viewholder.SavedRecipesNullStateViewHolder
import com.peltador.cooking.util.viewholder.SmartFolderViewHolder
import com.peltador.cooking.util.viewholder.UserFolderNullStateViewHolder
import com.peltador.cooking.util.viewholder.UserFolderViewHolder

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.security.InvalidParameterException

import unnamed.CardGridViewModel
import unnamed.CollectionFolderViewModel
import unnamed.CollectionPageType
import unnamed.GenericFolderViewModel
import unnamed.GenericPageType
import unnamed.GuidesFolderViewModel
import unnamed.GuidesPageType
import unnamed.GuideViewModel
import unnamed.ItemViewModel
import unnamed.PageType
import unnamed.RecipeCardPageType
import unnamed.RecipeCardViewModel
import unnamed.RecipeListViewModel
import unnamed.RecipePageType
import unnamed.SavedRecipesFolderViewModel
import unnamed.SavedRecipesNullStateViewModel
import unnamed.SavedRecipesPageType
import unnamed.SmartFolderPageType
import unnamed.SmartFolderViewModel
import unnamed.UserFolderNullStateViewModel
import unnamed.UserFolderPageType
import unnamed.UserFolderViewModel

/**
 * Implements CookingScreenNavigationContext by delegating to navContext, so the adapter can serve
 * as that context itself; the same navContext is also handed to recipe and guide holders.
 */
class CardGridAdapter(
    private val cardGridViewModel: CardGridViewModel,
    private val savedRecipesEventSender: EventSender,
    private val userFolderEventSender: EventSender,
    private val smartFolderEventSender: EventSender,
    private val guidesEventSender: EventSender,
    private val collectionEventSender: CollectionEventSender,
    private val searchEventSender: SearchEventSender,
    private val navContext: CookingScreenNavigationContext
) : RecyclerView.Adapter<CardItemBaseViewHolder<out ItemViewModel>>(),
    CookingScreenNavigationContext by navContext {

    /**
     * An enum representation of the item view model classes. The ordinals of the enum
     * constants are used as the view types of this adapter.
     */
    enum class ItemType(val hasFullWidth: Boolean) {
        /**
         * Reordering or inserting constants shifts every ordinal and so every view type number; a
         * new constant also needs a fromViewModel branch and a createViewHolder branch, and the
         * compiler demands the latter because that when has no else.
         */
        COLLECTION_FOLDER_HEADER(true),
        USER_FOLDER_HEADER(true),
        GENERIC_FOLDER_HEADER(true),
        SAVED_RECIPES_FOLDER_HEADER(true),
        SMART_FOLDER_FOLDER_HEADER(true),
        /**
         * Unlike the other folder headers, this one is not full width, so getSpanSize gives it the
         * default span.
         */
        GUIDES_FOLDER_HEADER(false),
        RECIPE(false),
        GUIDE(false),
        SAVED_RECIPES_NULL_STATE(true),
        USER_FOLDER_NULL_STATE(true);

        companion object {
            /**
             * Branches are tried in order and the first match wins, so if one of these view model
             * classes extended another, the earlier check would claim it. Any other ItemViewModel
             * throws IllegalArgumentException.
             */
            fun fromViewModel(itemViewModel: ItemViewModel) =
                when (itemViewModel) {
                    is CollectionFolderViewModel -> COLLECTION_FOLDER_HEADER
                    is UserFolderViewModel -> USER_FOLDER_HEADER
                    is SavedRecipesFolderViewModel -> SAVED_RECIPES_FOLDER_HEADER
                    is SmartFolderViewModel -> SMART_FOLDER_FOLDER_HEADER
                    is GuidesFolderViewModel -> GUIDES_FOLDER_HEADER
                    is GenericFolderViewModel -> GENERIC_FOLDER_HEADER
                    is RecipeCardViewModel -> RECIPE
                    is GuideViewModel -> GUIDE
                    is SavedRecipesNullStateViewModel -> SAVED_RECIPES_NULL_STATE
                    is UserFolderNullStateViewModel -> USER_FOLDER_NULL_STATE
                    else -> throw IllegalArgumentException("Invalid view model $itemViewModel")
                }

            /**
             * With ten constants, 6 yields RECIPE and 9 yields USER_FOLDER_NULL_STATE, while a
             * negative number or 10 or above throws InvalidParameterException instead of an array
             * index error.
             */
            fun fromViewType(viewType: Int) =
                values().getOrElse(viewType) {
                    throw InvalidParameterException("Invalid view type: $viewType")
                }
        }

        /**
         * Create a view holder from this item type.
         */
        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            saveOperationSubject: io.reactivex.subjects.PublishSubject<RecipeSaveOperation>,
            savedRecipesEventSender: EventSender,
            userFolderEventSender: EventSender,
            smartFolderEventSender: EventSender,
            guidesEventSender: EventSender,
            collectionEventSender: CollectionEventSender,
            searchEventSender: SearchEventSender,
            pageType: PageType,
            navContext: CookingScreenNavigationContext
        ): CardItemBaseViewHolder<out ItemViewModel> =
            when (this) {
                // The header and null-state holders need only the inflater and parent; only RECIPE
                // and GUIDE use the other arguments.
                COLLECTION_FOLDER_HEADER -> CollectionFolderViewHolder.create(layoutInflater, parent)
                USER_FOLDER_HEADER -> UserFolderViewHolder.create(layoutInflater, parent)
                GENERIC_FOLDER_HEADER -> GenericFolderViewHolder.create(layoutInflater, parent)
                SMART_FOLDER_FOLDER_HEADER -> SmartFolderViewHolder.create(layoutInflater, parent)
                SAVED_RECIPES_FOLDER_HEADER -> SavedRecipesFolderViewHolder.create(layoutInflater, parent)
                GUIDES_FOLDER_HEADER -> GuidesFolderViewHolder.create(layoutInflater, parent)
                RECIPE -> {
                    RecipeViewHolder.create(
                        layoutInflater,
                        parent,
                        saveOperationSubject,
                        savedRecipesEventSender,
                        userFolderEventSender,
                        smartFolderEventSender,
                        guidesEventSender,
                        collectionEventSender,
                        searchEventSender,
                        pageType,
                        navContext
                    )
                }
                // Guide holders get the guides and search senders, the page type and navContext,
                // but not the save subject or the other senders.
                GUIDE -> {
                    GuideViewHolder.create(
                        layoutInflater,
                        parent,
                        guidesEventSender,
                        searchEventSender,
                        pageType,
                        navContext
                    )
                }
                SAVED_RECIPES_NULL_STATE -> SavedRecipesNullStateViewHolder.create(layoutInflater, parent)
                USER_FOLDER_NULL_STATE -> UserFolderNullStateViewHolder.create(layoutInflater, parent)
            }
    }

    /**
     * Stays null until setSpanSizes runs, and getSpanSize throws while it is null.
     */
    private var spanSizes: CardGridAdapter.SpanSizes? = null

    /**
     * Only items[0] is checked, so one page type applies to the whole grid, and an empty list
     * throws IndexOutOfBoundsException. Checks run in order: a first item that is a
     * SavedRecipesNullStateViewModel gives SavedRecipesPageType, and anything unmatched gives
     * GenericPageType.
     */
    private fun getPageType(cardGridViewModel: CardGridViewModel): PageType =
        when (cardGridViewModel.items[0]) {
            is GuidesFolderViewModel -> GuidesPageType
            is RecipeListViewModel -> RecipePageType
            is UserFolderViewModel -> UserFolderPageType
            is SavedRecipesFolderViewModel, is SavedRecipesNullStateViewModel -> SavedRecipesPageType
            is SmartFolderViewModel -> SmartFolderPageType
            is CollectionFolderViewModel -> CollectionPageType
            is RecipeCardViewModel -> RecipeCardPageType
            else -> GenericPageType
        }

    /**
     * The container that wraps together the full-width and default spans.
     */
    class SpanSizes(val fullWidth: Int, val default: Int) {
        /**
         * Two containers are equal exactly when both fullWidth and default match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardGridAdapter.SpanSizes) return false
            if (fullWidth != other.fullWidth) return false
            return default == other.default
        }

        /**
         * Int.hashCode() is the value itself, so SpanSizes(2, 1) hashes to 31 * 2 + 1 = 63, and
         * equal pairs always hash alike.
         */
        override fun hashCode() = 31 * fullWidth.hashCode() + default.hashCode()

        override fun toString() = "SpanSizes(fullWidth=$fullWidth, default=$default)"
    }

    /**
     * A publish subject, passed to the recipe view holders, in which the recipe save
     * operations are emitted.
     */
    private val saveOperationSubject = PublishSubject.create<RecipeSaveOperation>()
    /**
     * Typed as Observable so callers of this property subscribe without reaching the subject's
     * onNext; as with any PublishSubject, a subscriber sees only operations emitted after it
     * subscribes.
     */
    val saveOperations: Observable<RecipeSaveOperation>
        get() = saveOperationSubject

    /**
     * Get the column span for a view item found at the given [position].
     *
     * @throws UninitializedPropertyAccessException if the [CardGridAdapter.SpanSizes] container
     * is not set before calling this method (through the [CardGridAdapter.setSpanSizes] method).
     */
    fun getSpanSize(position: Int): Int {
        val spans = spanSizes ?: throw UninitializedPropertyAccessException("Span sizes not set!")
        val fullWidth = spans.fullWidth
        val default = spans.default

        // The view type goes through the same ordinal mapping as getItemViewType; with
        // setSpanSizes(2, 1), a UserFolderViewModel item gives USER_FOLDER_HEADER and span 2,
        // while a RecipeCardViewModel gives RECIPE and span 1.
        val viewType = getItemViewType(position)
        val itemType = ItemType.fromViewType(viewType)
        return if (itemType.hasFullWidth) fullWidth else default
    }

    override fun onBindViewHolder(
        holder: CardItemBaseViewHolder<out ItemViewModel>,
        position: Int
    ) {
        // A position outside the list throws with both the position and the current item count,
        // for example position 5 with 3 items.
        val viewModel = cardGridViewModel.items.getOrElse(position) {
            throw IllegalArgumentException(
                "Invalid position: $position. Item count: ${cardGridViewModel.items.size}"
            )
        }

        holder.bind(viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardItemBaseViewHolder<out ItemViewModel> {
        // viewType comes from getItemViewType, so it is an ordinal of an existing constant.
        val itemType = ItemType.fromViewType(viewType)
        // The page type is worked out again from the current first item on every holder creation,
        // so each new holder reflects the items held at that moment.
        return itemType.createViewHolder(
            layoutInflater = LayoutInflater.from(parent.context),
            parent = parent,
            saveOperationSubject = this.saveOperationSubject,
            savedRecipesEventSender = this.savedRecipesEventSender,
            userFolderEventSender = this.userFolderEventSender,
            smartFolderEventSender = this.smartFolderEventSender,
            guidesEventSender = this.guidesEventSender,
            collectionEventSender = this.collectionEventSender,
            searchEventSender = searchEventSender,
            pageType = getPageType(cardGridViewModel),
            navContext = navContext
        )
    }

    /**
     * Each call replaces the earlier pair; it must run before the layout asks getSpanSize for any
     * position.
     */
    fun setSpanSizes(fullWidth: Int, default: Int) {
        spanSizes = SpanSizes(fullWidth, default)
    }

    /**
     * Read live from the view model's list, so the count follows whatever that list holds now.
     */
    override fun getItemCount() = cardGridViewModel.items.size

    /**
     * Unlike onBindViewHolder, a bad position here fails in the list lookup itself, and an unknown
     * view model class throws from fromViewModel.
     */
    override fun getItemViewType(position: Int): Int {
        val itemViewModel: ItemViewModel = cardGridViewModel.items[position]
        return ItemType.fromViewModel(itemViewModel).ordinal
    }
}
