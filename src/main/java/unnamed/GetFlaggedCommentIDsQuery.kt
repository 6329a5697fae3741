/*
 * An Apollo query for the flagged comment ids. Its operation text is written out by hand, and its
 * variables and response go through small adapters here rather than generated ones.
 * serializeVariables sends the one uri. DataAdapter reads the whole data object as untyped JSON
 * and pulls out the id list. The result can only be read, so writing it back throws.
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

/**
 * The ids of an asset's comments that the reader flagged (CommunityFlagsHolder's communityFlaggedCommentIDs
 * selection, one uri argument), beside GetRecommendedCommentIDs.
 */
class GetFlaggedCommentIDsQuery(val uri: String) : Query<GetFlaggedCommentIDsQuery.Data> {
    override fun id(): String = "GetFlaggedCommentIDs"

    override fun document(): String =
        "query GetFlaggedCommentIDs(\$uri: String!) { communityFlaggedCommentIDs(uri: \$uri) }"

    override fun name(): String = "GetFlaggedCommentIDs"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Only the required uri is written. The query declares no other variable, so there are no
     * defaults to add.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("uri").value(uri)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    data class Data(val communityFlaggedCommentIDs: List<String>?) : Query.Data

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // AnyAdapter returns a Map for a JSON object. The cast assumes the data root is an
            // object, which this query's shape guarantees.
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A null or missing field gives a null list. Each element is turned to text with
            // toString, so a numeric id 42 becomes "42". A value that is not a list throws
            // ClassCastException.
            return Data((data["communityFlaggedCommentIDs"] as List<*>?)?.map { it.toString() })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            throw UnsupportedOperationException("GetFlaggedCommentIDs data is only read")
        }
    }
}
