/*
 * Maps raw directive strings to enum constants; a string is matched exactly against each rawValue,
 * so "all" or any unlisted value resolves to UNKNOWN__.
 */
package com.peltador.android.subauth.core.type

import unnamed.mw0

enum class AllowInvitesToDeviceContactsDirectiveValue(val rawValue: String) {
    ALL("ALL"),
    NYT_KNOWN("NYT_KNOWN"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The descriptor lists only the three known values and leaves out UNKNOWN__.
         */
        val descriptor: mw0 =
            mw0("AllowInvitesToDeviceContactsDirectiveValue", listOf("ALL", "NYT_KNOWN", "NONE"))

        // Falls back to UNKNOWN__ when no value matches
        fun fromRawValue(rawValue: String): AllowInvitesToDeviceContactsDirectiveValue {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
