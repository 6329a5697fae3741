/*
 * Describes one GraphQL query that fetches a community thread: the focus comment, up to four
 * nested levels of replies under it and, when asked for, three more comments. The caller supplies
 * the thread input and the withMoreComments flag. serializeVariables writes them as JSON
 * variables, the server runs QUERY_DOCUMENT, and adapter() decodes the response into the nested
 * Data classes. Those classes copy the document's shape level by level, so changing the selection
 * means changing the string together with the matching classes and selections.
 */
package unnamed
import com.apollographql.apollo.api.json.JsonWriter

data class GetThreadCriticalPathQuery(
    val input: CommunityThreadInput,
    val withMoreComments: Optional2<Boolean>
) : GraphQLQuery<GetThreadCriticalPathQuery.Data> {

  /**
   * The identity methods return companion constants, so every instance shares them whatever its
   * variables hold.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): FieldSelection = Companion.rootField()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    withDefaults: Boolean
  ) {
    // CommunityThreadInputAdapter writes only the fields inside the object, while the braces are
    // opened and closed here, so that call must stay between beginObject and endObject.
    writer.name("input")
    writer.beginObject()
    CommunityThreadInputAdapter.toJson(
        writer, customScalarAdapters,
        input
    )
    writer.endObject()
    writer.name("withMoreComments")
    // The flag is always written, and in the document it drives @include on moreComments.
    JsonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, withMoreComments.value)
  }

  override fun adapter(): DataObjectAdapter<Data> =
    DataObjectAdapter(GetThreadCriticalPathDataAdapter, false)

  data class Data(
    val communityThread: CommunityThread?
  ) : GraphqlData

  data class CommunityThread(
    val node: Node?,
    val moreComments: List<MoreComment>?
  )

  data class Node(
    val comment: Comment,
    val replies: List<Reply>?
  )

  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  data class Reply(
    val __typename: String,
    val replies: List<Reply1>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply1(
    val __typename: String,
    val replies: List<Reply2>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply2(
    val __typename: String,
    val replies: List<Reply3>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * The deepest reply level has no replies list, because the document stops nesting after four
   * levels.
   */
  data class Reply3(
    val __typename: String,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class MoreComment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  companion object {

    val OPERATION_NAME: String = "GetThreadCriticalPath"

    val OPERATION_ID: String =
      "7411d2acd0a6931e125214932e7caeb404c64e9f6ae3948c4eee1f481347e47b"

    val QUERY_DOCUMENT: String =
      "query GetThreadCriticalPath(\$input: CommunityThreadInput!, \$withMoreComments: Boolean! = false ) { communityThread(input: \$input) { node { comment { __typename ...graphqlComment } replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment } } } } } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }  fragment CommunityThreadNodeFragment on CommunityThreadNode { __typename comment { __typename ...graphqlComment } }"

    fun rootField(): FieldSelection {
      return FieldSelection(
        "data",
        QueryType.type,
        null,
        emptyList(),
        emptyList(),
        GetThreadCriticalPathSelections.root
      )
    }
  }
}
