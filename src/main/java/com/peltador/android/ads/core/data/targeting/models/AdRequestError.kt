/*
 * Throwable carrying a reason string; two instances are equal and hash alike exactly when their
 * reasons match, ignoring stack trace and cause.
 */
package com.peltador.android.ads.core.data.targeting.models

class AdRequestError(private val reason: String) : Throwable(reason) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequestError) return false
        return this.reason == other.reason
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "AdRequestError(reason=$reason)"
    }
}
