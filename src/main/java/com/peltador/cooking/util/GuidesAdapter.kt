/*
 * Feeds a RecyclerView grid of guide headers and guide cards from a GuideContent. Each position's
 * view model is mapped to an ItemType, and that ItemType's ordinal is used as the view type.
 * onCreateViewHolder turns the number back into the enum to build the matching holder, and
 * getSpanSize uses the same mapping to give full-width items the wider span. setItems and
 * setSpanSizes only store values and notify nothing, and setSpanSizes must run before getSpanSize.
 * Counts and view types read getItems(), while binding reads getCards().
 */
package com.peltador.cooking.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.util.viewholder.CardItemBaseViewHolder
import com.peltador.cooking.util.viewholder.GuideCardViewHolder
import com.peltador.cooking.util.viewholder.GuideHeaderViewHolder
import java.security.InvalidParameterException
import unnamed.CardItemViewModel
import unnamed.GuideCardViewModel
import unnamed.GuideContent
import unnamed.GuideHeaderViewModel
import unnamed.PageType

class GuidesAdapter(
    private val eventSender: EventSender,
    private val pageType: PageType,
    private val searchEventSender: SearchEventSender,
    private val navContext: CookingScreenNavigationContext
) : RecyclerView.Adapter<CardItemBaseViewHolder<out CardItemViewModel>>() {

    /**
     * Null until setSpanSizes is called; getSpanSize throws UninitializedPropertyAccessException
     * while it is null.
     */
    private var spanSizes: SpanSizes? = null
    /**
     * Null acts as an empty adapter: getItemCount returns 0, getItemViewType returns -1 and
     * onBindViewHolder binds nothing.
     */
    private var items: GuideContent? = null

    /**
     * Resolves the position's view type back to an ItemType and picks a span from it. With
     * setSpanSizes(2, 1), a GUIDE_HEADER position spans 2 and a GUIDE_CARD position spans 1. If
     * items is null, the view type is -1, which fromViewType rejects with
     * InvalidParameterException.
     */
    fun getSpanSize(position: Int): Int {
        val spanSizes = this.spanSizes ?: throw UninitializedPropertyAccessException("Span sizes not set!")
        val fullWidth = spanSizes.fullWidth
        val default = spanSizes.default

        val viewType = getItemViewType(position)
        val itemType = ItemType.factory.fromViewType(viewType)
        return when {
            itemType.isFullWidth() -> fullWidth
            else -> default
        }
    }

    override fun onBindViewHolder(holder: CardItemBaseViewHolder<out CardItemViewModel>, position: Int) {
        val items = this.items
        if (items != null) {
            val itemList = items.getCards()
            // getOrNull turns a position past the end of getCards() into an
            // IllegalArgumentException that names the position and the list size, rather than an
            // index exception.
            @Suppress("UNCHECKED_CAST")
            val itemViewModel = itemList.getOrNull(position) as CardItemViewModel?
                ?: throw IllegalArgumentException("Invalid position: $position. Item count: ${itemList.size}")
            holder.bindViewModel(itemViewModel)
        }
    }

    /**
     * viewType is an ItemType ordinal produced by getItemViewType; each ItemType builds its own
     * holder and may ignore the senders, page type and navigation context it is given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemBaseViewHolder<out CardItemViewModel> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemType = ItemType.factory.fromViewType(viewType)
        return itemType.createViewHolder(layoutInflater, parent, eventSender, searchEventSender, pageType, navContext)
    }

    fun setSpanSizes(fullWidth: Int, default: Int) {
        spanSizes = SpanSizes(fullWidth, default)
    }

    /**
     * Stores the content without calling any notify method, so the caller has to notify the
     * adapter before the list redraws.
     */
    fun setItems(items: GuideContent?) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items?.getItems()?.size ?: 0
    }

    /**
     * Maps the view model at the position to its ItemType ordinal: a GuideHeaderViewModel gives 0
     * and a GuideCardViewModel gives 1. Any other class makes fromViewModel throw.
     */
    override fun getItemViewType(position: Int): Int {
        return items?.let { items ->
            val itemViewModel = items.getItems()[position]
            val itemType = ItemType.factory.fromViewModel(itemViewModel)
            itemType.ordinal
        } ?: -1
    }

    /**
     * Entry order fixes the view type numbers, because ordinals serve as view types. Only
     * GUIDE_HEADER sets hasFullWidth; the other entry keeps the default false.
     */
    enum class ItemType(private val hasFullWidth: Boolean = false) {
        GUIDE_HEADER(hasFullWidth = true) {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                guidesEventSender: EventSender,
                searchEventSender: SearchEventSender,
                pageType: PageType,
                navContext: CookingScreenNavigationContext
            ): CardItemBaseViewHolder<out CardItemViewModel> {
                // The header holder is built from the inflater and parent alone; the senders, page
                // type and navigation context are not used.
                return GuideHeaderViewHolder.create(layoutInflater, parent)
            }
        },
        GUIDE_CARD {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                guidesEventSender: EventSender,
                searchEventSender: SearchEventSender,
                pageType: PageType,
                navContext: CookingScreenNavigationContext
            ): CardItemBaseViewHolder<out CardItemViewModel> {
                return GuideCardViewHolder.create(
                    layoutInflater,
                    parent,
                    guidesEventSender,
                    searchEventSender,
                    pageType,
                    navContext
                )
            }
        };

        abstract fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            guidesEventSender: EventSender,
            searchEventSender: SearchEventSender,
            pageType: PageType,
            navContext: CookingScreenNavigationContext
        ): CardItemBaseViewHolder<out CardItemViewModel>

        fun isFullWidth(): Boolean {
            return hasFullWidth
        }

        class ItemTypeFactory {
            fun fromViewModel(itemViewModel: CardItemViewModel): ItemType {
                // Matches on the exact runtime class name, so a subclass of either view model does
                // not match and falls through to the exception.
                return when (itemViewModel::class.java.name) {
                    GuideHeaderViewModel::class.java.name -> GUIDE_HEADER
                    GuideCardViewModel::class.java.name -> GUIDE_CARD
                    else -> throw IllegalArgumentException("Invalid view model $itemViewModel")
                }
            }

            fun fromViewType(viewType: Int): ItemType {
                // getOrNull turns an out-of-range number such as -1 or 2 into
                // InvalidParameterException instead of an array index error.
                return ItemType.values().getOrNull(viewType)
                    ?: throw InvalidParameterException("Invalid view type: $viewType")
            }
        }

        companion object {
            /**
             * A single stateless factory instance, shared by the adapter and both ItemType
             * lookups.
             */
            val factory = ItemTypeFactory()
        }
    }

    data class SpanSizes(
        val fullWidth: Int,
        val default: Int
    )
}
