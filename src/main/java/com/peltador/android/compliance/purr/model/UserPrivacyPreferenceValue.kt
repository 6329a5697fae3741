/*
 * Lists opt-in and opt-out and maps each by name to the Apollo UserPrivacyPrefsValue or the public
 * PurrPrivacyPreferenceValue.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

enum class UserPrivacyPreferenceValue {
  OPT_IN,
  OPT_OUT;

  /**
   * This when has no else branch, so a new constant fails to compile until both mappings cover it.
   */
  internal fun toApollo() = when (this) {
    OPT_IN -> UserPrivacyPrefsValue.OPT_IN
    OPT_OUT -> UserPrivacyPrefsValue.OPT_OUT
  }

  internal fun toPublic() = when (this) {
    OPT_IN -> PurrPrivacyPreferenceValue.OPT_IN
    OPT_OUT -> PurrPrivacyPreferenceValue.OPT_OUT
  }
}
