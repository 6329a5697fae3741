package unnamed

import com.apollographql.apollo.api.Optional

/** One newsletter product of a subscriptions update: its [code] and, when present, its opt flag. */
data class ProductInput(
  val code: String,
  val opt: Optional<Boolean> = Optional.Absent,
)
