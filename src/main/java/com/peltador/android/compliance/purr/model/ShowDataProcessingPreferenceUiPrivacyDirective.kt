/*
 * Holds a data-processing preference value as a UserPrivacyDirective with a generated Moshi
 * adapter. toPublic wraps that same value, unchanged, in
 * PurrShowDataProcessingPreferenceDirective.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowDataProcessingPreferenceUiPrivacyDirective(
  val value: DataProcessingPreferenceDirectiveValue
) : UserPrivacyDirective() {
  override fun toPublic() = PurrShowDataProcessingPreferenceDirective(value)
}
