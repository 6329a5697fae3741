/*
 * Holds a thread id and an optional collapse depth. Equality, hash and text form use exactly these
 * two fields.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class CommunityThreadInput(
  val id: String,
  val collapseDepth: Optional<String>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommunityThreadInput) return false
    // An absent depth never equals a present one, even when the ids match.
    return !(id != other.id || collapseDepth != other.collapseDepth)
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + collapseDepth.hashCode()
    return result
  }

  override fun toString(): String {
    return "CommunityThreadInput(id=$id, collapseDepth=$collapseDepth)"
  }
}
