/*
 * Forwards the Long it receives to sendSaveButtonTap, the same call SaveDefaultTapCallback makes;
 * used for the no-image button.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.eventtracker.sender.EventSender2
import unnamed.Function1Callback

internal class SaveNoImageTapCallback internal constructor(
    private val sender: EventSender2
) : Function1Callback<Long, Unit> {
    override fun invoke(p1: Long) = sender.sendSaveButtonTap(p1)
}
