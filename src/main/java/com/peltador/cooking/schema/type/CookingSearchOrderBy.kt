package com.peltador.cooking.schema.type

/** The order of the server's search results, sent by its raw value. */
enum class CookingSearchOrderBy(val rawValue: String) {
  RELEVANCE("RELEVANCE"),
  RATING("RATING"),
  QUICKEST("QUICKEST"),
  FIRST_PUBLISHED("FIRST_PUBLISHED"),

  /**
   * Fallback constant for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__"),
}
