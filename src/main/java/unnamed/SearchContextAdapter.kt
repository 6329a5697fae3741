/*
 * Converts GraphqlSearchIntentQuery.Analytics to and from JSON, and treats all four of its fields
 * as required. fromJson keeps reading names and values until selectName returns an index outside
 * the field list. The two enums are rebuilt from their raw strings with safeValueOf. It then
 * checks the fields in a fixed order and reports the first one that is missing. toJson writes the
 * same four fields in the same order, with each enum written as its rawValue.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.cooking.schema.type.ConfidenceLevel
import com.peltador.cooking.schema.type.CookingSearchIntentType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object SearchContextAdapter : JsonAdapter<GraphqlSearchIntentQuery.Analytics> {
    /**
     * The position of each name in this list is the index that selectName returns, and that index
     * picks the matching when branch (0 to 3). Reordering the list means reordering the branches.
     */
    val responseFieldNames = listOf("__typename", "intentType", "confidence", "searchContextId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphqlSearchIntentQuery.Analytics {
        var typename: String? = null
        var intentType: CookingSearchIntentType? = null
        var confidence: ConfidenceLevel? = null
        var searchContextId: String? = null
        loop@ while (true) {
            when (reader.selectName(responseFieldNames)) {
                0 -> typename = JsonAdapters.stringAdapter.read(reader, customScalarAdapters)
                // A JSON null here makes the !! throw instead of leaving the field unset.
                1 -> intentType = reader.nextString()!!.let { CookingSearchIntentType.safeValueOf(it) }
                2 -> confidence = reader.nextString()!!.let { ConfidenceLevel.safeValueOf(it) }
                3 -> searchContextId = JsonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only the first missing field is reported. If both intentType and confidence are absent,
        // the error names intentType. The throw after each missingField call ends the method if
        // that call returns.
        if (typename == null) {
            ReaderUtils.missingField(reader, "__typename")
            throw KotlinNothingValueException()
        } else if (intentType == null) {
            ReaderUtils.missingField(reader, "intentType")
            throw KotlinNothingValueException()
        } else if (confidence == null) {
            ReaderUtils.missingField(reader, "confidence")
            throw KotlinNothingValueException()
        } else if (searchContextId != null) {
            return GraphqlSearchIntentQuery.Analytics(typename, intentType, confidence, searchContextId)
        } else {
            ReaderUtils.missingField(reader, "searchContextId")
            throw KotlinNothingValueException()
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphqlSearchIntentQuery.Analytics) {
        writer.name("__typename")
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("intentType")
        // rawValue is the same string form that fromJson passes to safeValueOf, so values
        // round-trip.
        writer.value(value.intentType.rawValue)
        writer.name("confidence")
        writer.value(value.confidence.rawValue)
        writer.name("searchContextId")
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.searchContextId)
    }
}
