/*
 * Converts ReporterReply to and from JSON by streaming. fromJson matches each key against a fixed
 * option list, decodes the value with a shared String, Boolean or Date adapter, and builds the
 * object only once the whole JSON object is consumed. toJson writes all seven fields in a fixed
 * order. Explicit nulls and absent keys both fail, with errors built by Moshi's Util helpers.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class ReporterReplyJsonAdapter(moshi: Moshi) : JsonAdapter<ReporterReply>() {
    /**
     * The order of these names matters, because selectName returns an index into this list and the
     * when branches depend on it: 0 is id and 6 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "avatarUrl", "name",
        "isAuthor", "isStaff", "createdAt", "url")

    /**
     * One adapter serves all four String fields: id, avatarUrl, name and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAuthor")

    /**
     * Date decoding depends on the Date adapter registered on the Moshi instance passed in.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "createdAt")

    public override fun fromJson(reader: JsonReader): ReporterReply {
        // Every field starts as null, so after the loop a null means the key never appeared.
        var id: String? = null
        var avatarUrl: String? = null
        var name: String? = null
        var isAuthor: Boolean? = null
        var isStaff: Boolean? = null
        var createdAt: Date? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in the options list.
            when (reader.selectName(options)) {
                // An explicit null fails here, so {"id": null} throws unexpectedNull at once. A
                // JSON object with no id key at all throws missingProperty after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)

                1 -> avatarUrl = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)

                2 -> name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)

                3 -> isAuthor = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isAuthor", "isAuthor", reader)

                4 -> isStaff = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isStaff", "isStaff", reader)

                5 -> createdAt = dateAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("createdAt", "createdAt", reader)

                6 -> url = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("url", "url", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the reader would be left
                    // mid-entry instead of at the next key.
                    reader.skipValue()
                }
            }
        }
        // If a key repeats, the last value read wins, because each branch simply overwrites its
        // variable.
        reader.endObject()
        // Required fields are checked in constructor order, so only the first absent key is
        // reported.
        return ReporterReply(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl",
                    reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isAuthor = isAuthor ?: throw Util.missingProperty("isAuthor", "isAuthor", reader),
            isStaff = isStaff ?: throw Util.missingProperty("isStaff", "isStaff", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    public override fun toJson(writer: JsonWriter, value: ReporterReply?) {
        // This adapter never writes JSON null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, because every property is non-null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isAuthor")
        booleanAdapter.toJson(writer, value.isAuthor)
        writer.name("isStaff")
        booleanAdapter.toJson(writer, value.isStaff)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"ReporterReply"})"
}
