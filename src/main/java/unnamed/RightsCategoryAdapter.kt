/*
 * Reads and writes a recipe card's Rights object as JSON with the fields __typename and category,
 * mapping category through RightsCategory raw values.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.cooking.schema.type.RightsCategory
import com.apollographql.apollo.api.json.JsonWriter

object RightsCategoryAdapter : JsonAdapter<OnRecipeCard.Rights> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapterSet): OnRecipeCard.Rights {
        var __typename: kotlin.String? = null
        var category: RightsCategory? = null

        while (true) {
            // Results 0 and 1 select a RESPONSE_NAMES entry by position, and any other result ends
            // the loop; a repeated field keeps its last value.
            when (reader.i2(RESPONSE_NAMES)) {
                0 -> __typename = JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // A string that matches no rawValue becomes UNKNOWN__ instead of failing.
                1 -> category = reader.nextString().let { value -> 
                  RightsCategory.entries.find { it.rawValue == value } ?: RightsCategory.UNKNOWN__
                }
                else -> break
            }
        }

        // A field that never appeared leaves its variable null, which sends that name to
        // JsonUtils.missingField.
        return OnRecipeCard.Rights(
            __typename ?: JsonUtils.missingField(reader, "__typename"),
            category ?: JsonUtils.missingField(reader, "category")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ScalarAdapterSet, value: OnRecipeCard.Rights) {
        writer.name("__typename")
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("category")
        writer.value(value.category.rawValue)
    }
}
