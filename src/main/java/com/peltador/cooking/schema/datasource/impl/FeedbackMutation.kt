/*
 * Holds the shared body of hand-written Apollo feedback mutations. Subclasses give the id,
 * document and name, and this class writes the two variables and returns an adapter keyed by the
 * root field name passed in. The response is read as a stream, taking only that root field and,
 * inside it, only the token and verdict.
 */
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
 * A verdict on an AI search answer, sent under the feedback token that names it; the server echoes both back
 * under [field], the mutation's root field. The carousel and recommendation feedback mutations differ only in
 * their document and that field.
 */
abstract class FeedbackMutation(val token: String?, val verdict: FeedbackVerdict, private val field: String) :
  Mutation<FeedbackMutation.Data> {

  data class Data(val feedback: Feedback?) : Mutation.Data

  data class Feedback(val feedbackToken: String?, val verdict: FeedbackVerdict?)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("token")
    /**
     * A null token is written as an explicit JSON null, not left out.
     */
    if (token == null) writer.nullValue() else writer.value(token)
    /**
     * The verdict goes out as its schema raw value.
     */
    writer.name("verdict").value(verdict.rawValue)
  }

  override fun adapter(): Adapter<Data> = DataAdapter(field)

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Equal only for the same subclass with the same token and verdict; field is not compared.
   */
  override fun equals(other: Any?) =
    other != null && other.javaClass == javaClass && (other as FeedbackMutation).token == token && other.verdict == verdict

  /**
   * Agrees with equals; a null token hashes as 0 through Kotlin's nullable hashCode.
   */
  override fun hashCode() = 31 * token.hashCode() + verdict.hashCode()

  /** Reads the echoed token and verdict; a null object reads as null, unknown fields are skipped. */
  private class DataAdapter(private val field: String) : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var feedback: Feedback? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // A null value or any other root field is skipped, so a missing echo gives Data with null
        // feedback.
        if (reader.nextName() == field && reader.peek() != JsonReader.Token.NULL) {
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
        // Null values are consumed here so the reads below never see a null; that property just
        // stays null.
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
      throw UnsupportedOperationException("$field data is only read")
    }
  }
}
