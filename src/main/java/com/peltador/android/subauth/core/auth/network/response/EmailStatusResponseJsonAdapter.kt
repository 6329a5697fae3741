/*
 * Converts EmailStatusResponse to and from a JSON object whose one recognized member, "data", is
 * handled by a Moshi adapter for EmailStatusResponseData. Reading walks the object's names and
 * builds the response only after the object is closed. Writing emits an object holding just the
 * "data" member.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmailStatusResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmailStatusResponse>() {
    /**
     * The only key read is "data"; every other key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved once at construction, so every read and write reuses the same nested adapter.
     */
    private val emailStatusResponseDataAdapter: JsonAdapter<EmailStatusResponseData> =
            moshi.adapter(EmailStatusResponseData::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): EmailStatusResponse? {
        var data: EmailStatusResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options, or -1 if it is absent; index 0 is
            // "data". If "data" appears twice, the later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.emailStatusResponseDataAdapter.fromJson(reader)
                    // A present "data" key holding null is rejected rather than kept.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A response without a "data" key fails, so the returned object always holds non-null
        // data.
        return EmailStatusResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: EmailStatusResponse?) {
        // A null value is rejected before anything reaches the writer, so no partial object is
        // started.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        } else {
            writer.beginObject()
            writer.name("data")
            this.emailStatusResponseDataAdapter.toJson(writer, value_.data)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        // 41 = "GeneratedJsonAdapter(" (21) + "EmailStatusResponse" (19) + ")" (1).
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("EmailStatusResponse").append(')')
        }
    }
}
