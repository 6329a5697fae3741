/*
 * Maps the raw strings TRUE and FALSE to enum constants by exact match; any other string, such as
 * "true", resolves to UNKNOWN__.
 */
package com.peltador.android.subauth.core.type

import unnamed.mw0

enum class BooleanDirectiveValue(val rawValue: String) {
    TRUE("TRUE"),
    FALSE("FALSE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of the descriptor's value list.
         */
        val descriptor: mw0 = mw0("BooleanDirectiveValue", listOf("TRUE", "FALSE"))

        // Falls back to UNKNOWN__ when no value matches
        fun fromRawValue(rawValue: String): BooleanDirectiveValue {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
