/*
 * Builds one GraphQL mutation that asks the server for a share link to a piece of content and
 * turns the reply into CreateShareLinkData. The client writes the two variables with
 * serializeVariables, sends OPERATION_DOCUMENT under OPERATION_NAME, and parses the reply through
 * DataAdapter, which reads the whole response as untyped maps before it picks out fields. The
 * adapter only reads: its toJson throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The page view that a share link is created from. */
data class PageViewInput(val pageViewId: Optional<String?> = Optional.Absent)

/** The response of [CreateShareLinkMutation]: an app share (with its codes) or a plain url share. */
data class CreateShareLinkData(val createShareLink: CreateShareLink?) : Mutation.Data {
    data class CreateShareLink(val appShare: AppShare?, val urlShare: UrlShare?)

    data class AppShare(
        val shareCode: String,
        val branchUrl: String,
        val branchId: Int?,
        val universalShareCode: UniversalShareCode?,
    )

    data class UniversalShareCode(
        val attributionCode: String?,
        val utmContent: String?,
        val utmTerm: String?,
        val utmCampaign: String?,
        val branchId: Int?,
    )

    data class UrlShare(val shareUrl: String, val branchId: Int?)
}

/** A share link (gift link) for [targetIdentifier], the content's uri, seen in [pageView]. */
class CreateShareLinkMutation(
    val targetIdentifier: String,
    val pageView: Optional<PageViewInput?> = Optional.Absent,
) : Mutation<CreateShareLinkData> {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Absent optionals are left out of the JSON, while a Present null is written as an explicit
     * null. For example, pageView = Present(PageViewInput()) writes "pageView":{} because
     * pageViewId stays Absent.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("targetIdentifier").value(targetIdentifier)
        // The local copy lets the is-check below smart-cast it to Optional.Present.
        val pageView = pageView
        if (pageView is Optional.Present) {
            writer.name("pageView")
            val input = pageView.value
            if (input == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                val pageViewId = input.pageViewId
                if (pageViewId is Optional.Present) {
                    writer.name("pageViewId")
                    // A Present pageViewId of null still writes the key, with a null value.
                    pageViewId.value?.let { writer.value(it) } ?: writer.nullValue()
                }
                writer.endObject()
            }
        }
    }

    override fun adapter(): Adapter<CreateShareLinkData> = DataAdapter

    /**
     * The root field is named data and typed as the Mutation object, the top level of the
     * response.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun equals(other: Any?) =
        other is CreateShareLinkMutation && other.targetIdentifier == targetIdentifier && other.pageView == pageView

    /**
     * Combines the same two fields that equals compares, so equal mutations hash alike.
     */
    override fun hashCode() = 31 * targetIdentifier.hashCode() + pageView.hashCode()

    companion object {
        const val OPERATION_NAME = "CreateShareLink"
        const val OPERATION_DOCUMENT =
            "mutation CreateShareLink(\$targetIdentifier: String!, \$pageView: PageViewInput) { " +
                "createShareLink(targetIdentifier: \$targetIdentifier, pageView: \$pageView) { " +
                "appShare { shareCode branchUrl branchId universalShareCode { attributionCode utmContent utmTerm utmCampaign branchId } } " +
                "urlShare { shareUrl branchId } } }"
        // The operation id is the name itself, so id() and name() return the same string.
        const val OPERATION_ID = OPERATION_NAME
    }

    /** Reads the response as plain JSON values and picks the fields the data classes name. */
    private object DataAdapter : Adapter<CreateShareLinkData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShareLinkData {
            // The whole data object is read as nested maps. A reply that is not a map gives null
            // data and so a null createShareLink.
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>
            val link = data?.get("createShareLink") as? Map<*, *>
            return CreateShareLinkData(
                link?.let {
                    CreateShareLinkData.CreateShareLink(
                        (it["appShare"] as? Map<*, *>)?.let(::appShare),
                        (it["urlShare"] as? Map<*, *>)?.let { share ->
                            CreateShareLinkData.UrlShare(share["shareUrl"] as String, int(share["branchId"]))
                        },
                    )
                },
            )
        }

        /**
         * shareCode and branchUrl must be non-null strings or the cast throws. branchId,
         * universalShareCode and its string fields accept null.
         */
        private fun appShare(share: Map<*, *>) = CreateShareLinkData.AppShare(
            shareCode = share["shareCode"] as String,
            branchUrl = share["branchUrl"] as String,
            branchId = int(share["branchId"]),
            universalShareCode = (share["universalShareCode"] as? Map<*, *>)?.let {
                CreateShareLinkData.UniversalShareCode(
                    it["attributionCode"] as String?,
                    it["utmContent"] as String?,
                    it["utmTerm"] as String?,
                    it["utmCampaign"] as String?,
                    int(it["branchId"]),
                )
            },
        )

        /**
         * Narrows any JSON Number to Int, so 12 stays 12 and 12.0 becomes 12. A missing or
         * non-number value gives null.
         */
        private fun int(value: Any?): Int? = (value as? Number)?.toInt()

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateShareLinkData) {
            // Responses are only parsed and never written back, so serializing data fails at once.
            throw UnsupportedOperationException("CreateShareLinkData is only read")
        }
    }
}
