/*
 * Saves the id of the chosen session length option through SessionLengthDevSettings.instance,
 * passing the application context.
 */
package com.peltador.android.eventtracker.devsettings

import android.content.Context
import unnamed.ItemInfo

/** Persists the selected session length option. */
suspend fun setET2SessionLength(ctx: Context, option: ItemInfo) {
    SessionLengthDevSettings.instance.writeSessionLength(
        ctx.applicationContext,
        option.id,
    )
}
