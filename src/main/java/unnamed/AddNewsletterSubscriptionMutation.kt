/*
 * Describes a GraphQL mutation that creates a newsletter subscription from a list of newsletter
 * inputs and a source string. The client sends the document text or its operation id, along with
 * the variables that serializeVariables writes. It then reads the reply through responseAdapter
 * into Data, whose single field is nullable. rootField supplies the selection tree rooted at the
 * mutation type.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class AddNewsletterSubscriptionMutation(
    val newsletters: ArrayList<*>,
    val source: String
) : Operation<AddNewsletterSubscriptionMutation.Data> {

    override fun document(): String {
        // The source variable is sent as signupFormVersion, while collapseEmail and confirm are
        // fixed in the text rather than passed as variables.
        return "mutation AddNewsletterSubscription(\$newsletters: [NewsletterProductsInput!]!, \$source: String!) { createNoCaptchaNewsletterSubscription(input: { collapseEmail: false confirm: true newsletters: \$newsletters signupFormVersion: \$source } ) { __typename message } }"
    }

    override fun name(): String {
        return "AddNewsletterSubscription"
    }

    override fun operationId(): String {
        return "e5fb9b702e5882885ddc945c4009be3c05a85983da6a9be93834412c86c4de36"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withUnknownFields: Boolean) {
        return writer.run {
            writer.name("newsletters")
            writer.beginArray()
            // Each element is written as its own object in list order, and an empty list gives an
            // empty array.
            for (newsletter in newsletters) {
                writer.beginObject()
                NewsletterProductsInputAdapter.toJson(writer, customScalarAdapters, newsletter)
                writer.endObject()
            }
            writer.endArray()
            writer.name("source")
            JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, source)
        }
    }

    override fun responseAdapter(): ListAdapter2<Data> {
        return ListAdapter2(AddNewsletterSubscriptionDataAdapter, false)
    }

    override fun rootField(): FieldSelection {
        return FieldSelection("data", MutationRoot.type, null, emptyList(), emptyList(), NewsletterQueries.subscriptionSelections)
    }


    data class Data(
        val createNoCaptchaNewsletterSubscription: CreateNoCaptchaNewsletterSubscription?
    ) : Operation.Data

    data class CreateNoCaptchaNewsletterSubscription(
        val __typename: String,
        val message: String?
    )
}
