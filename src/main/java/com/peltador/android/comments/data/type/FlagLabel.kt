package com.peltador.android.comments.data.type

/**
 * Why a reader flags a comment, written to the community GraphQL API by its raw value (one per
 * FlagType the sheet offers). A value this client does not know reads as UNKNOWN__.
 */
enum class FlagLabel(val rawValue: String) {
    DEFAULT("DEFAULT"),
    HATE_SPEECH("HATE_SPEECH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): FlagLabel = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
