/*
 * Pairs a preference name, value and kind under a generated Moshi adapter, and converts the whole
 * triple to either the Apollo type or the public Purr type.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference
import com.squareup.moshi.JsonClass

import unnamed.ApolloUserPrivacyPreference

@JsonClass(generateAdapter = true)
data class UserPrivacyPreference(
  val name: UserPrivacyPreferenceName,
  val value: UserPrivacyPreferenceValue,
  val kind: UserPrivacyPreferenceKind
) {
  /**
   * Each field converts through its own toApollo, so the result describes the same preference.
   */
  internal fun toApollo() = ApolloUserPrivacyPreference(
      name = name.toApollo(),
      value = value.toApollo(),
      kind = kind.toApollo()
  )

  internal fun toPublic() = PurrUserPrivacyPreference(
      name = name.toPublic(),
      value = value.toPublic(),
      kind = kind.toPublic()
  )
}
