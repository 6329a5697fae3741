/*
 * Maps Video to and from a JSON object keyed "id", "image", "renditions" and "related". Each field
 * has its own adapter obtained from moshi. fromJson stores matched values in nullable locals while
 * scanning the keys, then builds the Video once the object closes. toJson writes the four keys in
 * declaration order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class VideoJsonAdapter(
    moshi: lc6
) : x15<Video>() {

    private val options: l35 = l35.a("id", "image", "renditions", "related")

    private val longAdapter: x15<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableImageAdapter: x15<Image?> = moshi.b(Image::class.java, emptySet(), "image")

    private val listOfRenditionAdapter: x15<List<Rendition>> =
            moshi.b(iu7.I(List::class.java, Rendition::class.java), emptySet(), "renditions")

    private val nullableListOfRelatedAdapter: x15<List<Related>?> =
            moshi.b(iu7.I(List::class.java, Related::class.java), emptySet(), "related")

    /**
     * id and renditions are required: a null fails via m7b.l and absence fails via m7b.f. image
     * and related stay null when they are null or absent. An empty renditions array is accepted,
     * since only null is rejected.
     */
    override fun fromJson(reader: JsonReader): Video {
        reader.beginObject()

        var id: Long? = null
        var image: Image? = null
        var renditions: List<Rendition>? = null
        var related: List<Related>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw m7b.l("id", "id", reader)
                1 -> image = nullableImageAdapter.fromJson(reader)
                // The adapter is typed for a non-null list, yet the ?: still catches a null
                // result, so a JSON null here fails rather than passing through.
                2 -> renditions = listOfRenditionAdapter.fromJson(reader) ?: throw m7b.l("renditions", "renditions", reader)
                3 -> related = nullableListOfRelatedAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Video(
                id = id ?: throw m7b.f("id", "id", reader),
                image = image,
                renditions = renditions ?: throw m7b.f("renditions", "renditions", reader),
                related = related
        )
    }

    override fun toJson(writer: b45, value_: Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("id")
        longAdapter.toJson(writer, value_.id)
        writer.J("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.J("renditions")
        listOfRenditionAdapter.toJson(writer, value_.renditions)
        writer.J("related")
        nullableListOfRelatedAdapter.toJson(writer, value_.related)
        writer.E()
    }

    /**
     * 27 = 21 for "GeneratedJsonAdapter(" + 5 for "Video" + 1 for ")".
     */
    override fun toString(): String = StringBuilder(27)
            .append("GeneratedJsonAdapter(").append("Video").append(')')
            .toString()
}
