/*
 * Describes a GraphQL query for a community thread's comments, identified by a fixed id, an
 * operation name and its query text. serializeVariables writes the input object and the
 * withMoreComments flag. CommentsDataAdapter parses the response by reading the JSON into untyped
 * maps, then turning each comment map into a typed entry through graphqlComment. Data is only
 * read: writing it back to JSON throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.graphql.graphqlComment

class PersistedCommentsQuery(
  val input: CommunityThreadCommentsInput,
  val withMoreComments: Optional.Present<Boolean>
) : Query<PersistedCommentsQuery.Data> {
  /**
   * communityThreadComments is null when the response has no such field or a JSON null for it.
   */
  data class Data(
    val communityThreadComments: CommunityThreadComments?
  ) : Query.Data

  data class CommunityThreadComments(
    val comments: ArrayList<Comment>,
    val moreComments: List<MoreComment>?
  )

  /**
   * Same shape as Comment but a distinct type, so entries from the two lists never compare equal.
   */
  data class MoreComment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  /**
   * Returns one fixed string whatever the variables, so every instance of this query shares it.
   */
  override fun id(): String = "3f7d0b33ffdb420ccc767d7a4ed5a1f0e8e6acfa0e3c3f83fa6a10700c1b9b84"

  /**
   * moreComments is fetched only when withMoreComments is true, and at most three are asked for.
   * Field and variable names here must match the data classes and serializeVariables.
   */
  override fun document(): String =
    "query GetThreadComments(\$input: CommunityThreadCommentsInput!, \$withMoreComments: Boolean! = false ) { communityThreadComments(input: \$input) { comments { __typename ...graphqlComment } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

  override fun name(): String = "GetThreadComments"

  override fun adapter(): Adapter<Data> = CommentsDataAdapter

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Of the input fields, repliesOnly and publisherRepliesView write a Present null as an
    // explicit JSON null, while commentID's value is passed to value() as it stands.
    writer.name("input")
    // the input object is written inline between its own braces; an absent field is left out
    writer.beginObject()
    (input.commentID as? Optional.Present)?.let { writer.name("commentID").value(it.value) }
    (input.repliesOnly as? Optional.Present)?.let { present -> writer.name("repliesOnly"); present.value?.let { writer.value(it) } ?: writer.nullValue() }
    (input.publisherRepliesView as? Optional.Present)?.let { present -> writer.name("publisherRepliesView"); present.value?.let { writer.value(it) } ?: writer.nullValue() }
    writer.endObject()
    // withMoreComments is Optional.Present by type, so this flag is written on every call.
    writer.name("withMoreComments")
    writer.value(withMoreComments.value)
  }

  /**
   * The root field is named data, with type Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PersistedCommentsQuery) {
      return false
    }
    if (this.input != other.input) {
      return false
    }
    if (this.withMoreComments != other.withMoreComments) {
      return false
    }
    return true
  }

  /**
   * Starts from 0 and folds input, then withMoreComments, the two fields equals compares.
   */
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + input.hashCode()
    hash = hash * 31 + withMoreComments.hashCode()
    return hash
  }

  override fun toString(): String {
    // The label reads GetThreadCommentsQuery, not the class name.
    var sb = StringBuilder("GetThreadCommentsQuery(")
    sb.append("input=").append(input)
    sb.append(", ")
    sb.append("withMoreComments=").append(withMoreComments)
    sb.append(")")
    return sb.toString()
  }

  private object CommentsDataAdapter : Adapter<Data> {
    /**
     * A missing or non-list comments entry makes its cast fail with an exception, while a null
     * communityThreadComments gives Data with a null thread.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      @Suppress("UNCHECKED_CAST")
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      val thread = data["communityThreadComments"] as Map<*, *>?
      return Data(thread?.let {
        CommunityThreadComments(
          ArrayList((it["comments"] as List<*>).map { c -> c as Map<*, *>; Comment(c["__typename"] as String, graphqlComment(c)) }),
          (it["moreComments"] as List<*>?)?.map { c -> c as Map<*, *>; MoreComment(c["__typename"] as String, graphqlComment(c)) },
        )
      })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      throw UnsupportedOperationException("GetThreadComments data is only read")
    }
  }
}
