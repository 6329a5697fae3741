/*
 * Gives a fragment a WebViewEventSender that forwards interaction calls to a sender built from the
 * default source and the fragment's page sender.
 */
package com.peltador.cooking.eventtracker.sender

import androidx.fragment.app.Fragment
import unnamed.EventSource

interface WebViewEventSender : ItemEventTracker {
    companion object {
        fun from(fragment: Fragment): WebViewEventSender = object : WebViewEventSender,
            InteractionEventSender by InteractionEventSender.create(EventSource.DEFAULT, PageEventSender.from(fragment))
        {
        }
    }
}
