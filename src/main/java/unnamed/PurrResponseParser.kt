package unnamed

import com.peltador.android.compliance.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.peltador.android.compliance.purr.model.ShowCaliforniaNoticesUiDirectiveJsonAdapter
import com.peltador.android.compliance.purr.model.ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter
import com.peltador.android.compliance.purr.model.ShowDataSaleOptOutDirectiveV2
import com.peltador.android.compliance.purr.model.ShowLimitSensitivePIUiDirective
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Reads PURR's directives (the onUserPrivacyDirectives fields of the directives query and of the preference
 * mutation's answer) into the public directives that the privacy state and screens read: consent, data-sale opt-out,
 * California notices and limit sensitive PI.
 */
class PurrResponseParser(moshi: Moshi = Moshi.Builder().build()) {
    private val consentAdapter = ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(moshi)
    private val californiaNoticesAdapter = ShowCaliforniaNoticesUiDirectiveJsonAdapter(moshi)
    private val toggleAdapter = moshi.adapter(ToggleableDirectiveValue::class.java)
    private val dataSaleAdapter = moshi.adapter(DataSaleOptOutDirectiveValueV2::class.java)

    fun parse(directives: Map<String, Any?>): List<PurrPrivacyDirective> = listOfNotNull(
        directives["showDataProcessingConsentUI"]?.let { consentAdapter.fromJsonValue(it)?.toPublic() },
        directives["showDataSaleOptOutUIV2"]?.value(dataSaleAdapter)?.let { ShowDataSaleOptOutDirectiveV2(it).toPublic() },
        directives["showCaliforniaNoticesUI"]?.let { californiaNoticesAdapter.fromJsonValue(it)?.toPublic() },
        directives["showLimitSensitivePIUI"]?.value(toggleAdapter)?.let { ShowLimitSensitivePIUiDirective(it).toPublic() },
    )

    /** A directive object's "value", read with the adapter of its type. */
    private fun <T> Any.value(adapter: JsonAdapter<T>): T? = (this as? Map<*, *>)?.get("value")?.let(adapter::fromJsonValue)
}
