/*
 * Converts OnTopicAllRecipesPage.Type2 to and from a JSON object with the fields __typename, type
 * and count. write emits the three fields in that order. read loops over incoming fields, matching
 * each by its position in responseNames, and fails through missingField if any of the three never
 * appeared.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.cooking.schema.type.CookingSearchType
import com.apollographql.apollo.api.json.JsonWriter

class SearchCountAdapter() : JsonAdapter<OnTopicAllRecipesPage.Type2> {
    override fun write(writer: JsonWriter, adapterContext: AdapterContext, value: OnTopicAllRecipesPage.Type2) {
        writer.name("__typename")
        JsonAdapters.stringAdapter.write(writer, adapterContext, value.typename)
        writer.name("type")
        // The enum is written as its rawValue string, which read maps back by the same rawValue.
        writer.value(value.type.rawValue)
        writer.name("count")
        JsonAdapters.intAdapter.write(writer, adapterContext, value.count)
    }

    override fun read(reader: JsonReader, adapterContext: AdapterContext): OnTopicAllRecipesPage.Type2 {
        var typename: String? = null
        var type: CookingSearchType? = null
        var count: Int? = null

        OUTER@while (true) {
            // Results 0 to 2 follow the order of responseNames, and any other result ends the
            // loop.
            when (reader.i2(responseNames)) {
                0 -> { typename = JsonAdapters.stringAdapter.read(reader, adapterContext) }
                // An unrecognized string such as "FOO" becomes UNKNOWN__ instead of failing. A
                // JSON null makes the !! throw.
                1 -> { type = reader.nextString()!!.let { stringValue -> CookingSearchType.entries.find { it.rawValue == stringValue } ?: CookingSearchType.UNKNOWN__ } }
                2 -> { count = JsonAdapters.intAdapter.read(reader, adapterContext) }
                else -> break@OUTER
            }
        }

        // A field seen twice keeps its last value. An absent one goes to missingField instead of
        // being built with a default.
        return OnTopicAllRecipesPage.Type2(
            typename = typename ?: reader.missingField("__typename"),
            type = type ?: reader.missingField("type"),
            count = count ?: reader.missingField("count")
        )
    }

    companion object {
        val instance = SearchCountAdapter()
        /**
         * The index of each name here is the branch number read uses, so the order must match the
         * when in read.
         */
        val responseNames: List<String> = ListFactory.of(
            "__typename",
            "type",
            "count"
        )
    }
}
