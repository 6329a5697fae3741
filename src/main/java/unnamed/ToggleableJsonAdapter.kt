/*
 * Converts a FidesTCF object to and from JSON with a single string field, value. fromJson reads
 * names until one is not in RESPONSE_NAMES, then maps the string to the enum entry with the same
 * raw value, falling back to UNKNOWN__ for unrecognized strings. A missing field is passed to
 * ReaderUtils.missingField. toJson writes the raw value back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object ToggleableJsonAdapter : JsonAdapter<OnUserPrivacyDirectives.FidesTCF> {
    val RESPONSE_NAMES = listOf(
        "value",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnUserPrivacyDirectives.FidesTCF {
        var value: ToggleableUiDirectiveValue? = null
        while (true) {
            // Any result other than index 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The !! throws if the field holds JSON null.
                0 -> value = reader.nextString()!!.let { rawValue ->
                    ToggleableUiDirectiveValue.entries.firstOrNull {
                        it.rawValue == rawValue
                    } ?: ToggleableUiDirectiveValue.UNKNOWN__
                }
                else -> break
            }
        }
        return OnUserPrivacyDirectives.FidesTCF(
            value = value ?: ReaderUtils.missingField(reader, "value"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnUserPrivacyDirectives.FidesTCF,
    ) {
        writer.name("value")
        writer.value(value.value.rawValue)
    }
}
