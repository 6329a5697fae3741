package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.cooking.schema.type.FeedbackVerdict

/**
 * Sends the user's verdict for the AI search answer that token (its feedback token) names; the
 * server echoes both back.
 */
class SubmitCarouselFeedbackMutation(val token: String?, val verdict: FeedbackVerdict) : Mutation<SubmitCarouselFeedbackMutation.Data> {

  data class Data(val submitCarouselFeedback: Feedback?) : Mutation.Data

  data class Feedback(val feedbackToken: String?, val verdict: FeedbackVerdict?)

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("token")
    if (token == null) writer.nullValue() else writer.value(token)
    writer.name("verdict").value(verdict.rawValue)
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun equals(other: Any?) = other is SubmitCarouselFeedbackMutation && other.token == token && other.verdict == verdict

  override fun hashCode() = 31 * token.hashCode() + verdict.hashCode()

  companion object {
    const val OPERATION_NAME = "GraphqlSubmitCarouselFeedback"
    const val OPERATION_DOCUMENT =
      "mutation GraphqlSubmitCarouselFeedback(\$token: String!, \$verdict: FeedbackVerdict!) { submitCarouselFeedback(input: { feedbackToken: \$token " +
        "verdict: \$verdict } ) { __typename feedbackToken verdict } }"
    /** The SHA-256 of OPERATION_DOCUMENT, as Apollo names an operation. */
    const val OPERATION_ID = "7d0d8613db2a381e31b393ed27652515f8fe738a8caa44f23e0af04a2754cec0"
  }

  /** Reads the echoed token and verdict; a null object reads as null, unknown fields are skipped. */
  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var feedback: Feedback? = null
      reader.beginObject()
      while (reader.hasNext()) {
        if (reader.nextName() == "submitCarouselFeedback" && reader.peek() != JsonReader.Token.NULL) {
          feedback = readFeedback(reader)
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()
      return Data(feedback)
    }

    private fun readFeedback(reader: JsonReader): Feedback {
      var token: String? = null
      var verdict: FeedbackVerdict? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val field = reader.nextName()
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          continue
        }
        when (field) {
          "feedbackToken" -> token = reader.nextString()
          "verdict" -> verdict = FeedbackVerdict.fromRawValue(reader.nextString()!!)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      return Feedback(token, verdict)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      throw UnsupportedOperationException("SubmitCarouselFeedbackMutation data is only read")
    }
  }
}
