/*
 * Holds whether to show the data-sale opt-out plus an optional preference; toPublic passes both
 * fields unchanged into PurrDataSalesOptOutDirective.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrDataSalesOptOutDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowDataSaleOptOutDirective(val show: Boolean, val preference: String?) :
    UserPrivacyDirective() {
    override fun toPublic() = PurrDataSalesOptOutDirective(show, preference)
}
