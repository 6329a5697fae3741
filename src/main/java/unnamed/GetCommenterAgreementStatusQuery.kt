/*
 * Defines a variable-free GraphQL query for commenter-agreement flags and parses its response. The
 * class supplies Apollo with the id, the document text and the name. DataAdapter reads the
 * response into a generic map and builds Data, leaving communityCommenterAgreement null when that
 * field is absent or null. The adapter only reads; writing back is unsupported.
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

class GetCommenterAgreementStatusQuery : Query<GetCommenterAgreementStatusQuery.Data> {
    override fun id(): String = "4e2fbb4d32845855e814761247c4313a178f450ef0db97d29775daf98e9296b5"

    override fun document(): String =
        "query GetCommenterAgreementStatus { communityCommenterAgreement { shouldPrompt hasCommentedBefore } }"

    override fun name(): String = "GetCommenterAgreementStatus"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Data> = DataAdapter

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * Every instance represents the same query, so equality and hashCode depend only on the class.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == GetCommenterAgreementStatusQuery::class

    override fun hashCode(): Int = GetCommenterAgreementStatusQuery::class.hashCode()

    data class Data(
        val communityCommenterAgreement: CommunityCommenterAgreement?
    ) :
        Query.Data

    data class CommunityCommenterAgreement(
        val shouldPrompt: Boolean,
        val hasCommentedBefore: Boolean
    )

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // If the agreement map is present, both flags are cast to non-null Boolean. A missing
            // or null flag throws, and a non-Boolean flag throws ClassCastException.
            val agreement = data["communityCommenterAgreement"] as Map<*, *>?
            return Data(agreement?.let { CommunityCommenterAgreement(it["shouldPrompt"] as Boolean, it["hasCommentedBefore"] as Boolean) })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Any attempt to serialize Data throws.
            throw UnsupportedOperationException("GetCommenterAgreementStatus data is only read")
        }
    }
}
