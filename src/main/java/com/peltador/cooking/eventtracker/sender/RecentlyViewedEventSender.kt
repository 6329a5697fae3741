/*
 * Builds a recently-viewed sender for a fragment, delegating every interaction event to a sender
 * on the main dispatcher tied to that fragment's page sender.
 */
package com.peltador.cooking.eventtracker.sender

import androidx.fragment.app.Fragment
import unnamed.EventDispatchers

interface RecentlyViewedEventSender : ItemEventSender {
    companion object {
        fun from(fragment: Fragment): RecentlyViewedEventSender =
            object : RecentlyViewedEventSender,
                InteractionEventSender by InteractionEventSender.create(EventDispatchers.main, PageEventSender.from(fragment)) {}
    }
}
