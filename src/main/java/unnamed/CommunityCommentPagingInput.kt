/*
 * Holds optional GraphQL paging arguments; every field defaults to Optional.Absent, so unset
 * fields are left out rather than sent as null.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.type.CommunityCommentView

data class CommunityCommentPagingInput(
  public val first: Optional<Int> = Optional.Absent,
  public val replies: Optional<Int> = Optional.Absent,
  public val after: Optional<String?> = Optional.Absent,
  public val asc: Optional<Boolean> = Optional.Absent,
  public val view: Optional<CommunityCommentView> = Optional.Absent,
  public val collapseDepth: Optional<Int> = Optional.Absent
)
