/*
 * Builds one of six recipe interaction mutations as an Apollo Mutation. A companion factory fixes
 * the operation name, the payload field and the id, and each instance carries the recipe uri and
 * an optional rating. The text from document(), the variables from serializeVariables() and the
 * parse in DataAdapter all follow those values: the rating variable is declared and written only
 * when rating is set. The adapter reads only the payload under the chosen field into Data, and
 * trying to write Data back throws.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.MutationPayload

/**
 * The first commit's recipe interaction mutations (GraphqlSaveRecipe, GraphqlUnsaveRecipe, GraphqlCookRecipe,
 * GraphqlUncookRecipe, GraphqlRateRecipe, GraphqlUnrateRecipe, documents and ids as it gives them): each names the recipe by its uri, and the server answers
 * under [field] the changed interaction's uuid, or errors.
 */
class UserInteractionMutation private constructor(
  val uri: String,
  val rating: Int?,
  private val name: String,
  private val field: String,
  private val id: String,
) : Mutation<UserInteractionMutation.Data> {

  /** [uuid] of the changed interaction; [errors] the type names and messages of a refused change. */
  data class Data(val uuid: String?, override val errors: List<Pair<String, String>>) : Mutation.Data, MutationPayload {
    /**
     * A change counts as a success only when a uuid came back, whatever the errors list holds.
     */
    override val success get() = uuid != null
  }

  override fun id() = id

  override fun name() = name

  override fun document(): String {
    // For rate("u", 4) the document declares both $uri and $rating and passes both in the input
    // object. Every other factory leaves rating null, so only $uri is declared.
    val variables = if (rating == null) "(\$uri: String!)" else "(\$uri: String!, \$rating: Int!)"
    val input = if (rating == null) "{ uri: \$uri }" else "{ uri: \$uri rating: \$rating }"
    // Example for cook: "mutation GraphqlCookRecipe($uri: String!) { cookRecipe(input: { uri: $uri
    // } ) { ... } }", asking for the interaction's uuid and each error's type name and message.
    return "mutation $name$variables { $field(input: $input ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("uri").value(uri)
    // The rating is written only when it is non-null, so the variables always match what
    // document() declared.
    if (rating != null) writer.name("rating").value(rating)
  }

  /**
   * The adapter is handed the field so it knows which key under data holds this mutation's
   * payload.
   */
  override fun adapter(): Adapter<Data> = DataAdapter(field)

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Field and id are left out because the factories derive both from name, so name, uri and rating
   * identify a mutation.
   */
  override fun equals(other: Any?) = other is UserInteractionMutation && other.name == name && other.uri == uri && other.rating == rating

  /**
   * A null rating hashes like a rating of 0; equals still tells the two apart.
   */
  override fun hashCode() = 31 * (31 * name.hashCode() + uri.hashCode()) + (rating ?: 0)

  /** Reads the payload under the root field; unknown fields are skipped. */
  private class DataAdapter(private val field: String) : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var uuid: String? = null
      val errors = mutableListOf<Pair<String, String>>()
      reader.beginObject()
      while (reader.hasNext()) {
        // Other keys and a null payload are skipped, so a response without the field parses to
        // Data(null, emptyList()), which reports no success.
        if (reader.nextName() != field || reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          continue
        }
        reader.beginObject()
        while (reader.hasNext()) {
          val name = reader.nextName()
          when {
            // Nulls are handled first so neither branch below calls beginObject or beginArray on a
            // null value.
            reader.peek() == JsonReader.Token.NULL -> reader.skipValue()
            name == "userInteractions" -> uuid = readFields(reader)["uuid"]
            name == "errors" -> {
              reader.beginArray()
              // Each error becomes a (type name, message) pair; a missing or non-string value
              // becomes an empty string.
              while (reader.hasNext()) readFields(reader).let { errors += it["__typename"].orEmpty() to it["message"].orEmpty() }
              reader.endArray()
            }
            else -> reader.skipValue()
          }
        }
        reader.endObject()
      }
      reader.endObject()
      return Data(uuid, errors)
    }

    /** An object's string fields (uuid, __typename, message); others are skipped. */
    private fun readFields(reader: JsonReader): Map<String, String> {
      val values = mutableMapOf<String, String>()
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        // Numbers, nested objects and other non-string values are skipped whole, which keeps the
        // reader positioned at the next name.
        if (reader.peek() == JsonReader.Token.STRING) values[name] = reader.nextString()!! else reader.skipValue()
      }
      reader.endObject()
      return values
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Only responses are parsed; nothing serializes Data.
      throw UnsupportedOperationException("$field data is only read")
    }
  }

  companion object {
    fun save(uri: String) =
      UserInteractionMutation(uri, null, "GraphqlSaveRecipe", "saveRecipe", "0cbdfe9fe142a0581877ffe8495b8aefac35f946741d1d0f2bbbd14d77b35d53")

    fun unsave(uri: String) =
      UserInteractionMutation(uri, null, "GraphqlUnsaveRecipe", "unsaveRecipe", "fc838e5f1557f60e8e00ea2dfd095774ada247f4edd9ce71ffb9aba6b7f9b559")

    fun cook(uri: String) =
      UserInteractionMutation(uri, null, "GraphqlCookRecipe", "cookRecipe", "2c325e9af23de9cc0a7c3e57eb17ce144c556d4e5e98127e1818a6af89f63173")

    fun uncook(uri: String) =
      UserInteractionMutation(uri, null, "GraphqlUncookRecipe", "uncookRecipe", "3ae034beddf6eaa5c9f3c019b4bc32aadeee71f38dcd0f45e9431927aa78def8")

    fun rate(uri: String, rating: Int) =
      UserInteractionMutation(uri, rating, "GraphqlRateRecipe", "rateRecipe", "64c2c48ea9bb8e617d4ef1f172e4af87691877fb4418ecb89379be6afec37767")

    fun unrate(uri: String) =
      UserInteractionMutation(uri, null, "GraphqlUnrateRecipe", "unrateRecipe", "15aed56b400e4d46b224cdda1b541499c4fa5860c320e737c38d0f883e1b55f4")
  }
}
