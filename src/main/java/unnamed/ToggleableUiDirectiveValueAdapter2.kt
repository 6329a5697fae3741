/*
 * Reads and writes the versioned terms-of-service blocker directive as a JSON object with "value"
 * and "version" fields. Reading loops over names matched against FIELD_NAMES and fails through
 * missingField if either field was never set; writing emits both fields in that same order.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

internal object ToggleableUiDirectiveValueAdapter2 : JsonAdapter<OnUserPrivacyDirectives.TosBlockerUIVersioned> {
    private val FIELD_NAMES = listOf(
        "value",
        "version",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnUserPrivacyDirectives.TosBlockerUIVersioned {
        var value: ToggleableUiDirectiveValue? = null
        var version: String? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop, so reading stops there.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // A null string throws here rather than reaching the missing-field check.
                    val rawValue = reader.nextString()!!
                    value =
                        ToggleableUiDirectiveValue.entries.firstOrNull { it.rawValue == rawValue } ?: ToggleableUiDirectiveValue.UNKNOWN__
                }
                1 -> version = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.TosBlockerUIVersioned(
            value = value ?: JsonUtils.missingField(reader, "value"),
            version = version ?: JsonUtils.missingField(reader, "version")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnUserPrivacyDirectives.TosBlockerUIVersioned,
    ) {
        writer.name("value")
        // The enum is written back as its rawValue, so UNKNOWN__ writes its own rawValue, not the
        // string that was read.
        writer.value(value.value.rawValue)
        writer.name("version")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
