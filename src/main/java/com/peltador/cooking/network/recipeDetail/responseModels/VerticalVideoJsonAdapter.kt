/*
 * Reads and writes VerticalVideo as a JSON object whose keys are the property names unchanged. One
 * string adapter serves id, title and subheader, and a long adapter serves duration. Two list
 * adapters built with iu7.I serve the optional videoRenditions and crops. fromJson gathers values
 * into nullable locals while walking the keys, then checks the required ones once the object
 * closes. toJson emits all six keys in declaration order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class VerticalVideoJsonAdapter(
    moshi: lc6
) : x15<VerticalVideo>() {

    /**
     * The branch numbers in fromJson follow this order, so inserting or reordering a name here
     * means renumbering the when branches to match.
     */
    private val options: l35 = l35.a(
            "id", "title", "subheader", "duration", "videoRenditions", "crops")

    private val stringAdapter: x15<String> = moshi.b(String::class.java, emptySet(), "id")

    private val longAdapter: x15<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "duration")

    private val nullableListOfVideoRenditionAdapter: x15<List<VideoRendition>?> =
            moshi.b(iu7.I(List::class.java, VideoRendition::class.java), emptySet(), "videoRenditions")

    private val nullableListOfCropAdapter: x15<List<Crop>?> = moshi.b(iu7.I(List::class.java, Crop::class.java),
            emptySet(), "crops")

    /**
     * The four scalar fields reject an explicit null at once via m7b.l and a missing key after
     * endObject via m7b.f. The two lists accept both null and absence. A payload with only id,
     * title, subheader and "duration": 30 yields a VerticalVideo with both lists null.
     */
    override fun fromJson(reader: JsonReader): VerticalVideo {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var subheader: String? = null
        var duration: Long? = null
        var videoRenditions: List<VideoRendition>? = null
        var crops: List<Crop>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw m7b.l("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw m7b.l("title", "title", reader)
                2 -> subheader = stringAdapter.fromJson(reader) ?: throw m7b.l("subheader", "subheader", reader)
                3 -> duration = longAdapter.fromJson(reader) ?: throw m7b.l("duration", "duration", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // videoRenditions null.
                4 -> videoRenditions = nullableListOfVideoRenditionAdapter.fromJson(reader)
                5 -> crops = nullableListOfCropAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VerticalVideo(
                id = id ?: throw m7b.f("id", "id", reader),
                title = title ?: throw m7b.f("title", "title", reader),
                subheader = subheader ?: throw m7b.f("subheader", "subheader", reader),
                duration = duration ?: throw m7b.f("duration", "duration", reader),
                videoRenditions = videoRenditions,
                crops = crops
        )
    }

    override fun toJson(writer: b45, value_: VerticalVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("id")
        stringAdapter.toJson(writer, value_.id)
        writer.J("title")
        stringAdapter.toJson(writer, value_.title)
        writer.J("subheader")
        stringAdapter.toJson(writer, value_.subheader)
        writer.J("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.J("videoRenditions")
        // The key is passed to writer.J whatever the list holds, and a null list is handed to its
        // adapter unchanged.
        nullableListOfVideoRenditionAdapter.toJson(writer, value_.videoRenditions)
        writer.J("crops")
        nullableListOfCropAdapter.toJson(writer, value_.crops)
        writer.E()
    }

    /**
     * 35 = 21 for "GeneratedJsonAdapter(" + 13 for "VerticalVideo" + 1 for ")".
     */
    override fun toString(): String = StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("VerticalVideo").append(')')
            .toString()
}
