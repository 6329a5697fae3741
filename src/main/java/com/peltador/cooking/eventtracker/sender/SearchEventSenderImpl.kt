/*
 * Turns search-screen interactions into analytics modules and hands them to the wrapped
 * InteractionEventSender. Those interactions are filters, sorting, suggestions, recent searches,
 * result cards and saves. Kotlin interface delegation supplies trackEvent, trackPage, trackModule
 * and trackCard from that sender. Each public method fixes an event name and section label, then
 * fills the title, card, item or content context from its arguments. Recipe box cards go through
 * sendCardEvent, element taps through sendElementEvent, and the results message skips the
 * delegated calls to log a PageEventData directly.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.CardContext
import com.peltador.cooking.eventtracker.models.ContentId
import com.peltador.cooking.eventtracker.models.ContentType
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.Index
import com.peltador.cooking.eventtracker.models.ItemRef
import com.peltador.cooking.eventtracker.models.PageEventData
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title
import unnamed.EventKeys
import unnamed.EventSource

/**
 * Any InteractionEventSender member not overridden here is forwarded to interactionSender, so this
 * class only shapes payloads and keeps no state of its own.
 */
internal class SearchEventSenderImpl(
    private val interactionSender: InteractionEventSender
) : SearchEventSender, InteractionEventSender by interactionSender {

    /**
     * Event name strings the interface requires, exposed as fixed values.
     */
    override val removeFromRecipeBoxEvent = "removeFromRB"
    override val organizeFolderEvent = "tapOrganizeFolder"

    override fun trackSearchPage() {
        trackPage(asset = Asset.Search)
    }

    /**
     * Shares the removeSearchFilter name with trackRemoveFilterFromPanel; only the section label,
     * quick filters or filter panel, tells the two removal sources apart.
     */
    override fun trackRemoveSearchFilter(filter: String) {
        trackEvent(
            EventModule(
                EventName("removeSearchFilter"),
                title = Title(filter),
                context = SectionLabel("quick filters")
            )
        )
    }

    override fun trackRemoveFilterFromPanel(filter: String) {
        trackEvent(
            EventModule(
                EventName("removeSearchFilter"),
                title = Title(filter),
                context = SectionLabel("filter panel")
            )
        )
    }

    /**
     * Same split as the removal pair: addSearchFilter from the panel here, from quick filters in
     * trackQuickFilterAdded.
     */
    override fun trackAddSearchFilter(filter: String) {
        trackEvent(
            EventModule(EventName("addSearchFilter"), title = Title(filter), context = SectionLabel("filter panel"))
        )
    }

    override fun trackQuickFilterAdded(filter: String) {
        trackEvent(
            EventModule(EventName("addSearchFilter"), title = Title(filter), context = SectionLabel("quick filters"))
        )
    }

    override fun trackOpenFilterPanel() {
        trackEvent(EventModule(EventName("tapOpenFilterPanel"), context = SectionLabel("filter panel")))
    }

    /**
     * Render impressions go through trackModule rather than trackEvent; this one carries no title
     * or section label.
     */
    override fun trackFiltersPanelRendered() {
        trackModule(module = EventModule(EventName("filtersPanelRendered")))
    }

    override fun trackSortChanged(label: String) {
        trackEvent(EventModule(EventName("sort"), title = Title(label), context = SectionLabel("search")))
    }

    override fun trackAutosuggestTap(searchTerm: String) {
        trackEvent(EventModule(EventName("tapAutosuggest"), title = Title(searchTerm)))
    }

    override fun trackAutocompleteTap(searchTerm: String) {
        trackEvent(EventModule(EventName("tapAutocomplete"), title = Title(searchTerm)))
    }

    override fun trackRecentSearchesRendered() {
        trackModule(module = EventModule(EventName("recentSearchesRendered"), context = SectionLabel("search")))
    }

    override fun trackDeleteRecentSearch(searchQuery: String) {
        trackEvent(EventModule(EventName("deleteRecentSearch"), title = Title(searchQuery), context = SectionLabel("search")))
    }

    override fun trackRecentSearchTap(searchQuery: String) {
        trackEvent(EventModule(EventName("tapRecentSearch"), title = Title(searchQuery), context = SectionLabel("search")))
    }

    override fun trackSearch(searchString: String) {
        trackEvent(EventModule(name = EventName("search"), title = Title(searchString)))
    }

    /**
     * Used by the recipe box methods: the recipe id and URL go on the CardContext rather than a
     * CookingContext, so these events carry no content type. The label becomes the title and
     * context the section label, in that order.
     */
    private fun sendCardEvent(
        name: String,
        label: String,
        context: String,
        cardIndex: Int,
        recipeId: Long,
        cardUrlWithoutQuery: String
    ) {
        trackEvent(
            module = EventModule(EventName(name), title = Title(label), context = SectionLabel(context)),
            card = CardContext(Index(cardIndex), recipeId = recipeId, url = cardUrlWithoutQuery)
        )
    }

    override fun trackRecipeBoxCardTap(recipeId: Long, recipeName: String, index: Int, url: String, searchString: String) {
        sendCardEvent("tapCard", recipeName, "recipe box search results", index, recipeId, url)
    }

    /**
     * Search result impressions identify content through a CookingContext typed recipe, while the
     * card context holds only position and URL; position 3 gives Index(3).
     */
    override fun trackRecipeCardRendered(recipeId: Long, recipeName: String, recipeUrl: String, position: Int) =
        trackCard(
            cooking = CookingContext(ContentType("recipe"), ContentId(recipeId)),
            module = EventModule(EventName("cardRendered"), title = Title(recipeName), context = SectionLabel("search results")),
            card = CardContext(Index(position), url = recipeUrl)
        )

    override fun trackGuideCardRendered(guideId: Long, guideName: String, guideUrl: String, position: Int) =
        trackCard(
            cooking = CookingContext(ContentType("guide"), ContentId(guideId)),
            module = EventModule(EventName("cardRendered"), title = Title(guideName), context = SectionLabel("search results")),
            card = CardContext(Index(position), url = guideUrl)
        )

    override fun trackRecipeBoxCardRendered(recipeId: Long, recipeName: String, index: Int, url: String, searchString: String) =
        sendCardEvent("cardRendered", recipeName, "recipe box search results", index, recipeId, url)

    override fun trackUnsaveToggle(recipeId: Long, recipeName: String, index: Int, url: String, searchString: String) {
        sendCardEvent("toggleSave", "unsave", recipeName, index, recipeId, url)
    }

    /**
     * Result taps send no card index or URL, only content type and id, unlike
     * trackRecipeBoxCardTap.
     */
    override fun trackSearchResultTap(recipeId: Long, recipeName: String) {
        trackEvent(
            module = EventModule(EventName("tapCard"), title = Title(recipeName), context = SectionLabel("search results")),
            cooking = CookingContext(ContentType("recipe"), ContentId(recipeId))
        )
    }

    override fun trackGuideCardTap(guideId: Long, guideName: String) {
        trackEvent(
            module = EventModule(EventName("tapCard"), title = Title(guideName), context = SectionLabel("search results")),
            cooking = CookingContext(ContentType("guide"), ContentId(guideId))
        )
    }

    /**
     * Builds the PageEventData itself and logs it through eventLogger under a new EventKeys.Key
     * with EventSource.Direct, instead of calling trackEvent. A non-null resultsCount becomes the
     * cooking ContentType, so "12" gives ContentType("12"). A null resultsCount yields
     * CookingContext(null).
     */
    override fun trackSearchResultMessage(label: String, context: String, resultsCount: String?) {
        eventLogger.let { logger ->
            PageEventData(
                module = EventModule(EventName("search result message"), title = Title(label), context = SectionLabel(context)),
                cooking = CookingContext(resultsCount?.let(::ContentType)),
                source = EventSource.Direct
            ).let { logger.log(EventKeys.Key(), it) }
        }
    }

    /**
     * The ItemRef merges the element name with an Asset for each id; an absent id passes null to
     * merge. For example, trackSaveRecipe(42) merges EventName("recipe") with Asset.Recipe(42),
     * then with null for the collection.
     */
    private fun sendElementEvent(name: String, elementName: String, recipeId: Long? = null, collectionId: String? = null) {
        trackEvent(
            module = EventModule(
                EventName(name),
                context = SectionLabel("search"),
                item = ItemRef(
                    EventName(elementName)
                        .merge(recipeId?.let { Asset.Recipe(it) })
                        .merge(collectionId?.let { Asset.Collection(it) })
                )
            )
        )
    }

    override fun trackSaveRecipe(recipeId: Long) {
        sendElementEvent("saveRecipe", "recipe", recipeId = recipeId)
    }

    /**
     * Collection taps reuse the tapCard name; the collection asset in the item separates them from
     * result card taps.
     */
    override fun trackCollectionTap(collectionId: String) {
        sendElementEvent("tapCard", "collection", collectionId = collectionId)
    }
}
