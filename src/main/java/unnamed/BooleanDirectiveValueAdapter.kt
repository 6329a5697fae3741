/*
 * Converts a LoadGPP object to and from JSON with one "value" field, which holds a
 * BooleanDirectiveValue as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.BooleanDirectiveValue
import com.apollographql.apollo.api.json.JsonWriter

object BooleanDirectiveValueAdapter : JsonAdapter<BooleanDirectiveQuery.LoadGPP> {

    val FIELD_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): BooleanDirectiveQuery.LoadGPP {
        var value: BooleanDirectiveValue? = null
        // Reads names until selectName returns anything other than the index of "value".
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A string that matches no entry's raw value becomes UNKNOWN__ instead of failing;
                // a repeated "value" overwrites the earlier one.
                0 -> value = reader.nextString()!!.let { rawValue -> BooleanDirectiveValue.entries.find { it.rawValue() == rawValue } ?: BooleanDirectiveValue.UNKNOWN__ }
                else -> break@loop
            }
        }

        return BooleanDirectiveQuery.LoadGPP(
            value = value ?: reader.missingField("value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: BooleanDirectiveQuery.LoadGPP) {
        writer.name("value")
        writer.value(value.value.rawValue())
    }
}
