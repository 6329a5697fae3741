/*
 * Carries a DataSaleOptOutDirectiveValueV2 as a Moshi-serialized UserPrivacyDirective. toPublic
 * passes the value unchanged into PurrDataSaleOptOutDirectiveV2.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.compliance.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowDataSaleOptOutDirectiveV2(
  val value: DataSaleOptOutDirectiveValueV2
) : UserPrivacyDirective() {
  override fun toPublic() = PurrDataSaleOptOutDirectiveV2(value)
}
