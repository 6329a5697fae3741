/*
 * Drives the home feed RecyclerView, building one row per item in sectionData. Each item's model
 * class maps to a ViewType, and that type's ordinal is the integer view type. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts both back. Save taps from
 * holders flow into two PublishSubjects exposed as streams. After a save changes, the caller
 * passes the affected positions to notifySaveStatusChanged, which triggers partial rebinds with
 * the SAVE_STATUS payload. Attach and detach hooks save and restore scroll state for collection,
 * recently-viewed and guides cells. After replacing sectionData, call refresh.
 */
package com.peltador.cooking.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.cooking.R
import com.peltador.cooking.abra.abtests.TracerTestVariant
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.models.CollectionSaveOperation

import io.reactivex.subjects.PublishSubject

import unnamed.CellModel
import unnamed.CollectionCellViewModel
import unnamed.EventStream
import unnamed.GuidesModel
import unnamed.PromoModel
import unnamed.RecentlyViewedModel
import unnamed.Rec4UModel
import unnamed.RecipeCardViewModel
import unnamed.RecipeCellModel
import unnamed.SectionData
import unnamed.SectionHeaderModel
import unnamed.SpacerModel

class HomeFeedRecyclerViewAdapter(private val eventSender: EventSender) : RecyclerView.Adapter<CellViewHolder<*>>() {

    /**
     * Assigning this does not notify the RecyclerView. Call refresh afterwards, or positions and
     * counts will be out of step.
     */
    var sectionData: SectionData? = null
    /**
     * One pool is handed to every CollectionCellViewHolder so their inner carousels share recycled
     * recipe-card views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The same subject is passed to the recipe, Rec4U, collection and recently-viewed holders, so
     * all recipe save taps arrive on one stream.
     */
    private val recipeSaveSubject = PublishSubject.create<RecipeSaveOperation>()
    val recipeSaveOperations: EventStream<RecipeSaveOperation> = recipeSaveSubject

    private val collectionSaveSubject = PublishSubject.create<CollectionSaveOperation>()
    val collectionSaveOperations: EventStream<CollectionSaveOperation> = collectionSaveSubject

    enum class ViewType {
        RECIPE, SECTION_HEADER, REC_4_U, RECENTLY_VIEWED, COLLECTION, PROMO, GUIDES, SPACER;

        companion object ViewTypeLookup {
            /**
             * Returns null for an ordinal outside the enum. The callers' when blocks send that
             * case to their throwing else branch.
             */
            fun fromOrdinal(ordinal: Int): ViewType? = values().find { it.ordinal == ordinal }

            /**
             * This when has no else, so it compiles only while its cases cover every CellModel
             * subtype. Adding a subtype means adding a case here. Both recipe models share the
             * RECIPE type.
             */
            fun ordinalOf(cellType: CellModel): Int =
                when (cellType) {
                    is RecipeCardViewModel, is RecipeCellModel -> RECIPE
                    is SectionHeaderModel -> SECTION_HEADER
                    is CollectionCellViewModel -> COLLECTION
                    is PromoModel -> PROMO
                    is GuidesModel -> GUIDES
                    is SpacerModel -> SPACER
                    is Rec4UModel -> REC_4_U
                    is RecentlyViewedModel -> RECENTLY_VIEWED
                }.ordinal
        }
    }

    /**
     * A full bind is the payload path with an empty list.
     */
    override fun onBindViewHolder(holder: CellViewHolder<*>, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    /**
     * Marker passed through notifyItemChanged so a rebind can refresh only the save state.
     */
    private enum class Payload { SAVE_STATUS }

    override fun onBindViewHolder(holder: CellViewHolder<*>, position: Int, payloads: List<Any>) {
        // RecyclerView can merge several payloads for one position into this list. Only Payload
        // entries are kept, and the set collapses duplicates.
        val payloadSet = payloads.filterIsInstance(Payload::class.java).toSet()
        // With no sectionData, nothing is bound.
        val cell = sectionData?.items()?.get(position) ?: return
        when (ViewType.ViewTypeLookup.fromOrdinal(getItemViewType(position))) {
            ViewType.RECIPE -> {
                val cellViewHolder = holder as? RecipeCellViewHolder ?: return
                // Only RecipeCardViewModel is bound. A RecipeCellModel item gets a RECIPE holder
                // but returns here without binding.
                val chefsPick = (cell as? RecipeCardViewModel) ?: return

                if (payloads.isNotEmpty()) {
                    cellViewHolder.bindSaveStatus(chefsPick)
                } else {
                    if (payloads.contains(Payload.SAVE_STATUS)) {
                        // Skip when there is no section data.
                        sectionData ?: return
                        cellViewHolder.bindSaveStatus(chefsPick)
                    } else {
                        cellViewHolder.bind(chefsPick)
                    }
                }
            }

            // These casts rely on the holder having been created for the same view type as the
            // item at this position.
            ViewType.SECTION_HEADER -> (holder as SectionHeaderViewHolder).bind(cell as SectionHeaderModel)
            ViewType.REC_4_U ->
                if (payloadSet.contains(Payload.SAVE_STATUS)) {
                    (holder as Rec4UViewHolder).bindSaveStatus(cell as Rec4UModel)
                } else {
                    (holder as Rec4UViewHolder).bind(cell as Rec4UModel)
                }
            ViewType.PROMO -> (holder as PromoViewHolder).bind(cell as PromoModel)
            ViewType.COLLECTION -> if (payloadSet.contains(Payload.SAVE_STATUS)) {
                (holder as CollectionCellViewHolder).bindSaveStatus(cell as CollectionCellViewModel)
            } else {
                (holder as CollectionCellViewHolder).bind(cell as CollectionCellViewModel)
            }

            // Any payload at all, not just SAVE_STATUS, triggers the lighter update path. The
            // model's change is acknowledged before the holder redraws it.
            ViewType.RECENTLY_VIEWED ->
                if (payloads.isNotEmpty()) {
                    val changedCell = cell as RecentlyViewedModel
                    changedCell.acknowledgeChange()
                    (holder as RecentlyViewedViewHolder).bindUpdate(changedCell)
                } else {
                    (holder as RecentlyViewedViewHolder).bind(cell as RecentlyViewedModel)
                }
            ViewType.GUIDES -> (holder as GuidesViewHolder).bind(cell as GuidesModel)
            ViewType.SPACER -> (holder as SpacerViewHolder).bind(cell as SpacerModel)
            else -> throw IllegalArgumentException("Unknown item view type at position $position")
        }
    }

    /**
     * Each position gets its own payload notification, which RecyclerView routes to the
     * three-argument onBindViewHolder.
     */
    fun notifySaveStatusChanged(positions: List<Int>) {
        for (position in positions) {
            notifyItemChanged(position, Payload.SAVE_STATUS)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder<*> {
        eventSender.withVariant(TracerTestVariant.Test) {}

        val inflater = LayoutInflater.from(parent.context)

        // The else branch is reached only when fromOrdinal returns null for the given view type.
        return when (ViewType.ViewTypeLookup.fromOrdinal(viewType)) {
            ViewType.RECIPE ->
                RecipeCellViewHolder(
                    inflater.inflate(R.layout.featured_recipe, parent, false), recipeSaveSubject, eventSender
                )
            ViewType.SECTION_HEADER -> SectionHeaderViewHolder(
                inflater.inflate(R.layout.homefeed_section_header, parent, false),
                eventSender
            )
            ViewType.REC_4_U -> Rec4UViewHolder(
                inflater.inflate(R.layout.rec_4_y_layout, parent, false),
                recipeSaveSubject,
                eventSender
            )
            ViewType.PROMO -> PromoViewHolder(inflater.inflate(R.layout.promo_layout, parent, false), eventSender)
            ViewType.COLLECTION -> CollectionCellViewHolder(
                inflater.inflate(R.layout.featured_collections_layout, parent, false),
                recipeSaveSubject,
                collectionSaveSubject,
                recycledViewPool,
                eventSender
            )
            ViewType.RECENTLY_VIEWED -> RecentlyViewedViewHolder(
                inflater.inflate(R.layout.recently_viewed_layout, parent, false),
                recipeSaveSubject,
                eventSender
            )
            ViewType.GUIDES -> GuidesViewHolder(
                inflater.inflate(R.layout.featured_guides_layout, parent, false), eventSender
            )
            ViewType.SPACER -> SpacerViewHolder(inflater.inflate(R.layout.layout_spacer, parent, false), eventSender)
            else -> throw IllegalArgumentException("Unhandled ${ViewType.ViewTypeLookup.fromOrdinal(viewType)}")
        }
    }

    override fun onViewAttachedToWindow(holder: CellViewHolder<*>) {
        // A negative position means the holder is not bound to an item, so there is no model to
        // restore into.
        val position = holder.bindingPosition()
        if (position < 0) return
        val homeFeedCell = sectionData?.items()?.get(position) ?: return
        // Only these three cell types keep per-item scroll state, and each restores from its
        // model.
        when (ViewType.ViewTypeLookup.fromOrdinal(getItemViewType(position))) {
            ViewType.COLLECTION -> (holder as CollectionCellViewHolder).restoreState(homeFeedCell as CollectionCellViewModel)
            ViewType.RECENTLY_VIEWED -> (holder as RecentlyViewedViewHolder).updateState(homeFeedCell as RecentlyViewedModel)
            ViewType.GUIDES -> (holder as GuidesViewHolder).restoreState(homeFeedCell as GuidesModel)
            else -> return // not cells that need state restoration
        }
    }

    /**
     * The mirror of attach: state is written into the model as the row leaves the window, so the
     * next attach can restore it.
     */
    override fun onViewDetachedFromWindow(holder: CellViewHolder<*>) {
        val position = holder.bindingPosition()
        if (position < 0) return
        val homeFeedCell = sectionData?.items()?.get(position) ?: return
        when (ViewType.ViewTypeLookup.fromOrdinal(getItemViewType(position))) {
            ViewType.COLLECTION -> (holder as CollectionCellViewHolder).saveState(homeFeedCell as CollectionCellViewModel)
            ViewType.RECENTLY_VIEWED -> (holder as RecentlyViewedViewHolder).saveState(homeFeedCell as RecentlyViewedModel)
            ViewType.GUIDES -> (holder as GuidesViewHolder).saveState(homeFeedCell as GuidesModel)
            else -> return // not cells that need state saving
        }
    }

    fun refresh() {
        // Rebinds every row with empty payloads, so each visible holder does a full bind.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sectionData?.items()?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val section = sectionData
        // With no data, this returns 0, which is the RECIPE ordinal.
        return ViewType.ViewTypeLookup.ordinalOf(section?.items()?.get(position) ?: return 0)
    }
}
