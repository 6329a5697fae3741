/*
 * Converts BarOneData to and from a JSON object with four keys. Reading matches each name against
 * a fixed options list, stores the value in a local, and skips unknown keys with their values.
 * Once the object closes, both list fields must have been set, while the two strings stay null
 * when absent. Writing emits the four keys in a fixed order.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class BarOneDataJsonAdapter(moshi: Moshi) : JsonAdapter<BarOneData>() {
  /**
   * The order here fixes the indexes 0 to 3 used by the when branches below.
   */
  private val options: Options = Options.of("headline", "subheadline", "scheduledHeadlines",
      "scheduledSubheadlines")

  /**
   * One adapter is shared by both string fields, even though it is created with the headline name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headline")

  /**
   * Built for the parameterized type List<ScheduleHeadline>, so element adapters come from Moshi;
   * both scheduled lists share it.
   */
  private val listOfScheduleHeadlineAdapter: JsonAdapter<List<ScheduleHeadline>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScheduleHeadline::class.java),
      emptySet(), "scheduledHeadlines")

  override fun fromJson(reader: JsonReader): BarOneData {
    var headline: String? = null
    var subheadline: String? = null
    var scheduledHeadlines: List<ScheduleHeadline>? = null
    var scheduledSubheadlines: List<ScheduleHeadline>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or missing headline leaves the local null, which the constructor accepts;
        // subheadline behaves the same.
        0 -> headline = nullableStringAdapter.fromJson(reader)
        1 -> subheadline = nullableStringAdapter.fromJson(reader)
        // A present but null list is an error at once; an empty array is accepted as an empty
        // list.
        2 -> scheduledHeadlines = listOfScheduleHeadlineAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scheduledHeadlines", "scheduledHeadlines", reader)
        3 -> scheduledSubheadlines = listOfScheduleHeadlineAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scheduledSubheadlines", "scheduledSubheadlines", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, so the whole value of an unknown key
          // is passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"headline":"A","scheduledHeadlines":[]} gets past the first list check but throws
    // here because scheduledSubheadlines was never set.
    return BarOneData(
        headline = headline,
        subheadline = subheadline,
        scheduledHeadlines = scheduledHeadlines ?: throw Util.missingProperty("scheduledHeadlines",
            "scheduledHeadlines", reader),
        scheduledSubheadlines = scheduledSubheadlines ?: throw Util.missingProperty("scheduledSubheadlines",
            "scheduledSubheadlines", reader)
    )
  }

  /**
   * Null is refused; any non-null value writes all four names.
   */
  override fun toJson(writer: JsonWriter, value: BarOneData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("subheadline")
    nullableStringAdapter.toJson(writer, value.subheadline)
    writer.name("scheduledHeadlines")
    listOfScheduleHeadlineAdapter.toJson(writer, value.scheduledHeadlines)
    writer.name("scheduledSubheadlines")
    listOfScheduleHeadlineAdapter.toJson(writer, value.scheduledSubheadlines)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BarOneData").append(')') }
}
