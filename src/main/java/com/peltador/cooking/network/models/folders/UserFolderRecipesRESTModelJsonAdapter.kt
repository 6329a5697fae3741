/*
 * Converts UserFolderRecipesRESTModel to and from a JSON object with nine keys, two of which are
 * renamed (collectables_count to count, and collection_recipe_ids to recipeIds). fromJson collects
 * each value into a nullable local. If all three defaulted properties were present, it calls the
 * primary constructor directly. If any of them was absent, it calls Kotlin's synthetic defaults
 * constructor through reflection, passing a bitmask that says which defaults to apply. The other
 * six properties are required on both paths. The reflected constructor is looked up when first
 * needed and cached in constructorRef.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class UserFolderRecipesRESTModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFolderRecipesRESTModel>() {
    /**
     * These positions are the indices that selectName returns and that the when branches in
     * fromJson expect, from 0 for id to 8 for description. The list holds JSON names, not property
     * names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "url",
        "uuid", "collectables_count", "images", "collection_recipe_ids", "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "slug")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "count")

    private val listOfUserFolderImageRESTModelAdapter:
        JsonAdapter<List<UserFolderImageRESTModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserFolderImageRESTModel::class.java), emptySet(), "images")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "recipeIds")

    @Volatile
    private var constructorRef: Constructor<UserFolderRecipesRESTModel>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UserFolderRecipesRESTModel").append(')') }

    override fun fromJson(reader: JsonReader): UserFolderRecipesRESTModel {
        // Starts with every bit set. Bits 6, 7 and 8 match the parameter positions of images,
        // recipeIds and description, and each is cleared when its key is read. A bit that is still
        // set means that property should take its default.
        var mask0 = -1
        var id: Long? = null
        var slug: String? = null
        var name: String? = null
        var url: String? = null
        var uuid: String? = null
        var count: Int? = null
        var images: List<UserFolderImageRESTModel>? = null
        var recipeIds: List<Long>? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                4 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                }
                5 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "collectables_count", reader)
                }
                6 -> {
                    images = listOfUserFolderImageRESTModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    recipeIds = listOfLongAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recipeIds", "collection_recipe_ids", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present in the JSON.
        return if (mask0 == 0xfffffe3f.toInt()) {
            // The casts and the !! hold here because this branch means each defaulted local was
            // assigned, and every branch throws rather than storing a null.
            @Suppress("UNCHECKED_CAST")
            UserFolderRecipesRESTModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                count = count ?: throw Util.missingProperty("count", "collectables_count",
                    reader),
                images = images as List<UserFolderImageRESTModel>,
                recipeIds = recipeIds as List<Long>,
                description = description!!
            )
        } else {
            // The parameter types mirror the synthetic constructor: the nine properties, then an
            // Int mask, then the DefaultConstructorMarker type. If the data class's parameters
            // change, getDeclaredConstructor throws NoSuchMethodException until this list is
            // updated to match.
            val localConstructorRef = this.constructorRef
                    ?: UserFolderRecipesRESTModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Defaulted locals may still be null here. For each parameter whose mask bit is set,
            // the constructor substitutes its declared default for the argument, and the trailing
            // null fills the marker slot.
            localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                count ?: throw Util.missingProperty("count", "collectables_count", reader),
                images,
                recipeIds,
                description,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserFolderRecipesRESTModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value equals the default, so the output always
        // carries all nine keys under their JSON names.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("collectables_count")
        intAdapter.toJson(writer, value_.count)
        writer.name("images")
        listOfUserFolderImageRESTModelAdapter.toJson(writer, value_.images)
        writer.name("collection_recipe_ids")
        listOfLongAdapter.toJson(writer, value_.recipeIds)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
