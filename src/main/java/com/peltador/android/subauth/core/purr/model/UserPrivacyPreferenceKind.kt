/*
 * Lists the two preference kinds and maps each one by name onto the Apollo and public kind enums.
 * Because both when blocks are exhaustive, adding a constant will not compile until both mappings
 * cover it.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceKind
import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind

public enum class UserPrivacyPreferenceKind {

  REGI,

  AGENT
  ;

  internal fun toApollo(): UserPrivacyPrefsKind = when (this) {
    REGI -> UserPrivacyPrefsKind.REGI
    AGENT -> UserPrivacyPrefsKind.AGENT
  }

  internal fun toPublic(): PurrPrivacyPreferenceKind = when (this) {
    REGI -> PurrPrivacyPreferenceKind.REGI
    AGENT -> PurrPrivacyPreferenceKind.AGENT
  }
}
