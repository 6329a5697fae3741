/*
 * Converts EditorialHomepageImageCrop to and from JSON with Moshi, and all four of its properties
 * are required. Reading loops over the object's keys, storing name and url through a string
 * adapter and width and height through an int adapter into nullable locals. An explicit null fails
 * at once, while a missing key fails only after the object closes. Writing emits the four keys in
 * a fixed order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EditorialHomepageImageCropJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditorialHomepageImageCrop>() {

    /**
     * Positions 0 to 3 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "url",
        "width",
        "height"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * This adapter uses the primitive int type and serves both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "width"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("EditorialHomepageImageCrop")
            .append(')')
    }

    /**
     * The locals start as null so the checks after endObject can tell a missing key from one that
     * was read.
     */
    override fun fromJson(reader: JsonReader): EditorialHomepageImageCrop {
        var name: String? = null
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for a non-null property, naming the property
                    // and the reader's path.
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "name", reader
                        )
                    }
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull(
                            "url", "url", reader
                        )
                    }
                }

                2 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull(
                            "width", "width", reader
                        )
                    }
                }

                3 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull(
                            "height", "height", reader
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, once all keys have been seen, and each absent key
        // throws. They run in this order, so if both name and url are absent, the error names
        // name.
        name ?: throw Util.missingProperty("name", "name", reader)
        url ?: throw Util.missingProperty("url", "url", reader)
        width ?: throw Util.missingProperty("width", "width", reader)
        height ?: throw Util.missingProperty("height", "height", reader)
        return EditorialHomepageImageCrop(
            name = name,
            url = url,
            width = width,
            height = height
        )
    }

    override fun toJson(writer: JsonWriter, value: EditorialHomepageImageCrop?) {
        // Null input is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
