package com.peltador.cooking.features.timer

import com.peltador.cooking.features.timer.ui.ItemWithId

/**
 * A cooking timer as the timer screens show it. [targetEpochMillis] is when a running timer ends
 * (elapsed-realtime based) and null otherwise.
 */
data class ActiveTimer(
    override val id: String,
    val recipeId: Long,
    val label: String,
    val originalDurationSeconds: Int,
    val remainingSeconds: Int,
    val status: Status,
    val targetEpochMillis: Long?,
    val remainingMillis: Long,
) : ItemWithId {
    /** Listed in this order: running timers first, finished ones last. */
    enum class Status { Running, Paused, Done }
}
