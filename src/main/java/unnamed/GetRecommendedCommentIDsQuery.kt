/*
 * Apollo query that fetches the recommended comment IDs for one uri. The uri is written as the
 * only variable, the document text and id name the operation, and DataAdapter turns the response
 * into Data2. DataAdapter parses the whole response through AnyAdapter as a generic map, not field
 * by field. Writing response data is not supported. Two query objects are equal exactly when their
 * uri strings are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public class `GetRecommendedCommentIDsQuery`(
    public val uri: String,
) : Query<GetRecommendedCommentIDsQuery.`Data2`> {
    override fun adapter(): Adapter<Data2> = DataAdapter

    public override fun `name`(): String = "GetRecommendedCommentIDs"

    override fun id(): String = "48ed47c3953ea8d8d138b53b9d560b83151d6ba219dbea0f827d85c641e8466c"

    /**
     * ${'$'} puts a literal dollar sign into the raw string so that $uri reaches the server as a
     * GraphQL variable, and trimMargin strips the leading whitespace up to the bar.
     */
    override fun `document`(): String = """
    |query GetRecommendedCommentIDs(${'$'}uri: String!) { communityRecommendedCommentIDs(uri: ${'$'}uri) }
    """.trimMargin()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // withDefaultValues is not consulted, because uri is the operation's only variable and is
        // required.
        writer.name("uri").value(uri)
    }

    /**
     * A null other, or one that is not this query type, gives null from the safe cast, which never
     * equals the non-null uri, so the result is false.
     */
    override fun `equals`(other: Any?): Boolean = (other as? GetRecommendedCommentIDsQuery)?.uri == uri

    override fun `hashCode`(): Int = uri.hashCode()

    override fun toString(): String = "GetRecommendedCommentIDsQuery(uri=$uri)"

    public data class `Data2`(
        val communityRecommendedCommentIDs: List<String>?,
    ) : Query.Data {
        override fun toString(): String = "Data(communityRecommendedCommentIDs=$communityRecommendedCommentIDs)"
    }

    private object DataAdapter : Adapter<Data2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // If the key is missing or null, the Data2 field is null. Each entry is converted with
            // toString, so a null entry becomes the string "null". A response that is not a JSON
            // object fails the Map cast with ClassCastException.
            return Data2((data["communityRecommendedCommentIDs"] as List<*>?)?.map { it.toString() })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
            // Serializing Data2 always throws, so this adapter can only be used to read responses.
            throw UnsupportedOperationException("GetRecommendedCommentIDs data is only read")
        }
    }
}
