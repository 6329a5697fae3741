/*
 * Forwards all InteractionEventSender calls to the given delegate unchanged.
 */
package com.peltador.cooking.eventtracker.sender

class HomeActivityEventSenderImpl(
    interactionEventSender: InteractionEventSenderImpl
) :
    HomeActivityEventSender,
    InteractionEventSender by interactionEventSender
