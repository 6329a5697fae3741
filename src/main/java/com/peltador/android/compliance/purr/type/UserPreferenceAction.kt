package com.peltador.android.compliance.purr.type

/**
 * A user preference action.
 */
internal enum class UserPreferenceAction(val rawValue: String) {
    NYT_SELL_PERSONAL_INFORMATION_CCPA("NYT_SELL_PERSONAL_INFORMATION_CCPA"),
    /**
     * Fallback for raw values that match no other constant
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Raw values that match no constant map to UNKNOWN__ instead of throwing, so newer values
         * still parse.
         */
        fun fromRawValue(rawValue: String): UserPreferenceAction {
            return values().find {
                it.rawValue == rawValue
            } ?: UserPreferenceAction.UNKNOWN__
        }
    }
}
