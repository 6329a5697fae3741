/*
 * Converts a folder JSON object to and from UserFolderRecipesRESTModel with Moshi, mapping JSON
 * keys such as collectables_count and collection_recipe_ids onto Kotlin property names. fromJson
 * reads keys in any order into nullable locals through delegate adapters for each value type, then
 * checks that the six required values are present. A bit mask records whether images and recipe
 * ids arrived. When both did, the primary constructor is called directly; otherwise a defaults
 * constructor, found by reflection, receives the mask so the model's own defaults fill the gaps.
 * toJson writes every property back under its JSON key.
 */
package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class UserFolderRecipesRESTModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserFolderRecipesRESTModel>() {

    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson rely on indices 0 to 7 matching these keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "slug",
        "name",
        "url",
        "uuid",
        "collectables_count",
        "images",
        "collection_recipe_ids"
    )

    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * One adapter serves all four string properties: slug, name, url and uuid.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "slug"
    )

    /**
     * Reads collectables_count, which the model stores as count.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "count"
    )

    private val listOfUserFolderImageRESTModelAdapter = moshi.adapter<List<UserFolderImageRESTModel>>(
        Types.newParameterizedType(
            List::class.java,
            UserFolderImageRESTModel::class.java
        ),
        emptySet(),
        "images"
    )

    /**
     * Elements use the boxed Long type because list entries are objects, unlike the primitive type
     * used for id.
     */
    private val listOfLongAdapter = moshi.adapter<List<Long>>(
        Types.newParameterizedType(
            List::class.java,
            Long::class.javaObjectType
        ),
        emptySet(),
        "recipeIds"
    )

    /**
     * Caches the defaults constructor after its first reflective lookup in fromJson; volatile so
     * that a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<UserFolderRecipesRESTModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserFolderRecipesRESTModel)"
    }

    override fun fromJson(reader: JsonReader): UserFolderRecipesRESTModel {
        var _id: Long? = null
        var _slug: String? = null
        var _name: String? = null
        var _url: String? = null
        var _uuid: String? = null
        var _count: Int? = null
        var _images: List<UserFolderImageRESTModel>? = null
        var _recipeIds: List<Long>? = null
        // Every bit starts set. Bits 6 and 7 (0x40 and 0x80) stand for images and recipe ids and
        // are cleared once each is read. A bit still set later tells the defaults constructor to
        // use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val m = longAdapter.fromJson(reader)
                    if (m == null) {
                        // A JSON null for a required key fails at once, naming both the property
                        // and the JSON key, instead of waiting for the missing-property check.
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    } else {
                        _id = m
                    }
                }
                1 -> {
                    val m = stringAdapter.fromJson(reader)
                    if (m == null) {
                        throw Util.unexpectedNull(
                            "slug",
                            "slug",
                            reader
                        )
                    } else {
                        _slug = m
                    }
                }
                2 -> {
                    val m = stringAdapter.fromJson(reader)
                    if (m == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    } else {
                        _name = m
                    }
                }
                3 -> {
                    val m = stringAdapter.fromJson(reader)
                    if (m == null) {
                        throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader
                        )
                    } else {
                        _url = m
                    }
                }
                4 -> {
                    val m = stringAdapter.fromJson(reader)
                    if (m == null) {
                        throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader
                        )
                    } else {
                        _uuid = m
                    }
                }
                5 -> {
                    val m = intAdapter.fromJson(reader)
                    if (m == null) {
                        // Example: "collectables_count": null is reported as property count at
                        // JSON key collectables_count.
                        throw Util.unexpectedNull(
                            "count",
                            "collectables_count",
                            reader
                        )
                    } else {
                        _count = m
                    }
                }
                6 -> {
                    val m = listOfUserFolderImageRESTModelAdapter.fromJson(reader)
                    if (m == null) {
                        throw Util.unexpectedNull(
                            "images",
                            "images",
                            reader
                        )
                    } else {
                        _images = m
                    }
                    // Reached only after a non-null list was stored, because a null throws above,
                    // so a cleared bit 6 means _images is set.
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    val m = listOfLongAdapter.fromJson(reader)
                    if (m == null) {
                        throw Util.unexpectedNull(
                            "recipeIds",
                            "collection_recipe_ids",
                            reader
                        )
                    } else {
                        _recipeIds = m
                    }
                    // Same rule for recipe ids: bit 7 is cleared only after a non-null list is
                    // stored.
                    mask = mask and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the reader sits at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Missing required keys are reported only after the whole object is consumed.
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used.
        if (mask == 0xffffff3f.toInt()) {
            // Example: with both lists read, mask is -1 with bits 6 and 7 cleared, which is
            // 0xffffff3f. If images was absent, mask is 0xffffff7f and the else branch runs. Any
            // of the six required values still null here throws a missing-property error.
            val id = _id ?: throw Util.missingProperty("id", "id", reader)

            val slug = _slug ?: throw Util.missingProperty("slug", "slug", reader)

            val name = _name ?: throw Util.missingProperty("name", "name", reader)

            val url = _url ?: throw Util.missingProperty("url", "url", reader)

            val uuid = _uuid ?: throw Util.missingProperty("uuid", "uuid", reader)

            val count = _count ?: throw Util.missingProperty("count", "collectables_count", reader)

            // The casts hold because mask equality shows that both lists were assigned.
            return UserFolderRecipesRESTModel(
                id,
                slug,
                name,
                url,
                uuid,
                count,
                _images as List<UserFolderImageRESTModel>,
                _recipeIds as List<Long>
            )
        } else {
            // Synthetic defaults constructor: the mask tells which properties take their default value.
            val localConstructor: Constructor<UserFolderRecipesRESTModel>? = constructorRef
                ?: UserFolderRecipesRESTModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }

            // Required properties have no defaults, so this branch checks them the same way.
            val id = _id ?: throw Util.missingProperty("id", "id", reader)

            val slug = _slug ?: throw Util.missingProperty("slug", "slug", reader)

            val name = _name ?: throw Util.missingProperty("name", "name", reader)

            val url = _url ?: throw Util.missingProperty("url", "url", reader)

            val uuid = _uuid ?: throw Util.missingProperty("uuid", "uuid", reader)

            val count = _count ?: throw Util.missingProperty("count", "collectables_count", reader)

            // Arguments follow the lookup's parameter order: the eight properties, then the mask,
            // then null for the marker parameter. A null _images or _recipeIds is passed as it is,
            // and the model's default replaces it because its bit is still set.
            return localConstructor!!.newInstance(
            id,
            slug,
            name,
            url,
            uuid,
            count,
            _images,
            _recipeIds,
            mask,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserFolderRecipesRESTModel?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eight properties in a fixed order, each under its JSON key rather than its
        // Kotlin name, matching the keys that fromJson reads.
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
        writer.endObject()
    }
}
