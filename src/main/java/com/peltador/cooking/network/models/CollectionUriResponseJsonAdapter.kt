/*
 * Maps CollectionUriResponse to and from a two-key JSON object. fromJson requires "id", lets "uri"
 * be absent or null, and skips any other key. toJson emits both keys in that order.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CollectionUriResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CollectionUriResponse>() {
    /**
     * The capacity of 43 is the result's length: 21 for the prefix, 21 for the type name and 1 for
     * ")".
     */
    public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("CollectionUriResponse").append(')') }


    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uri")

    public override fun fromJson(reader: JsonReader): CollectionUriResponse? {
        var id: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null id throws here, before the object ends; a missing id is
                // reported only after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> uri = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CollectionUriResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uri = uri
        )
    }

    /**
     * A null value throws rather than producing JSON null; a null uri is passed on to the nullable
     * string adapter.
     */
    public override fun toJson(writer: JsonWriter, value: CollectionUriResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
