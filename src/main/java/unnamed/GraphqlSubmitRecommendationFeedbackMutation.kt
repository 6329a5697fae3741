/*
 * Describes one GraphQL mutation that submits a verdict for a recommendation feedback token and
 * reads back the echoed token and verdict. The constructor values are written as variables by e().
 * Their keys must match the $token and $verdict names in OPERATION_DOCUMENT. a() pairs the
 * response with Data2Adapter to build Data2. Equality and hashing use only the two inputs, so
 * instances with the same token and verdict compare equal.
 */
package unnamed

import com.peltador.cooking.schema.type.FeedbackVerdict
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

class GraphqlSubmitRecommendationFeedbackMutation(
  val token: String,
  val verdict: FeedbackVerdict,
) : tl6<GraphqlSubmitRecommendationFeedbackMutation.Data2> {

  override fun a(): sx6<Data2> = sx6(Data2Adapter, false)

  override fun b(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  override fun d(): FieldSelection =
      FieldSelection("data", OperationTypes.mutation, null, emptyList(), emptyList(), Selections.root)

  /**
   * Writes the two variables in order: the token goes through the string adapter, and the verdict
   * is written as its raw string value.
   */
  @Throws(IOException::class)
  override fun e(
    writer: JsonWriter,
    customScalarAdapters: za2,
    withDefaultValues: Boolean,
  ) {
    writer.name("token")
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, token)
    writer.name("verdict")
    writer.value(verdict.rawValue)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is GraphqlSubmitRecommendationFeedbackMutation &&
        this.token == other.token &&
        this.verdict == other.verdict
  }

  override fun hashCode(): Int {
    // Uses the usual 31-multiplier combination, which stays consistent with equals because both
    // look only at token and verdict.
    var result = token.hashCode()
    result = 31 * result + verdict.hashCode()
    return result
  }

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "GraphqlSubmitRecommendationFeedbackMutation(token=$token, verdict=$verdict)"

  companion object {
    val OPERATION_ID: String =
        "b79f0ba81fff8a27f61f44ecfaa4ba8b32fa3fc10374e3f37339a6ac1418d401"

    /**
     * The minimized GraphQL document.
     */
    val OPERATION_DOCUMENT: String =
        "mutation GraphqlSubmitRecommendationFeedback(\$token: String!, \$verdict: FeedbackVerdict!) { submitRecipeRecommendationFeedback(input: { feedbackToken: \$token verdict: \$verdict } ) { __typename feedbackToken verdict } }"

    val OPERATION_NAME: String = "GraphqlSubmitRecommendationFeedback"
  }

  /**
   * Response object in which __typename is required while feedbackToken and verdict are nullable;
   * a null field adds 0 to the hash.
   */
  class SubmitRecipeRecommendationFeedback(
    val __typename: String,
    val feedbackToken: String?,
    val verdict: FeedbackVerdict?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is SubmitRecipeRecommendationFeedback &&
          this.__typename == other.__typename &&
          this.feedbackToken == other.feedbackToken &&
          this.verdict == other.verdict
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (feedbackToken?.hashCode() ?: 0)
      result = 31 * result + (verdict?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SubmitRecipeRecommendationFeedback(__typename=$__typename, feedbackToken=$feedbackToken," +
        " verdict=$verdict)"
  }

  /**
   * Root response data whose mutation field is non-null, so this class cannot hold a response that
   * lacks it.
   */
  class Data2(
    val submitRecipeRecommendationFeedback: SubmitRecipeRecommendationFeedback,
  ) : tl6.a {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Data2 &&
          this.submitRecipeRecommendationFeedback == other.submitRecipeRecommendationFeedback
    }

    override fun hashCode(): Int = submitRecipeRecommendationFeedback.hashCode()

    override fun toString(): String = "Data(submitRecipeRecommendationFeedback=$submitRecipeRecommendationFeedback)"
  }
}
