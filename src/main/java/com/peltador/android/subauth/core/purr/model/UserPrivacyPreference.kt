/*
 * Holds one privacy preference, serialized by a generated Moshi adapter, and turns it into the
 * Apollo input type or the public directive type by calling each field's own conversion.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrUserPrivacyPreference
import com.squareup.moshi.JsonClass
import unnamed.UserPrivacyPreferenceInputV2

@JsonClass(generateAdapter = true)
public data class UserPrivacyPreference(
  val name: UserPrivacyPreferenceName,
  val value: UserPrivacyPreferenceValue,
  val kind: UserPrivacyPreferenceKind,
  val version: String? = null
) {
  internal fun toApollo(): UserPrivacyPreferenceInputV2 = UserPrivacyPreferenceInputV2(
    name.toApollo(), value.toApollo(), kind.toApollo(), version.toApollo())

  /**
   * Unlike toApollo, which passes the nullable version straight to its conversion, this skips the
   * conversion and passes null when version is null.
   */
  internal fun toPublic(): PurrUserPrivacyPreference = PurrUserPrivacyPreference(
    name.toPublic(), value.toPublic(), kind.toPublic(), version?.toPublic())
}
