/*
 * Reads and writes a Collection with Moshi: a required Long id, five nullable strings and an
 * optional image. fromJson tracks which of the first six keys appeared by clearing bits in mask0.
 * If all six appeared, it calls the normal constructor directly. Otherwise it calls the Kotlin
 * synthetic default-argument constructor, found by reflection and cached in constructorRef, so
 * absent parameters take their declared defaults instead of the placeholder values held in the
 * locals.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class CollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Collection>() {
    /**
     * Cached lazily on first use. Volatile makes a constructor stored by one thread visible to the
     * others. Two threads may both look it up, and each then stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Collection>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "description", "url", "uuid", "image")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "slug")

    private val nullableCollectionLinkImageCropsAdapter:
            JsonAdapter<CollectionLinkImageCrops?> = moshi.adapter(CollectionLinkImageCrops::class.java,
            emptySet(), "image")

    public override fun fromJson(reader: JsonReader): Collection {
        // 0L is only a placeholder. If "id" is absent, bit 0 stays set and the synthetic
        // constructor substitutes the declared default.
        var id: Long = 0L
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var slug: String? = null
        var name: String? = null
        var description: String? = null
        var url: String? = null
        var uuid: String? = null
        var image: CollectionLinkImageCrops? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null id throws because the property is a primitive Long.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null
                    // replaces any default value for slug.
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                // image has no bit in mask0, so whether it appears never affects which constructor
                // is chosen.
                6 -> image = nullableCollectionLinkImageCropsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0–5 cleared, meaning all six keys were seen. Example: with only "id"
        // and "name" present, mask0 = -1 & ~1 & ~4 = -6, which takes the reflective path.
        if (mask0 == -64) {
            return Collection(
                    id = id,
                    slug = slug,
                    name = name,
                    description = description,
                    url = url,
                    uuid = uuid,
                    image = image
            )
        }
        // Missing fields fall back to the constructor defaults via the synthetic constructor
        val localConstructor: Constructor<Collection> = this.constructorRef
                ?: Collection::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, CollectionLinkImageCrops::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits in mask0 tell the constructor which arguments to replace with defaults. The
        // trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(id, slug, name, description, url, uuid, image, mask0,
                null)
    }

    /**
     * Writes the properties in the same order as the options table and passes nulls to the
     * nullable adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: Collection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("image")
        nullableCollectionLinkImageCropsAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * 32 = "GeneratedJsonAdapter(" (21) + "Collection" (10) + ")" (1).
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Collection").append(')') }
}
