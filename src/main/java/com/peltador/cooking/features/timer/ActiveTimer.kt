package com.peltador.cooking.features.timer

/**
 * A cooking timer as the timer screens show it. [targetEpochMillis] is when a running timer ends
 * (elapsed-realtime based) and null otherwise.
 */
data class ActiveTimer(
    val id: String,
    val recipeId: Long,
    val label: String,
    val originalDurationSeconds: Int,
    val remainingSeconds: Int,
    val status: Status,
    val targetEpochMillis: Long?,
    val remainingMillis: Long,
) {
    /** Listed in this order: running timers first, finished ones last. */
    enum class Status { Running, Paused, Done }
}
