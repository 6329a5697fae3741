/*
 * Converts FranchiseBrandingDisplay to and from a JSON object with Moshi, where all four fields
 * are optional. fromJson reads the name-value pairs in any order. It matches each name by index
 * against the options table and hands the value to a delegate adapter. Unknown names are skipped
 * together with their values. toJson writes the four names in a fixed order and passes each value,
 * null included, to its delegate.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FranchiseBrandingDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<FranchiseBrandingDisplay>() {
    /**
     * The indices 0 to 3 here must line up with the when branches in fromJson; reordering one
     * without the other would send values into the wrong fields.
     */
    private val options: Options = Options.of("title", "description", "topic",
            "image")

    /**
     * One adapter serves title, description and topic, although only "title" is given as its
     * property name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "title")

    private val nullableFranchiseImageAdapter: JsonAdapter<FranchiseImage?> =
            moshi.adapter<FranchiseImage?>(FranchiseImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): FranchiseBrandingDisplay {
        reader.beginObject()
        var title_: String? = null
        var description_: String? = null
        var topic_: String? = null
        var image_: FranchiseImage? = null
        while (reader.hasNext()) {
            // selectName gives the matched index, or -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> title_ = nullableStringAdapter.fromJson(reader)
                1 -> description_ = nullableStringAdapter.fromJson(reader)
                2 -> topic_ = nullableStringAdapter.fromJson(reader)
                3 -> image_ = nullableFranchiseImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned, so an extra "x":{...}
                    // is passed over whole rather than read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields stay null; {"title":"A"} yields null description, topic and image.
        return FranchiseBrandingDisplay(
                title = title_,
                description = description_,
                topic = topic_,
                image = image_
        )
    }

    override fun toJson(writer: JsonWriter, value_: FranchiseBrandingDisplay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("image")
        nullableFranchiseImageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the result: 21 characters for the prefix, 24 for the
     * class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(46) {
                append("GeneratedJsonAdapter(").append("FranchiseBrandingDisplay").append(')')
            }
}
