/*
 * Describes a GraphQL mutation that sends a carousel feedback verdict for a token and reads back
 * the echoed token and verdict. The document, operation id and name identify the request.
 * serializeVariables writes the two inputs under the names the document declares, and adapter()
 * decodes the reply into SubmitCarouselFeedbackData.
 */
package unnamed

import com.peltador.cooking.schema.type.FeedbackVerdict

data class SubmitCarouselFeedbackMutation(
    val token: String,
    val verdict: FeedbackVerdict
) : Operation<SubmitCarouselFeedbackMutation.SubmitCarouselFeedbackData> {
    override fun adapter(): Adapter<SubmitCarouselFeedbackData> = Adapter(SubmitCarouselFeedbackDataAdapter, false)

    override fun operationId(): String = "7d0d8613db2a381e31b393ed27652515f8fe738a8caa44f23e0af04a2754cec0"

    override fun document(): String = "mutation GraphqlSubmitCarouselFeedback(${'$'}token: String!, ${'$'}verdict: FeedbackVerdict!) { submitCarouselFeedback(input: { feedbackToken: ${'$'}token verdict: ${'$'}verdict } ) { __typename feedbackToken verdict } }"

    override fun rootField(): FieldSelection =
        FieldSelection("data", OperationRoot.type, null, emptyList(), emptyList(), FeedbackQueries.feedbackFields)

    override fun serializeVariables(
        writer: UnnamedDeferredSupplier,
        adapter: IntRect5,
        withBinaryContext: Boolean
    ) {
        // These names must match $token and $verdict in document(). The token goes through the
        // string adapter, while the verdict is written as its raw enum value.
        writer.name("token")
        JsonAdapters.stringAdapter.toJson(writer, adapter, token)
        writer.name("verdict")
        writer.value(verdict.rawValue())
    }

    override fun name(): String = "GraphqlSubmitCarouselFeedback"

    override fun toString(): String = "GraphqlSubmitCarouselFeedbackMutation(token=$token, verdict=$verdict)"

    data class SubmitCarouselFeedbackData(
        val submitCarouselFeedback: SubmitCarouselFeedback
    ) : Operation.Data {
        override fun toString(): String = "Data(submitCarouselFeedback=$submitCarouselFeedback)"
    }

    /**
     * The fields mirror the selection set under submitCarouselFeedback; feedbackToken and verdict
     * are nullable while typename is not.
     */
    data class SubmitCarouselFeedback(
        val typename: String,
        val feedbackToken: String?,
        val verdict: FeedbackVerdict?
    ) {
        override fun toString(): String =
            "SubmitCarouselFeedback(__typename=$typename, feedbackToken=$feedbackToken, verdict=$verdict)"
    }
}
