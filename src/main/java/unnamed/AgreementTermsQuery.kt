/*
 * Describes to Apollo a GraphQL query that takes no variables, with parsing written by hand. id,
 * document and name say what is sent, and ResponseAdapter reads the returned data object into
 * Response. Serializing a Response is refused, so the data can only be read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The commenter agreement's terms, as AgreementTermsMapper reads them: the first commit's selection
 * (CommentBodySelections: communityAgreementTerms { body returningCommenterBody agreementText }). The
 * first commit names no operation; it is named here after the class, AgreementTerms.
 */
class AgreementTermsQuery : Query<AgreementTermsQuery.Response> {
    /**
     * A fixed operation id, returned as is; Apollo can use it to identify the operation, for
     * example for persisted queries.
     */
    override fun id(): String = "d00dbc4716e8f85cdae87fbc042673eca08b1ccf93fabf51e73663830ac45125"

    override fun document(): String =
        "query AgreementTerms { communityAgreementTerms { body returningCommenterBody agreementText } }"

    override fun name(): String = "AgreementTerms"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Response> = ResponseAdapter

    /**
     * Writes nothing, since the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Every instance is equal because none carries variables; hashing the class keeps equal
     * instances at equal hash codes.
     */
    override fun equals(other: Any?): Boolean = other is AgreementTermsQuery

    override fun hashCode(): Int = AgreementTermsQuery::class.hashCode()

    data class Response(@JvmField val communityAgreementTerms: AgreementDefinition?) : Query.Data

    /** A missing body reads as no paragraphs and a missing agreement text as empty. */
    data class AgreementDefinition(
        @JvmField val body: ArrayList<String>,
        @JvmField val returningCommenterBody: List<String>?,
        @JvmField val agreementText: String,
    )

    private object ResponseAdapter : Adapter<Response> {
        /**
         * Only a non-null communityAgreementTerms is parsed; when it is null or absent the
         * Response holds null, and every other field is skipped. If the key repeats, the last
         * non-null value wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response {
            var terms: AgreementDefinition? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "communityAgreementTerms" && reader.peek() != JsonReader.Token.NULL) terms = readTerms(reader) else reader.skipValue()
            }
            reader.endObject()
            return Response(terms)
        }

        private fun readTerms(reader: JsonReader): AgreementDefinition {
            val body = ArrayList<String>()
            var returning: MutableList<String>? = null
            var text = ""
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when {
                    // The null check comes before the name match, so a null never reaches
                    // nextString with its !!; a null returningCommenterBody stays null rather than
                    // becoming empty.
                    reader.peek() == JsonReader.Token.NULL -> reader.skipValue()
                    name == "body" -> readStrings(reader, body)
                    name == "returningCommenterBody" -> returning = readStrings(reader, mutableListOf())
                    name == "agreementText" -> text = reader.nextString()!!
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return AgreementDefinition(body, returning, text)
        }

        /**
         * Null array elements are dropped, so ["a", null, "b"] gives [a, b]. The list passed in is
         * filled and returned, so a repeated "body" key appends to the same list.
         */
        private fun <L : MutableList<String>> readStrings(reader: JsonReader, into: L): L {
            reader.beginArray()
            while (reader.hasNext()) if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else into.add(reader.nextString()!!)
            reader.endArray()
            return into
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Response) {
            // Any attempt to write a Response back to JSON throws.
            throw UnsupportedOperationException("AgreementTerms data is only read")
        }
    }
}
