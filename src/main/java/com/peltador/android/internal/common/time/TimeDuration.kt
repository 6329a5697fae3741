/*
 * Length of time in any TimeUnit, compared and equated by the span it represents, not by amount
 * and unit alone.
 */
package com.peltador.android.internal.common.time

import com.squareup.moshi.JsonClass
import java.util.Locale
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
class TimeDuration(val amount: Long, val unit: TimeUnit) : Comparable<TimeDuration> {
    override fun compareTo(other: TimeDuration): Int {
        val thisUnit = this.unit
        val otherUnit = other.unit
        // TimeUnit ordinals grow from finer to coarser, so the coarser side is converted into the
        // finer unit; e.g. 1 SECONDS vs 1000 MILLISECONDS gives 1000 vs 1000, equal.
        val ord = unit.ordinal.compareTo(other.unit.ordinal)
        return when {
            ord < 0 -> amount.compareTo(thisUnit.convert(other.amount, otherUnit))
            ord > 0 -> otherUnit.convert(amount, thisUnit).compareTo(other.amount)
            else -> amount.compareTo(other.amount)
        }
    }

    override fun equals(other: Any?) = other is TimeDuration && compareTo(other) == 0

    override fun hashCode(): Int = unit.toMillis(amount).toInt()

    override fun toString() = "$amount ${unit.name.lowercase(Locale.getDefault())}"

    companion object {
        val ZERO = TimeDuration(0, TimeUnit.MILLISECONDS)
    }
}
