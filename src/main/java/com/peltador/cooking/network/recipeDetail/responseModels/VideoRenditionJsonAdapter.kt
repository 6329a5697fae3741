/*
 * Converts VideoRendition to and from a JSON object with the string keys "url" and "type", using
 * one string adapter for both. fromJson scans the keys into two nullable locals and builds the
 * result after endObject. toJson writes url, then type.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class VideoRenditionJsonAdapter(
    moshi: lc6
) : x15<VideoRendition>() {

    private val options: l35 = l35.a("url", "type")

    private val stringAdapter: x15<String> = moshi.b(String::class.java, emptySet(), "url")

    /**
     * Both values are required. {"url":"a"} fails via m7b.f because type is missing, while
     * "url":null fails earlier via m7b.l. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): VideoRendition {
        reader.beginObject()

        var url: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader) ?: throw m7b.l("url", "url", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw m7b.l("type", "type", reader)
            }
        }
        reader.endObject()
        return VideoRendition(
                url = url ?: throw m7b.f("url", "url", reader),
                type = type ?: throw m7b.f("type", "type", reader)
        )
    }

    override fun toJson(writer: b45, value_: VideoRendition?) {
        // A null value_ throws before any writer call, so a nullable rendition needs the
        // nullSafe() wrapping that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("url")
        stringAdapter.toJson(writer, value_.url)
        writer.J("type")
        stringAdapter.toJson(writer, value_.type)
        writer.E()
    }

    /**
     * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "VideoRendition" + 1 for ")".
     */
    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("VideoRendition").append(')')
            .toString()
}
