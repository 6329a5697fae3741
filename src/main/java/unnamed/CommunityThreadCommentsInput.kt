/*
 * Holds three optional comment-thread inputs, each Absent by default, which Apollo distinguishes
 * from explicit null.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class CommunityThreadCommentsInput(
  val commentID: Optional<String> = Optional.Absent,
  val repliesOnly: Optional<Boolean?> = Optional.Absent,
  val publisherRepliesView: Optional<Boolean?> = Optional.Absent,
)
