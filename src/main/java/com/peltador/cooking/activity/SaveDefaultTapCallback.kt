/*
 * Forwards the Long it receives to EventSender2.sendSaveButtonTap; it is used for the default save
 * button.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.eventtracker.sender.EventSender2
import unnamed.Function1Callback

internal class SaveDefaultTapCallback internal constructor(
    private val sender: EventSender2
) : Function1Callback<Long, Unit> {
    override fun invoke(p1: Long) = sender.sendSaveButtonTap(p1)
}
