/*
 * Converts NYTEntitlementDetail to and from a JSON object with three optional string fields.
 * fromJson matches each name against options and stores the value in a local variable picked by
 * the returned index, then builds the data class from those locals. toJson writes the three keys
 * in the same fixed order.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class NYTEntitlementDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NYTEntitlementDetail>() {
    /**
     * The position of each key here is the index selectName returns, and the branches 0 to 2 below
     * rely on it; reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiration_date", "free_trial_start_date", "free_trial_end_date")

    /**
     * One adapter serves all three fields, since they share the String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expirationDate")

    override fun fromJson(reader: JsonReader): NYTEntitlementDetail? {
        var expirationDate: String? = null
        var freeTrialStartDate: String? = null
        var freeTrialEndDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields in the
                    // payload don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> expirationDate = nullableStringAdapter.fromJson(reader)
                1 -> freeTrialStartDate = nullableStringAdapter.fromJson(reader)
                2 -> freeTrialEndDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required: a key absent from the input leaves its value null.
        return NYTEntitlementDetail(
                expirationDate = expirationDate,
                freeTrialStartDate = freeTrialStartDate,
                freeTrialEndDate = freeTrialEndDate
        )
    }

    override fun toJson(writer: JsonWriter, entitlementDetail: NYTEntitlementDetail?) {
        if (entitlementDetail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, entitlementDetail.expirationDate)
        writer.name("free_trial_start_date")
        nullableStringAdapter.toJson(writer, entitlementDetail.freeTrialStartDate)
        writer.name("free_trial_end_date")
        nullableStringAdapter.toJson(writer, entitlementDetail.freeTrialEndDate)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("NYTEntitlementDetail").append(')')
        return sb.toString()
    }
}
