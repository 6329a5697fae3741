/*
 * Converts one search-type count between GraphQL JSON and GraphqlStandardSearchQuery.Type2. toJson
 * writes __typename, type and count in that order. fromJson accepts the fields in any order by
 * matching the index from selectName against RESPONSE_NAMES. It builds the object only on reaching
 * the else branch, and it fails if any of the three fields was not read.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.cooking.schema.type.CookingSearchType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object SearchTypeCountAdapter : GraphqlAdapter<GraphqlStandardSearchQuery.Type2> {

    /**
     * fromJson depends on this order: index 0 is __typename, 1 is type and 2 is count.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "count")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphqlStandardSearchQuery.Type2) {

        writer.name("__typename")
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("type")
        // The enum is written as its rawValue string, which the lookup in fromJson maps back to an
        // entry.
        writer.value(value.type.rawValue)
        writer.name("count")
        JsonAdapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphqlStandardSearchQuery.Type2 {

        var strV: String? = null
        var cookingSearchType: CookingSearchType? = null
        var cntInt: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    strV = JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // A null string throws at the !! operator, so type must be present as a
                    // non-null JSON string.
                    val rawType = reader.nextString()!!
                    // unknown raw values fall back to UNKNOWN__
                    cookingSearchType = CookingSearchType.entries.firstOrNull { it.rawValue == rawType }
                        ?: CookingSearchType.UNKNOWN__
                }
                2 -> {
                    cntInt = JsonAdapters.intAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Any index other than 0 to 2 ends reading. Fields are checked in the order
                    // __typename, type, count, and the first missing one goes to
                    // ReaderUtils.missingField before the throw. For example, JSON carrying only
                    // type and count reports __typename.
                    if (strV == null) {
                        ReaderUtils.missingField(reader, "__typename")
                        throw NullPointerException()

                    } else {
                        if (cookingSearchType == null) {
                            ReaderUtils.missingField(reader, "type")
                            throw NullPointerException()

                        } else {
                            if (cntInt != null) {
                                return GraphqlStandardSearchQuery.Type2(
                                    strV,
                                    cookingSearchType,
                                    cntInt,
                                )
                            }
                            ReaderUtils.missingField(reader, "count")
                            throw NullPointerException()
                        }
                    }
                }
            }
        }
    }
}
