/*
 * Converts between JSON and the ShowLimitSensitivePIUI directive, whose single field is a
 * ToggleableUiDirectiveValue stored as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue
import com.apollographql.apollo.api.CustomScalarAdapters

object ToggleableUiDirectiveAdapter : Adapter<OnUserPrivacyDirectives.ShowLimitSensitivePIUI> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnUserPrivacyDirectives.ShowLimitSensitivePIUI {
        var value: ToggleableUiDirectiveValue? = null
        while (reader.i2(ROOT_RESPONSE_NAMES) == 0) {
            // The !! throws NullPointerException if nextString returns null.
            val rawValue = reader.nextString()!!
            // An unrecognised raw string maps to UNKNOWN__ rather than failing.
            value = ToggleableUiDirectiveValue.knownValues.firstOrNull { it.rawValue == rawValue }
                ?: ToggleableUiDirectiveValue.UNKNOWN__
        }
        // If no value was read, missingField is called with the field name; otherwise the value is
        // wrapped in ShowLimitSensitivePIUI.
        return (value ?: ReaderUtils.missingField(reader, "value"))
            .let(OnUserPrivacyDirectives::ShowLimitSensitivePIUI)
    }

    @JvmField
    val ROOT_RESPONSE_NAMES = listOf("value")

    override fun toJson(
        writer: ApolloJsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUserPrivacyDirectives.ShowLimitSensitivePIUI,
    ) {
        writer.run {
            name("value")
            this.value(value.value.rawValue)
        }
    }
}
