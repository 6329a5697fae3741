/*
 * Converts VideoCollectionPost to and from a four-key JSON object. Three keys are required
 * (post_type, video_orientation and cards), while id may be null or missing. fromJson collects
 * values into locals chosen by each key's position in the options table, then constructs the post
 * after endObject. toJson writes the same four keys back. The cards list goes to whichever adapter
 * Moshi resolves for List<VideoContentCard>.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class VideoCollectionPostJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCollectionPost>() {
    
    /**
     * Positions 0 to 3 in this list must line up with the numbered when branches in fromJson.
     */
    private val options: Options = Options.of("post_type", "id", "video_orientation", "cards")
    /**
     * Shared by post_type and video_orientation, which are both required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "post_type")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")
    /**
     * Types.newParameterizedType builds the List<VideoContentCard> type, because a plain Class
     * object cannot carry the element type.
     */
    private val listOfVideoContentCardAdapter: JsonAdapter<List<VideoContentCard>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VideoContentCard::class.java),
                    emptySet(), "cards")

    /**
     * If a key repeats, the last value wins. An explicit null in a required field throws inside
     * the loop, while a missing required key throws after endObject.
     */
    override fun fromJson(reader: JsonReader): VideoCollectionPost {
        reader.beginObject()
        var postType: String? = null
        var id: Long? = null
        var videoOrientation: String? = null
        var cards: List<VideoContentCard>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    postType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post_type",
                            "post_type", reader)
                }
                1 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    videoOrientation = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoOrientation", "video_orientation", reader)
                }
                3 -> {
                    cards = this.listOfVideoContentCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cards", "cards", reader)
                }
            }
        }
        reader.endObject()
        // The post_type constructor parameter keeps its snake_case name, so here the Kotlin name
        // and the JSON key match.
        return VideoCollectionPost(
                post_type = postType ?: throw Util.missingProperty("post_type", "post_type", reader),
                id = id,
                videoOrientation = videoOrientation ?: throw Util.missingProperty("videoOrientation",
                        "video_orientation", reader),
                cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    /**
     * Throws on a null post instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VideoCollectionPost?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("post_type")
            stringAdapter.toJson(writer, value.post_type)
            writer.name("id")
            nullableLongAdapter.toJson(writer, value.id)
            writer.name("video_orientation")
            stringAdapter.toJson(writer, value.videoOrientation)
            writer.name("cards")
            listOfVideoContentCardAdapter.toJson(writer, value.cards)
            writer.endObject()
        }
    }

    /**
     * 41 is 21 prefix characters, plus 19 for VideoCollectionPost, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("VideoCollectionPost").append(')')
    }
}
