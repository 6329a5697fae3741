/*
 * Carries a search query plus an optional date and entity list, both Absent by default.
 */
package unnamed

data class CookingSearchIntentInput(
  val query: String,
  val currentDate: Optional2<String?> = Optional2.Absent,
  val entities: Optional2<List<String>?> = Optional2.Absent
)
