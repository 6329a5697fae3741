package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Specify the client context data
 */
data class ClientContext(
  /**
   * Current client name
   */
  val name: Optional<String?> = Optional.Absent,
  /**
   * Current client version
   */
  val version: Optional<String?> = Optional.Absent,
  /**
   * A list of string values that indicate capabilities of the current client
   */
  val capabilities: Optional<List<String>?> = Optional.Absent
)
