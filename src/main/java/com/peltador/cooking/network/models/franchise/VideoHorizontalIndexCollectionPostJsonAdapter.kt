/*
 * Converts VideoHorizontalIndexCollectionPost to and from a JSON object through Moshi. The
 * delegate adapters are resolved once from the Moshi instance in the constructor. fromJson gathers
 * each key into a local and builds the post only after the whole object is consumed, so keys may
 * arrive in any order. toJson writes the four properties in a fixed order through the same
 * delegates.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoHorizontalIndexCollectionPostJsonAdapter(moshi: Moshi) :
        JsonAdapter<VideoHorizontalIndexCollectionPost>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson must match it: 0 post_type, 1 id, 2 video_orientation, 3 seasons.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_type", "id", "video_orientation", "seasons")

    /**
     * Shared by post_type and video_orientation.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "post_type")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Built as a nested parameterized type so Moshi resolves the VideoContentCard adapter for both
     * list levels.
     */
    private val listOfListOfVideoContentCardAdapter: JsonAdapter<List<List<VideoContentCard>>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
                    VideoContentCard::class.java)), emptySet(), "seasons")

    override fun fromJson(reader: JsonReader): VideoHorizontalIndexCollectionPost {
        var postType: String? = null
        var id: Long? = null
        var videoOrientation: String? = null
        var seasons: List<List<VideoContentCard>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for post_type,
            // video_orientation or seasons throws at once, while a null id is kept.
            when (reader.selectName(options)) {
                0 -> {
                    postType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("post_type", "post_type", reader)
                }
                1 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    videoOrientation = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videoOrientation", "video_orientation", reader)
                }
                3 -> {
                    seasons = listOfListOfVideoContentCardAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("seasons", "seasons", reader)
                }
                -1 -> {
                    // Extra keys are ignored by skipping both the name and the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw missingProperty only after endObject. For
        // example, an object with only post_type and seasons fails on video_orientation, while an
        // absent id stays null.
        return VideoHorizontalIndexCollectionPost(postType ?: throw Util.missingProperty("post_type",
                "post_type", reader),
                id,
                videoOrientation ?: throw Util.missingProperty("videoOrientation",
                "video_orientation", reader),
                seasons ?: throw Util.missingProperty("seasons", "seasons", reader))
    }

    override fun toJson(writer: JsonWriter, value: VideoHorizontalIndexCollectionPost?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_type")
        stringAdapter.toJson(writer, value.post_type)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("video_orientation")
        stringAdapter.toJson(writer, value.videoOrientation)
        writer.name("seasons")
        listOfListOfVideoContentCardAdapter.toJson(writer, value.seasons)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("VideoHorizontalIndexCollectionPost").append(')')
    }
}
