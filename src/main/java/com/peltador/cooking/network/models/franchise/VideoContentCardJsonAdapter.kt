/*
 * Converts VideoContentCard to and from JSON with Moshi. Six fields are required and five are
 * optional. fromJson stores each value in a local chosen by the key's index in the options table,
 * and builds the card only after the object closes. It throws for a required key that is null or
 * never seen. Nested values (the crop and rendition lists, the recipe and the episode display) go
 * through delegate adapters taken from the constructor's Moshi, and toJson writes all eleven keys
 * in options order.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.network.modelslegacy.Rendition
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class VideoContentCardJsonAdapter(moshi: Moshi) : JsonAdapter<VideoContentCard>() {
    
    private val options: Options = Options.of("id", "name", "videoUrl", "videoUri", "uuid", "duration",
            "crops", "renditions", "season", "recipe", "episode_display")
    /**
     * Shared by id and duration, which are both required longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    /**
     * Shared by name, videoUrl, videoUri and uuid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")
    /**
     * Parameterized types are needed because List<HomePageCrop> and List<Rendition> cannot be
     * expressed as a plain Class.
     */
    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, HomePageCrop::class.java), emptySet(), "crops")
    private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java), emptySet(), "renditions")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "season")
    private val nullableRecipeDetailResponseAdapter: JsonAdapter<RecipeDetailResponse?> =
            moshi.adapter(RecipeDetailResponse::class.java, emptySet(), "recipe")
    private val nullableEpisodeDisplayAdapter: JsonAdapter<EpisodeDisplay?> =
            moshi.adapter(EpisodeDisplay::class.java, emptySet(), "episodeDisplay")

    /**
     * Reads one card object, and a duplicate key keeps its last value. For example, {"id": 1,
     * "name": "a"} alone gets through the loop. The constructor then throws missingProperty for
     * videoUrl, because named arguments are evaluated in order and videoUrl is the first required
     * one still null.
     */
    override fun fromJson(reader: JsonReader): VideoContentCard {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var videoUrl: String? = null
        var videoUri: String? = null
        var uuid: String? = null
        var duration: Long? = null
        var crops: List<HomePageCrop>? = null
        var renditions: List<Rendition>? = null
        var season: Int? = null
        var recipe: RecipeDetailResponse? = null
        var episodeDisplay: EpisodeDisplay? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, along with their values however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    videoUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoUrl", "videoUrl", reader)
                }
                3 -> {
                    videoUri = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUri",
                            "videoUri", reader)
                }
                4 -> {
                    uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                            "uuid", reader)
                }
                5 -> {
                    // duration is required, like id. A JSON null fails here rather than defaulting
                    // to zero.
                    duration = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                }
                6 -> {
                    // The optional fields accept both null and absence, and either way they leave
                    // the local null.
                    crops = this.nullableListOfHomePageCropAdapter.fromJson(reader)
                }
                7 -> {
                    renditions = this.nullableListOfRenditionAdapter.fromJson(reader)
                }
                8 -> {
                    season = this.nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    recipe = this.nullableRecipeDetailResponseAdapter.fromJson(reader)
                }
                10 -> {
                    episodeDisplay = this.nullableEpisodeDisplayAdapter.fromJson(reader)
                }
            }
        }
        // Called before the required-field checks, so the whole object has been consumed first.
        reader.endObject()
        return VideoContentCard(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
                videoUri = videoUri ?: throw Util.missingProperty("videoUri", "videoUri", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                crops = crops,
                renditions = renditions,
                season = season,
                recipe = recipe,
                episodeDisplay = episodeDisplay
        )
    }

    /**
     * Throws on a null card; wrap this adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value: VideoContentCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("videoUrl")
            stringAdapter.toJson(writer, value.videoUrl)
            writer.name("videoUri")
            stringAdapter.toJson(writer, value.videoUri)
            writer.name("uuid")
            stringAdapter.toJson(writer, value.uuid)
            writer.name("duration")
            longAdapter.toJson(writer, value.duration)
            // Null lists and other optional values are passed to their delegates as null. The
            // writer's serializeNulls setting decides whether they appear in the output.
            writer.name("crops")
            nullableListOfHomePageCropAdapter.toJson(writer, value.crops)
            writer.name("renditions")
            nullableListOfRenditionAdapter.toJson(writer, value.renditions)
            writer.name("season")
            nullableIntAdapter.toJson(writer, value.season)
            writer.name("recipe")
            nullableRecipeDetailResponseAdapter.toJson(writer, value.recipe)
            writer.name("episode_display")
            nullableEpisodeDisplayAdapter.toJson(writer, value.episodeDisplay)
            writer.endObject()
        }
    }

    /**
     * 38 is 21 prefix characters, plus 16 for VideoContentCard, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VideoContentCard").append(')')
    }
}
