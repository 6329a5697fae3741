/*
 * Converts RecipeBoxSearchResponse to and from JSON with Moshi. The constructor fetches one
 * delegate adapter per property type from the Moshi instance, and fromJson and toJson send each
 * key through the matching delegate. fromJson collects the values in locals and then builds the
 * object in one of two ways. When aggregations, share_link and owner were all read, it calls the
 * primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes all thirteen keys in declaration order.
 */
package com.peltador.cooking.network.models.recipebox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeBoxSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponse>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so this
     * order must match the when branches, from "id" at 0 to "owner" at 12.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "slug", "name", "filters", "description",
            "type", "url", "collectables_count", "collectables", "meta", "aggregations", "share_link", "owner")

    /**
     * One String adapter serves id, slug, name and type; the null checks in fromJson enforce that
     * they are non-null.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> =
            moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * Shared by filters, description, url and share_link, all of which may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "filters")

    private val intAdapter: JsonAdapter<kotlin.Int> =
            moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "collectables_count")

    /**
     * Built for the parameterized type List<RecipeBoxRecipe>, so Moshi reads each element with its
     * RecipeBoxRecipe adapter.
     */
    private val listOfRecipeBoxRecipeAdapter:
            JsonAdapter<kotlin.collections.List<com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe>>
            =
            moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
            com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe::class.java), kotlin.collections.emptySet(), "collectables")

    private val recipeBoxSearchResponseMetaAdapter:
            JsonAdapter<com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponseMeta>
            =
            moshi.adapter(com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponseMeta::class.java,
            kotlin.collections.emptySet(), "meta")

    private val nullableAggregationsAdapter:
            JsonAdapter<com.peltador.cooking.network.models.Aggregations?>
            =
            moshi.adapter(com.peltador.cooking.network.models.Aggregations::class.java, kotlin.collections.emptySet(),
            "aggregations")

    private val nullableFolderOwnerAdapter:
            JsonAdapter<com.peltador.cooking.network.models.recipebox.FolderOwner?>
            =
            moshi.adapter(com.peltador.cooking.network.models.recipebox.FolderOwner::class.java,
            kotlin.collections.emptySet(), "owner")

    @Volatile
    private var constructorRef: Constructor<RecipeBoxSearchResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecipeBoxSearchResponse)"
    }

    /**
     * Returns a fully built response or throws; it does not return a partly filled object.
     */
    override fun fromJson(reader: JsonReader):
            com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponse? {
        // Every local starts as null, so after the loop a null means the key never appeared, and
        // each required property then fails with missingProperty.
        var id: kotlin.String? = null
        var slug: kotlin.String? = null
        var name: kotlin.String? = null
        var filters: kotlin.String? = null
        var description: kotlin.String? = null
        var type: kotlin.String? = null
        var url: kotlin.String? = null
        var collectables_count: kotlin.Int? = null
        var collectables: kotlin.collections.List<RecipeBoxRecipe>? = null
        var meta: com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponseMeta? = null
        var aggregations: com.peltador.cooking.network.models.Aggregations? = null
        var share_link: kotlin.String? = null
        var owner: com.peltador.cooking.network.models.recipebox.FolderOwner? = null
        // Bit i stands for constructor parameter i. The value -1 starts with every bit set, and
        // reading aggregations, share_link or owner clears bit 10, 11 or 12.
        var mask0 = -1
        reader.beginObject()
        // A key that appears twice keeps its last value, because each branch overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required property fails here with unexpectedNull,
                // while a missing key is caught only after the object ends.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> slug = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("slug", "slug", reader)
                2 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                // Nullable properties without a default leave the mask alone.
                3 -> filters = this.nullableStringAdapter.fromJson(reader)
                4 -> description = this.nullableStringAdapter.fromJson(reader)
                5 -> type = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                6 -> url = this.nullableStringAdapter.fromJson(reader)
                7 -> collectables_count = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("collectables_count",
                        "collectables_count", reader)
                8 -> collectables = this.listOfRecipeBoxRecipeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("collectables",
                        "collectables", reader)
                9 -> meta = this.recipeBoxSearchResponseMetaAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("meta", "meta", reader)
                10 -> {
                    // The bit is cleared even when the value read is null, so an explicit null and
                    // an absent key both end up as null.
                    aggregations = this.nullableAggregationsAdapter.fromJson(reader)
                    // $mask value is the binary inverse of the bits set in the args
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    share_link = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    owner = this.nullableFolderOwnerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together the two calls discard the key and its whole value, including nested
                    // arrays or objects, so keys outside the options list do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        // The required-property checks come after this, once every key has been seen.
        reader.endObject()
        // All three optional properties present: call the primary constructor directly
        return if (mask0 == 0xffffe3ff.toInt()) {
            // 0xffffe3ff has only bits 10, 11 and 12 clear, so this branch runs only when all
            // three optional keys were read. Named arguments let the properties appear out of
            // declaration order here.
            RecipeBoxSearchResponse(
                    id = id ?: throw Util.missingProperty("id", "id",
                    reader),
                    slug = slug ?: throw Util.missingProperty("slug", "slug",
                    reader),
                    name = name ?: throw Util.missingProperty("name", "name",
                    reader),
                    description = description,
                    filters = filters,
                    url = url,
                    type = type ?: throw Util.missingProperty("type",
                    "type", reader),
                    collectables_count = collectables_count ?: throw
                            Util.missingProperty("collectables_count",
                            "collectables_count", reader),
                    collectables = collectables ?: throw
                            Util.missingProperty("collectables",
                            "collectables", reader),
                    meta = meta ?: throw Util.missingProperty("meta", "meta",
                    reader),
                    aggregations = aggregations,
                    share_link = share_link,
                    owner = owner
            )
        } else {
            // Example: if only aggregations was present, mask0 is 0xfffffbff, which fails the
            // check above. Bits 11 and 12 stay set, so the synthetic constructor gives share_link
            // and owner their null defaults. The lookup lists the thirteen property types in
            // declaration order, then the int mask and the DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecipeBoxSearchResponse> = this.constructorRef ?:
            RecipeBoxSearchResponse::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                    kotlin.collections.List::class.java, com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponseMeta::class.java,
                    com.peltador.cooking.network.models.Aggregations::class.java, kotlin.String::class.java,
                    com.peltador.cooking.network.models.recipebox.FolderOwner::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so later responses skip the reflective lookup.
                this.constructorRef = it
            }
            // Arguments here are positional and must follow declaration order, so filters comes
            // before description. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    slug ?: throw Util.missingProperty("slug", "slug", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    filters, description, type ?: throw
                            Util.missingProperty("type", "type", reader), url,
                    collectables_count ?: throw Util.missingProperty("collectables_count",
                            "collectables_count", reader),
                    collectables ?: throw Util.missingProperty("collectables",
                            "collectables", reader),
                    meta ?: throw Util.missingProperty("meta", "meta", reader),
                    aggregations, share_link, owner, mask0,
                    null
            )
        }
    }

    /**
     * Keys always come out in the same fixed order. Whether a null nullable property appears as a
     * null entry or is dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value: com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponse?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("slug")
        this.stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("filters")
        this.nullableStringAdapter.toJson(writer, value.filters)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("collectables_count")
        this.intAdapter.toJson(writer, value.collectables_count)
        writer.name("collectables")
        this.listOfRecipeBoxRecipeAdapter.toJson(writer, value.collectables)
        writer.name("meta")
        this.recipeBoxSearchResponseMetaAdapter.toJson(writer, value.meta)
        writer.name("aggregations")
        this.nullableAggregationsAdapter.toJson(writer, value.aggregations)
        writer.name("share_link")
        this.nullableStringAdapter.toJson(writer, value.share_link)
        writer.name("owner")
        this.nullableFolderOwnerAdapter.toJson(writer, value.owner)
        writer.endObject()
    }
}
