/*
 * Converts a ToggleableDirective to and from a JSON object with a single value field, writing the
 * enum's raw string and reading it back.
 */
package unnamed

import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue

object ToggleableUiDirectiveValueAdapter : Adapter2<ToggleableDirective> {
    @JvmField
    val responseNames: List<String> = listOf("value")

    override fun encode(writer: JsonWriterRef, adapters: ScalarAdapters, directive: ToggleableDirective) {
        writer.name("value")
        writer.value(directive.value.rawValue)
    }

    override fun decode(reader: JsonInput, adapters: ScalarAdapters): ToggleableDirective {
        var value: ToggleableUiDirectiveValue? = null
        // responseNames has one entry, so index 0 is the value field. The loop runs while that
        // field is selected, the last value read wins, and an unmatched string becomes UNKNOWN__.
        while (reader.selectName(responseNames) == 0) {
            val rawValue = reader.nextString()
            value = ToggleableUiDirectiveValue.entries.firstOrNull { it.rawValue == rawValue }
            if (value == null) {
                value = ToggleableUiDirectiveValue.UNKNOWN__
            }
        }
        // value is still null here only when no value field was read.
        if (value == null) {
            JsonUtils.missingField(reader, "value")
        }
        return ToggleableDirective(value)
    }
}
