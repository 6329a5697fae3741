/*
 * Reads and writes SkuSchedule JSON objects through Moshi. fromJson matches each name to an index
 * in options and collects values in local variables. After the closing brace it calls the
 * SkuSchedule constructor directly, because no property has a default. The two Long intervals are
 * required, and the four IDs end up null when absent or null. toJson writes all six properties in
 * a fixed order.
 */
package com.peltador.cooking.integrations.subauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SkuScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<SkuSchedule>() {
    /**
     * The order sets the indexes 0 to 5 that the when in fromJson matches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("startTimeInterval", "endTimeInterval", "monthlyProductID",
            "annualProductID", "adaMonthlyProductID", "adaAnnualProductID")

    /**
     * Serves both intervals. A null it reads back is rejected by the elvis throws below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "startTimeInterval")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "monthlyProductID")

    public override fun fromJson(reader: JsonReader): SkuSchedule? {
        reader.beginObject()
        // The values are boxed as Long? so that a missing interval stays null and can be detected
        // after the loop.
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var monthlyProductID: String? = null
        var annualProductID: String? = null
        var adaMonthlyProductID: String? = null
        var adaAnnualProductID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, "startTimeInterval":null throws unexpectedNull here, before the
                // object is finished.
                0 -> startTimeInterval = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
                1 -> endTimeInterval = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
                // Absent and null IDs both give null, so a schedule may carry no IDs at all.
                2 -> monthlyProductID = nullableStringAdapter.fromJson(reader)
                3 -> annualProductID = nullableStringAdapter.fromJson(reader)
                4 -> adaMonthlyProductID = nullableStringAdapter.fromJson(reader)
                5 -> adaAnnualProductID = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"startTimeInterval":1,"endTimeInterval":2} builds a schedule with four
        // null IDs, while leaving out endTimeInterval throws missingProperty here.
        return SkuSchedule(
                startTimeInterval = startTimeInterval ?: throw
                        Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
                endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
                monthlyProductID = monthlyProductID,
                annualProductID = annualProductID,
                adaMonthlyProductID = adaMonthlyProductID,
                adaAnnualProductID = adaAnnualProductID
        )
    }

    public override fun toJson(writer: JsonWriter, value: SkuSchedule?) {
        // Null values are rejected, and wrapping the adapter with nullSafe() allows them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTimeInterval")
        longAdapter.toJson(writer, value.startTimeInterval)
        writer.name("endTimeInterval")
        longAdapter.toJson(writer, value.endTimeInterval)
        // Null IDs still have their name written. The writer's serializeNulls setting decides
        // whether they appear.
        writer.name("monthlyProductID")
        nullableStringAdapter.toJson(writer, value.monthlyProductID)
        writer.name("annualProductID")
        nullableStringAdapter.toJson(writer, value.annualProductID)
        writer.name("adaMonthlyProductID")
        nullableStringAdapter.toJson(writer, value.adaMonthlyProductID)
        writer.name("adaAnnualProductID")
        nullableStringAdapter.toJson(writer, value.adaAnnualProductID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SkuSchedule)"
}
