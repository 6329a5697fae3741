/*
 * Fixes the name, document and id of the recommendation feedback mutation and hands
 * submitRecipeRecommendationFeedback to FeedbackMutation as the root field its adapter reads.
 */
package com.peltador.cooking.schema.datasource.impl

import com.peltador.cooking.schema.type.FeedbackVerdict

/** Sends the user's verdict on an AI recipe recommendation. */
class SubmitRecommendationFeedbackMutation(token: String?, verdict: FeedbackVerdict) : FeedbackMutation(token, verdict, "submitRecipeRecommendationFeedback") {

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  companion object {
    const val OPERATION_NAME = "GraphqlSubmitRecommendationFeedback"
    /**
     * The document's root field must stay the same as the name passed to FeedbackMutation, or the
     * adapter skips it and returns null feedback.
     */
    const val OPERATION_DOCUMENT =
      "mutation GraphqlSubmitRecommendationFeedback(\$token: String!, \$verdict: FeedbackVerdict!) { submitRecipeRecommendationFeedback(input: { feedbackToken: \$token " +
        "verdict: \$verdict } ) { __typename feedbackToken verdict } }"
    /** The SHA-256 of OPERATION_DOCUMENT, as Apollo names an operation. */
    const val OPERATION_ID = "b79f0ba81fff8a27f61f44ecfaa4ba8b32fa3fc10374e3f37339a6ac1418d401"
  }
}
