package unnamed

import java.io.IOException

/**
 * Two queries are equal only when both the input and the withMoreComments flag match, and hashCode
 * uses the same two fields.
 */
class PersistedCommentsQuery(
  val input: CommunityThreadCommentsInput,
  val withMoreComments: Optional.Present<Boolean>
) : Query<PersistedCommentsQuery.Data> {
  data class Data(
    val communityThreadComments: CommunityThreadComments?
  ) : Operation.Data

  data class CommunityThreadComments(
    val comments: ArrayList<Comment>,
    val moreComments: List<MoreComment>?
  )

  data class MoreComment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  override val operationId: String
    get() = "3f7d0b33ffdb420ccc767d7a4ed5a1f0e8e6acfa0e3c3f83fa6a10700c1b9b84"

  /**
   * moreComments is fetched only when withMoreComments is true, and at most three are asked for.
   * Field and variable names here must match the data classes and calculateVariables.
   */
  override val queryDocument: String
    get() = "query GetThreadComments(\$input: CommunityThreadCommentsInput!, \$withMoreComments: Boolean! = false ) { communityThreadComments(input: \$input) { comments { __typename ...graphqlComment } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

  override fun name(): String = "GetThreadComments"

  override fun adapter(): ObjectAdapter<Data> {
    return ObjectAdapter(CommentsDataAdapter, false)
  }

  @Throws(IOException::class)
  override fun calculateVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    writer.name("input")
    // the input object is written inline between its own braces
    writer.beginObject()
    CommunityThreadCommentsInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
    writer.name("withMoreComments")
    // withMoreComments is always Present, so its value is written whatever withDefaults says.
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, withMoreComments.value)
  }

  override fun rootField(): Field {
    return Field(
        "data",
        GraphQueryRoot.type,
        null,
        emptyList(),
        emptyList(),
        CommentsQuerySelections.root
    )
  }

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

  override fun hashCode(): Int {
    // Starting from 0 makes the result input.hashCode() * 31 + withMoreComments.hashCode().
    var hash = 0
    hash = hash * 31 + input.hashCode()
    hash = hash * 31 + withMoreComments.hashCode()
    return hash
  }

  override fun toString(): String {
    var sb = StringBuilder("GetThreadCommentsQuery(")
    sb.append("input=").append(input)
    sb.append(", ")
    sb.append("withMoreComments=").append(withMoreComments)
    sb.append(")")
    return sb.toString()
  }
}
