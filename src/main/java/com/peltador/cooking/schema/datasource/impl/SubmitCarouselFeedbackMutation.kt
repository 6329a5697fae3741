package com.peltador.cooking.schema.datasource.impl

import com.peltador.cooking.schema.type.FeedbackVerdict

/** Sends the user's verdict on an AI search carousel. */
class SubmitCarouselFeedbackMutation(token: String?, verdict: FeedbackVerdict) : FeedbackMutation(token, verdict, "submitCarouselFeedback") {

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  companion object {
    const val OPERATION_NAME = "GraphqlSubmitCarouselFeedback"
    const val OPERATION_DOCUMENT =
      "mutation GraphqlSubmitCarouselFeedback(\$token: String!, \$verdict: FeedbackVerdict!) { submitCarouselFeedback(input: { feedbackToken: \$token " +
        "verdict: \$verdict } ) { __typename feedbackToken verdict } }"
    /** The SHA-256 of OPERATION_DOCUMENT, as Apollo names an operation. */
    const val OPERATION_ID = "7d0d8613db2a381e31b393ed27652515f8fe738a8caa44f23e0af04a2754cec0"
  }
}
