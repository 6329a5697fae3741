/*
 * Converts TrackingParams to and from a JSON object through Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each key by its index in options, decodes the value with one shared
 * nullable String adapter, skips keys it does not know, and builds the object only after the
 * closing brace. toJson writes all eight keys in a fixed order, passing even null fields to the
 * same delegate adapter.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class TrackingParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingParams>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson, so imp_id is
     * 2 and variant is 7; inserting or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "algo", "fellback", "imp_id", "isPersonalizationFailover",
        "pool", "req_id", "surface", "variant"
    )
    /**
     * One String adapter serves all eight fields; the trailing field name is only passed to Moshi
     * to describe the field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "algo")

    override fun fromJson(reader: JsonReader): TrackingParams {
        // Keys absent from the JSON leave these locals null, so an empty object {} yields a
        // TrackingParams with every property null.
        var algo: String? = null
        var fellback: String? = null
        var impId: String? = null
        var isPersonalizationFailover: String? = null
        var pool: String? = null
        var reqId: String? = null
        var surface: String? = null
        var variant: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> algo = nullableStringAdapter.fromJson(reader)
                1 -> fellback = nullableStringAdapter.fromJson(reader)
                2 -> impId = nullableStringAdapter.fromJson(reader)
                3 -> isPersonalizationFailover = nullableStringAdapter.fromJson(reader)
                4 -> pool = nullableStringAdapter.fromJson(reader)
                5 -> reqId = nullableStringAdapter.fromJson(reader)
                6 -> surface = nullableStringAdapter.fromJson(reader)
                7 -> variant = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the caller's reader positioned just after this
        // object.
        reader.endObject()
        return TrackingParams(
            algo = algo,
            fellback = fellback,
            impId = impId,
            isPersonalizationFailover = isPersonalizationFailover,
            pool = pool,
            reqId = reqId,
            surface = surface,
            variant = variant
        )
    }

    /**
     * A null argument fails here instead of producing JSON null; null output requires the
     * adapter's nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: TrackingParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options whether or not the field is null; whether
        // null-valued keys appear in the output depends on the writer's serializeNulls setting.
        writer.name("algo")
        nullableStringAdapter.toJson(writer, value_.algo)
        writer.name("fellback")
        nullableStringAdapter.toJson(writer, value_.fellback)
        writer.name("imp_id")
        nullableStringAdapter.toJson(writer, value_.impId)
        writer.name("isPersonalizationFailover")
        nullableStringAdapter.toJson(writer, value_.isPersonalizationFailover)
        writer.name("pool")
        nullableStringAdapter.toJson(writer, value_.pool)
        writer.name("req_id")
        nullableStringAdapter.toJson(writer, value_.reqId)
        writer.name("surface")
        nullableStringAdapter.toJson(writer, value_.surface)
        writer.name("variant")
        nullableStringAdapter.toJson(writer, value_.variant)
        writer.endObject()
    }

    /**
     * The capacity 36 is exactly the length of the text GeneratedJsonAdapter(TrackingParams).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TrackingParams").append(')')
    }
}
