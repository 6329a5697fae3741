/*
 * Converts CollectionNugget values to and from JSON objects with Moshi, mapping the keys
 * "collectables_count" and "id" onto _collectablesCount and _id. The field adapters are looked up
 * once from the Moshi instance at construction, and both directions reuse them. fromJson gathers
 * each known key into a local, whatever order the keys arrive in, and builds the object only after
 * the closing brace. toJson emits the nine keys in a fixed order.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CollectionNuggetJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionNugget>() {
    /**
     * The capacity of 38 equals the final text length: 21 characters for "GeneratedJsonAdapter(",
     * 16 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("CollectionNugget").append(')') }


    /**
     * A name's position in this list is the index that selectName returns, so "collectables_count"
     * is 0 and "images" is 8. Reordering the names without changing the when branches would send
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectables_count", "description",
            "id", "image", "name", "slug", "type", "url", "images")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
            "_collectablesCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableNumberOrStringIdAdapter: JsonAdapter<NumberOrStringId?> =
            moshi.adapter(NumberOrStringId::class.java, emptySet(), "_id")

    private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
            moshi.adapter(ImageLegacy::class.java, emptySet(), "image")

    /**
     * This one non-null adapter serves name, slug and type alike; the property name given here is
     * passed to Moshi for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableListOfCollectionNuggetImageAdapter: JsonAdapter<List<CollectionNuggetImage>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, CollectionNuggetImage::class.java),
            emptySet(), "images")

    /**
     * A nullable property ends up null whether its key is absent or explicitly null. name, slug
     * and type throw a JsonDataException in either case. If a key repeats, the later value
     * overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): CollectionNugget? {
        var _collectablesCount: Int? = null
        var description: String? = null
        var _id: NumberOrStringId? = null
        var image: ImageLegacy? = null
        var name: String? = null
        var slug: String? = null
        var type: String? = null
        var url: String? = null
        var images: List<CollectionNuggetImage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // extra keys never break parsing.
                    reader.skipValue()
                }
                0 -> _collectablesCount = nullableIntAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> _id = nullableNumberOrStringIdAdapter.fromJson(reader)
                3 -> image =
                        nullableImageLegacyAdapter.fromJson(reader)
                // An explicit JSON null for name is rejected here, while reading; an absent name
                // is caught only after endObject.
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                5 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                7 -> url = nullableStringAdapter.fromJson(reader)
                8 -> images =
                        nullableListOfCollectionNuggetImageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so an input lacking both name and type reports name.
        return CollectionNugget(
                _collectablesCount = _collectablesCount,
                description = description,
                _id = _id,
                image = image,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                url = url,
                images = images
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need null output wrap
     * this adapter with nullSafe(). Null property values still go to the nullable adapters, and
     * the writer's serializeNulls setting decides whether they appear.
     */
    public override fun toJson(writer: JsonWriter, value: CollectionNugget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collectables_count")
        nullableIntAdapter.toJson(writer, value._collectablesCount)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("id")
        nullableNumberOrStringIdAdapter.toJson(writer, value._id)

        writer.name("image")
        nullableImageLegacyAdapter.toJson(writer, value.image)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("images")
        nullableListOfCollectionNuggetImageAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
