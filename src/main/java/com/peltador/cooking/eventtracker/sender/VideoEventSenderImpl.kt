/*
 * Maps recipe media-carousel and video-player callbacks onto analytics events, each handed to
 * tracker, which this class does not declare and so reaches through its interfaces. Carousel and
 * card events become PageEventData impressions or interactions built from an EventModule, optional
 * cooking and card contexts and the default scope. Player events go out as a flat Mappable under
 * the media type. Every method sends exactly one event, keeps no state and can be called in any
 * order.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.CardContext
import com.peltador.cooking.eventtracker.models.CarouselTitle
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.Index
import com.peltador.cooking.eventtracker.models.Mappable
import com.peltador.cooking.eventtracker.models.PageEventData
import com.peltador.cooking.eventtracker.models.RecipeIdentity
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title
import com.peltador.cooking.eventtracker.models.Total
import unnamed.EventScope
import unnamed.EventType
import unnamed.VideoEventSender

/**
 * Every InteractionEventSender member is forwarded to the wrapped instance, which is held only for
 * that delegation.
 */
class VideoEventSenderImpl(
    private val interactionEventSender: InteractionEventSender
) : VideoEventSender, InteractionEventSender by interactionEventSender {
    // Sends an impression for a module that carries no cooking or card context.
    private fun sendModuleEvent(
        moduleEventName: String,
        sectionLabel: SectionLabel? = null,
        uiText: String? = null
    ) {
        // The page-context argument is null, and uiText becomes a Title only when given, so the
        // watch-button call below sends a module with neither title nor section label.
        tracker.send(
            EventType.Impression(),
            PageEventData(
                EventModule(
                    EventName(moduleEventName),
                    uiText = uiText?.let { Title(it) },
                    sectionLabel = sectionLabel
                ),
                null,
                scope = EventScope.DEFAULT
            )
        )
    }

    override fun trackCardRendered(
        videoType: String,
        id: Long,
        total: Int,
        url: String,
        recipeId: Long,
        indexInCarousel: Int,
        collectionName: String
    ) {
        // Both ids are reported: id becomes the recipe identity in the cooking context, while
        // recipeId and url travel in the card context. The title is fixed, not taken from a
        // parameter.
        tracker.send(
            EventType.Impression(),
            PageEventData(
                EventModule(
                    EventName("cardRendered"),
                    sectionLabel = SectionLabel(videoType),
                    uiText = Title("RDP Media Carousel")
                ),
                CookingContext(
                    recipeId = RecipeIdentity(id),
                    carouselTitle = CarouselTitle(collectionName)
                ),
                CardContext(index = Index(indexInCarousel), total = Total(total), recipeId = recipeId, url = url),
                EventScope.DEFAULT
            )
        )
    }

    override fun trackCardTap(
        videoType: String,
        recipeTitle: String,
        collectionName: String,
        cardId: Long,
        cardIndex: Int,
        url: String,
        total: Int
    ) {
        // Unlike the rendered event, this card context has no recipeId; cardId alone identifies
        // the recipe, and the recipe title becomes the module's UI text.
        tracker.send(
            EventType.Interaction(),
            PageEventData(
                EventModule(
                    EventName("tapCard"),
                    sectionLabel = SectionLabel(videoType),
                    uiText = Title(recipeTitle)
                ),
                CookingContext(
                    recipeId = RecipeIdentity(cardId),
                    carouselTitle = CarouselTitle(collectionName)
                ),
                CardContext(index = Index(cardIndex), total = Total(total), url = url),
                EventScope.DEFAULT
            )
        )
    }

    override fun trackCarouselRendered(collectionName: String) {
        // Only the collection name is known here, so the cooking context holds just the carousel
        // title and no card context is sent.
        tracker.send(
            EventType.Impression(),
            PageEventData(
                EventModule(
                    EventName("carouselRendered"),
                    uiText = Title("RDP Media Carousel")
                ),
                CookingContext(carouselTitle = CarouselTitle(collectionName)),
                scope = EventScope.DEFAULT
            )
        )
    }

    override fun trackVideoEvent(
        eventName: String,
        recipeName: String,
        videoId: Long,
        playerType: String
    ) {
        // Player events skip PageEventData: the four values go as string-keyed pairs, with the
        // player's event name stored as an entry rather than as an EventName.
        tracker.send(
            EventType.Media(),
            Mappable(
                "video_name" to recipeName,
                "content_id" to videoId,
                "player_type" to playerType,
                "event_name" to eventName
            )
        )
    }

    override fun trackWatchButtonRendered() {
        sendModuleEvent("watchButtonRendered")
    }

}
