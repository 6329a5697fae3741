/*
 * Converts a PaywallConfig to and from a JSON object with nineteen optional keys. Reading walks
 * the object's keys once and matches each against the options table. It hands each value to one of
 * five delegate adapters taken from the Moshi instance at construction, keeps the results in
 * locals, and builds the PaywallConfig only after the object is closed. Writing emits the same
 * keys in the same order through the same delegates. To add a key, the options list, the when
 * branches, the locals and the constructor arguments must all be changed in the same order.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

internal class PaywallConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaywallConfig>() {
  /**
   * The position of a name in this table is the index that selectName returns, so entry n must
   * match branch n in fromJson. There are nineteen names, from variant at 0 to
   * adaHeadlineUrgencyMessages at 18, and reordering only this list would route values into the
   * wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variant", "cookingHeaderText",
      "cookingSubheadlineText", "cookingFreeTrialHeaderText", "cookingFreeTrialSubheadlineText",
      "cookingFreeTrialMonthlyButtonSubtext", "cookingFreeTrialAnnualButtonSubtext",
      "cookingPurchaseTerms", "offersChecklist", "adaHeaderText", "adaSubheadlineText",
      "adaPurchaseTerms", "adaChecklist", "legalTerms", "savingsText", "bannerUrgencyMessages",
      "headerImageSchedules", "cookingHeadlineUrgencyMessages", "adaHeadlineUrgencyMessages")

  /**
   * One adapter serves all thirteen string fields; the "variant" argument only labels the lookup
   * in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "variant")

  /**
   * Shared by offersChecklist and adaChecklist; a parameterized List<String> type is needed
   * because List::class.java alone carries no element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "offersChecklist")

  private val nullableListOfBannerUrgencyMessageAdapter:
      JsonAdapter<List<BannerUrgencyMessage>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, BannerUrgencyMessage::class.java), emptySet(), "bannerUrgencyMessages")

  private val nullableListOfHeaderImageScheduleAdapter:
      JsonAdapter<List<HeaderImageSchedule>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      HeaderImageSchedule::class.java), emptySet(), "headerImageSchedules")

  /**
   * Serves both cookingHeadlineUrgencyMessages and adaHeadlineUrgencyMessages, although the name
   * argument mentions only the first.
   */
  private val nullableListOfHeadlineUrgencyMessageAdapter:
      JsonAdapter<List<HeadlineUrgencyMessage>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      HeadlineUrgencyMessage::class.java), emptySet(), "cookingHeadlineUrgencyMessages")

  /**
   * A capacity of 35 is the exact result length: 21 characters for the prefix with its
   * parenthesis, 13 for PaywallConfig and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaywallConfig").append(')') }

  override fun fromJson(reader: JsonReader): PaywallConfig {
    // Every field starts as null, so a key missing from the JSON gives null in the result instead
    // of an error.
    var variant: String? = null
    var cookingHeaderText: String? = null
    var cookingSubheadlineText: String? = null
    var cookingFreeTrialHeaderText: String? = null
    var cookingFreeTrialSubheadlineText: String? = null
    var cookingFreeTrialMonthlyButtonSubtext: String? = null
    var cookingFreeTrialAnnualButtonSubtext: String? = null
    var cookingPurchaseTerms: String? = null
    var offersChecklist: List<String>? = null
    var adaHeaderText: String? = null
    var adaSubheadlineText: String? = null
    var adaPurchaseTerms: String? = null
    var adaChecklist: List<String>? = null
    var legalTerms: String? = null
    var savingsText: String? = null
    var bannerUrgencyMessages: List<BannerUrgencyMessage>? = null
    var headerImageSchedules: List<HeaderImageSchedule>? = null
    var cookingHeadlineUrgencyMessages: List<HeadlineUrgencyMessage>? = null
    var adaHeadlineUrgencyMessages: List<HeadlineUrgencyMessage>? = null
    // Fails unless the next token opens an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch only reassigns its local, so if a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> variant = nullableStringAdapter.fromJson(reader)
        1 -> cookingHeaderText = nullableStringAdapter.fromJson(reader)
        2 -> cookingSubheadlineText = nullableStringAdapter.fromJson(reader)
        3 -> cookingFreeTrialHeaderText = nullableStringAdapter.fromJson(reader)
        4 -> cookingFreeTrialSubheadlineText = nullableStringAdapter.fromJson(reader)
        5 -> cookingFreeTrialMonthlyButtonSubtext = nullableStringAdapter.fromJson(reader)
        6 -> cookingFreeTrialAnnualButtonSubtext = nullableStringAdapter.fromJson(reader)
        7 -> cookingPurchaseTerms = nullableStringAdapter.fromJson(reader)
        8 -> offersChecklist = nullableListOfStringAdapter.fromJson(reader)
        9 -> adaHeaderText = nullableStringAdapter.fromJson(reader)
        10 -> adaSubheadlineText = nullableStringAdapter.fromJson(reader)
        11 -> adaPurchaseTerms = nullableStringAdapter.fromJson(reader)
        12 -> adaChecklist = nullableListOfStringAdapter.fromJson(reader)
        13 -> legalTerms = nullableStringAdapter.fromJson(reader)
        14 -> savingsText = nullableStringAdapter.fromJson(reader)
        15 -> bannerUrgencyMessages = nullableListOfBannerUrgencyMessageAdapter.fromJson(reader)
        16 -> headerImageSchedules = nullableListOfHeaderImageScheduleAdapter.fromJson(reader)
        17 -> cookingHeadlineUrgencyMessages =
            nullableListOfHeadlineUrgencyMessageAdapter.fromJson(reader)
        18 -> adaHeadlineUrgencyMessages =
            nullableListOfHeadlineUrgencyMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run first. skipValue
          // then discards the whole value, nested objects and arrays included, before the loop
          // moves on to the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just past this object for any enclosing
    // adapter.
    reader.endObject()
    // The constructor runs only once the whole object has been read, and it receives all nineteen
    // values by name.
    return PaywallConfig(
        variant = variant,
        cookingHeaderText = cookingHeaderText,
        cookingSubheadlineText = cookingSubheadlineText,
        cookingFreeTrialHeaderText = cookingFreeTrialHeaderText,
        cookingFreeTrialSubheadlineText = cookingFreeTrialSubheadlineText,
        cookingFreeTrialMonthlyButtonSubtext = cookingFreeTrialMonthlyButtonSubtext,
        cookingFreeTrialAnnualButtonSubtext = cookingFreeTrialAnnualButtonSubtext,
        cookingPurchaseTerms = cookingPurchaseTerms,
        offersChecklist = offersChecklist,
        adaHeaderText = adaHeaderText,
        adaSubheadlineText = adaSubheadlineText,
        adaPurchaseTerms = adaPurchaseTerms,
        adaChecklist = adaChecklist,
        legalTerms = legalTerms,
        savingsText = savingsText,
        bannerUrgencyMessages = bannerUrgencyMessages,
        headerImageSchedules = headerImageSchedules,
        cookingHeadlineUrgencyMessages = cookingHeadlineUrgencyMessages,
        adaHeadlineUrgencyMessages = adaHeadlineUrgencyMessages
    )
  }

  /**
   * A null config is rejected here, so callers that may pass null need the nullSafe() wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: PaywallConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and every key is written on each
    // call.
    writer.beginObject()
    writer.name("variant")
    // For a null property the delegate writes a JSON null, which the writer drops together with
    // its name unless serializeNulls is on.
    nullableStringAdapter.toJson(writer, value_.variant)
    writer.name("cookingHeaderText")
    nullableStringAdapter.toJson(writer, value_.cookingHeaderText)
    writer.name("cookingSubheadlineText")
    nullableStringAdapter.toJson(writer, value_.cookingSubheadlineText)
    writer.name("cookingFreeTrialHeaderText")
    nullableStringAdapter.toJson(writer, value_.cookingFreeTrialHeaderText)
    writer.name("cookingFreeTrialSubheadlineText")
    nullableStringAdapter.toJson(writer, value_.cookingFreeTrialSubheadlineText)
    writer.name("cookingFreeTrialMonthlyButtonSubtext")
    nullableStringAdapter.toJson(writer, value_.cookingFreeTrialMonthlyButtonSubtext)
    writer.name("cookingFreeTrialAnnualButtonSubtext")
    nullableStringAdapter.toJson(writer, value_.cookingFreeTrialAnnualButtonSubtext)
    writer.name("cookingPurchaseTerms")
    nullableStringAdapter.toJson(writer, value_.cookingPurchaseTerms)
    writer.name("offersChecklist")
    nullableListOfStringAdapter.toJson(writer, value_.offersChecklist)
    writer.name("adaHeaderText")
    nullableStringAdapter.toJson(writer, value_.adaHeaderText)
    writer.name("adaSubheadlineText")
    nullableStringAdapter.toJson(writer, value_.adaSubheadlineText)
    writer.name("adaPurchaseTerms")
    nullableStringAdapter.toJson(writer, value_.adaPurchaseTerms)
    writer.name("adaChecklist")
    nullableListOfStringAdapter.toJson(writer, value_.adaChecklist)
    writer.name("legalTerms")
    nullableStringAdapter.toJson(writer, value_.legalTerms)
    writer.name("savingsText")
    nullableStringAdapter.toJson(writer, value_.savingsText)
    writer.name("bannerUrgencyMessages")
    nullableListOfBannerUrgencyMessageAdapter.toJson(writer, value_.bannerUrgencyMessages)
    writer.name("headerImageSchedules")
    nullableListOfHeaderImageScheduleAdapter.toJson(writer, value_.headerImageSchedules)
    writer.name("cookingHeadlineUrgencyMessages")
    nullableListOfHeadlineUrgencyMessageAdapter.toJson(writer,
        value_.cookingHeadlineUrgencyMessages)
    writer.name("adaHeadlineUrgencyMessages")
    nullableListOfHeadlineUrgencyMessageAdapter.toJson(writer, value_.adaHeadlineUrgencyMessages)
    writer.endObject()
  }
}
