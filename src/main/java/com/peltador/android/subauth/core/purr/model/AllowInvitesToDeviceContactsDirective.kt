/*
 * Holds the device-contacts invite setting as a privacy directive read from JSON, and turns it
 * into the public PurrAllowInvitesToDeviceContactsDirective carrying the same value.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue
import com.peltador.android.subauth.core.purr.directive.PurrAllowInvitesToDeviceContactsDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AllowInvitesToDeviceContactsDirective(
    val value: AllowInvitesToDeviceContactsValue
) : UserPrivacyDirective() {
    /**
     * Always builds a non-null directive, even though the declared return type allows null.
     */
    override fun toPublic(): PurrPrivacyDirective? =
        PurrAllowInvitesToDeviceContactsDirective(value)
}
