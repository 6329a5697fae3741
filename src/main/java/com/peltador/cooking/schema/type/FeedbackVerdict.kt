package com.peltador.cooking.schema.type

/** The schema's verdict on an AI search carousel or recommendation, sent by its raw value. */
enum class FeedbackVerdict(val rawValue: String) {
  POSITIVE("POSITIVE"),
  NEGATIVE("NEGATIVE"),

  /**
   * Fallback constant for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): FeedbackVerdict = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
