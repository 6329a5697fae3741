/*
 * Lists the opt-in and opt-out values and maps each one by name onto the Apollo and public value
 * enums. Both when blocks are exhaustive, so any new constant needs an entry in each mapping.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue

public enum class UserPrivacyPreferenceValue {

  OPT_IN,

  OPT_OUT
  ;

  internal fun toApollo(): UserPrivacyPrefsValue = when (this) {
    OPT_IN -> UserPrivacyPrefsValue.OPT_IN
    OPT_OUT -> UserPrivacyPrefsValue.OPT_OUT
  }

  internal fun toPublic(): PurrPrivacyPreferenceValue = when (this) {
    OPT_IN -> PurrPrivacyPreferenceValue.OPT_IN
    OPT_OUT -> PurrPrivacyPreferenceValue.OPT_OUT
  }
}
