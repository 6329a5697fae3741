/*
 * Describes one Apollo GraphQL mutation that unsaves a recipe by URI: it supplies the operation
 * text, name and id, writes the single uri variable, and names the adapter and root selection used
 * to read the reply. The nested classes mirror the reply shape, with Data2 holding an optional
 * UnsaveRecipe that carries optional UserInteractions and a list of Error entries. Every class
 * compares and hashes by value over its fields.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

class UnsaveRecipeMutation(val uri: String) : Operation<UnsaveRecipeMutation.Data2> {
  override fun dataAdapter(): ListAdapter<Data2> {
    val dataAdapter = UnsaveRecipeAdapter
    val stringAdapter = JsonAdapters.stringAdapter
    // Wraps UnsaveRecipeAdapter in a ListAdapter, passing false as its second argument.
    return ListAdapter<Data2>(dataAdapter, false)
  }

  override fun operationId(): String {
    return "fc838e5f1557f60e8e00ea2dfd095774ada247f4edd9ce71ffb9aba6b7f9b559"
  }

  override fun document(): String {
    // The mutation takes a required uri string and asks for the typename on each object, the
    // userInteractions uuid and each error message.
    val document = "mutation GraphqlUnsaveRecipe(\$uri: String!) { unsaveRecipe(input: { uri: \$uri } ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"
    return document
  }

  override fun rootField(): FieldSelection {
    val descriptor = UnsaveRecipeRoot.descriptor
    val type = UnsaveRecipeRoot.type
    val empty = emptyList<Selection>()
    val identifierFields = UnsaveRecipeFields.identifierFields
    // Root selection named data of the root type, with null in the third slot, empty lists in the
    // fourth and fifth, and UnsaveRecipeFields.unsaveRecipeFields last.
    return FieldSelection(
      "data",
      type,
      null,
      empty,
      empty,
      UnsaveRecipeFields.unsaveRecipeFields,
    )
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes only the uri name and its string value; withDefaultValues does not change the output.
    writer.name("uri")
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, uri)
  }

  /**
   * Two mutations are equal exactly when their uri strings are equal, matching hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is UnsaveRecipeMutation) {
      return false
    }
    val mutation = other as UnsaveRecipeMutation
    if (uri != mutation.uri) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    val result = uri.hashCode()
    return result
  }

  /**
   * Matches the operation name inside the document text.
   */
  override fun name(): String {
    return "GraphqlUnsaveRecipe"
  }

  override fun toString(): String {
    val text = StringConcat.concat("GraphqlUnsaveRecipeMutation(uri=", uri, ")")
    return text
  }

  /**
   * Top-level reply data; a null unsaveRecipe hashes to 0.
   */
  class Data2(val unsaveRecipe: UnsaveRecipe?) : Operation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is Data2) {
        return false
      }
      val data = other as Data2
      if (unsaveRecipe != data.unsaveRecipe) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      val result = if (unsaveRecipe == null) 0 else unsaveRecipe.hashCode()
      return result
    }

    override fun toString(): String {
      val text = "Data(unsaveRecipe=" + unsaveRecipe + ")"
      return text
    }
  }

  /**
   * Reply object with a typename, optional user interactions and a list of possibly null errors,
   * all three compared in equals.
   */
  class UnsaveRecipe(
    val typename: String,
    val userInteractions: UserInteractions?,
    val errors: ArrayList<Error?>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is UnsaveRecipe) {
        return false
      }
      val recipe = other as UnsaveRecipe
      if (typename != recipe.typename) {
        return false
      } else if (userInteractions != recipe.userInteractions) {
        return false
      } else if (errors != recipe.errors) {
        return false
      }
      return true
    }

    /**
     * Combines as (typename*31 + interactions or 0)*31 + errors; with a typename hash of 1, null
     * interactions and an empty list whose hash is 1, the result is (31 + 0)*31 + 1 = 962.
     */
    override fun hashCode(): Int {
      val typenameHash = typename.hashCode() * 31
      val interactions = userInteractions
      val partial = (typenameHash + (if (interactions == null) 0 else interactions.hashCode())) * 31
      return errors.hashCode() + partial
    }

    override fun toString(): String {
      val text = "UnsaveRecipe(__typename=" + typename + ", userInteractions=" + userInteractions + ", errors=" + errors + ")"
      return text
    }
  }

  class Error(val typename: String, val message: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is Error) {
        return false
      }
      val error = other as Error
      if (typename != error.typename) {
        return false
      } else if (message != error.message) {
        return false
      }
      return true
    }

    /**
     * Computes typename*31 + message, so a typename hash of 2 and a message hash of 5 give 67.
     */
    override fun hashCode(): Int {
      val typenameHash = typename.hashCode()
      val messageHash = message.hashCode()
      val multiplier = 31
      return messageHash + (typenameHash * multiplier)
    }

    override fun toString(): String {
      val text = HashCombiner.concat("Error(__typename=", typename, ", message=", message, ")")
      return text
    }
  }

  /**
   * Holds the uuid of the user interaction returned by the mutation, compared and hashed by
   * typename and uuid.
   */
  class UserInteractions(val typename: String, val uuid: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is UserInteractions) {
        return false
      }
      val interactions = other as UserInteractions
      if (typename != interactions.typename) {
        return false
      } else if (uuid != interactions.uuid) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      val typenameHash = typename.hashCode()
      val uuidHash = uuid.hashCode()
      val multiplier = 31
      // Same scheme as Error: the uuid hash plus the typename hash times 31.
      return uuidHash + (typenameHash * multiplier)
    }

    override fun toString(): String {
      val text = HashCombiner.concat("UserInteractions(__typename=", typename, ", uuid=", uuid, ")")
      return text
    }
  }
}
