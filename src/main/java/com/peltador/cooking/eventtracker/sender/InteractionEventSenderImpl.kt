/*
 * Implements the three low-level senders on top of the delegated PageEventSender's tracker,
 * stamping each event with the pageType given at construction. sendModuleEvent and sendEvent
 * record Impression events carrying PageEventData and differ only in whether a CardContext is
 * included. sendItemEvent records Interaction events carrying InteractionEventData, which also
 * holds the interaction type, trigger, payload and algos.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.CardContext
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.ItemPayload
import com.peltador.cooking.eventtracker.models.InteractionEventData
import com.peltador.cooking.eventtracker.models.PageEventData
import unnamed.EventSubject
import unnamed.PageType

class InteractionEventSenderImpl(
    val pageType: PageType,
    private val pageEventSender: PageEventSender
) : PageEventSender by pageEventSender, InteractionEventSender {

    override fun sendModuleEvent(cooking: CookingContext?, module: EventModule, card: CardContext?) {
        tracker.track(
            eventType = EventSubject.Impression(),
            data = PageEventData(
                cooking = cooking,
                module = module,
                card = card,
                pageType = pageType
            )
        )
    }

    /**
     * Parameters map onto differently named fields: type becomes typeOfInteraction, trigger
     * becomes interactionTrigger, item becomes suppliedPayload and algos becomes interactionAlgos,
     * with nulls passed through unchanged.
     */
    override fun sendItemEvent(
        module: EventModule,
        cooking: CookingContext?,
        type: String?,
        trigger: String?,
        card: CardContext?,
        item: ItemPayload?,
        algos: Map<String, String>?) {
        tracker.track(
            eventType = EventSubject.Interaction(),
            data = InteractionEventData(
                cooking = cooking,
                module = module,
                card = card,
                pageType = pageType,
                typeOfInteraction = type,
                interactionTrigger = trigger,
                suppliedPayload = item,
                interactionAlgos = algos
            )
        )
    }

     /**
      * Same as sendModuleEvent without a card, with the event subject and data passed
      * positionally.
      */
     override fun sendEvent(cooking: CookingContext?, module: EventModule) {
         tracker.track(
             EventSubject.Impression(),
             PageEventData(
                 cooking = cooking,
                 module = module,
                 pageType = pageType
             )
         )
    }

}
