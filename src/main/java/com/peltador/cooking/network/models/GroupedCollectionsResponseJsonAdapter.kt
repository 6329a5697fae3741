/*
 * Converts between JSON objects and GroupedCollectionsResponse using Moshi. fromJson reads the
 * object's keys once. It matches each key against options by index and keeps each decoded list in
 * a local variable. The response is built only after endObject, so all five lists must have
 * appeared with non-null values. toJson writes the same five snake_case keys in a fixed order. It
 * uses the two list adapters created once in the constructor: one serves the four CollectionNugget
 * fields and the other serves cooking_guides.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupedCollectionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupedCollectionsResponse>() {
    /**
     * The order of these names fixes the indices that fromJson matches, with user_collections as 0
     * and weekly_planning as 4. Reordering them here without changing the when branches would
     * store lists in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_collections",
            "meta_collections", "cooking_guides", "recently_viewed", "weekly_planning")

    /**
     * One instance is shared by the user, meta, recently viewed and weekly planning fields. The
     * last argument is only a field name for Moshi's lookup errors, so it does not tie the adapter
     * to userCollections.
     */
    private val listOfCollectionNuggetAdapter: JsonAdapter<List<CollectionNugget>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CollectionNugget::class.java), emptySet(), "userCollections")

    private val listOfNamedCollectionNuggetAdapter: JsonAdapter<List<NamedCollectionNugget>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NamedCollectionNugget::class.java), emptySet(), "cookingGuides")

    override fun fromJson(reader: JsonReader): GroupedCollectionsResponse {
        reader.beginObject()
        var userCollections: List<CollectionNugget>? = null
        var metaCollections: List<CollectionNugget>? = null
        var cookingGuides: List<NamedCollectionNugget>? = null
        var recentlyViewed: List<CollectionNugget>? = null
        var weeklyPlanning: List<CollectionNugget>? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for a key not
            // listed there. A key repeated in the input overwrites the value read earlier.
            when (reader.selectName(options)) {
                // A key that is present but decodes to null is rejected here at once. A key that
                // never appears is reported separately, after the object ends.
                0 -> userCollections = listOfCollectionNuggetAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userCollections", "user_collections", reader)
                1 -> metaCollections = listOfCollectionNuggetAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("metaCollections", "meta_collections", reader)
                2 -> cookingGuides = listOfNamedCollectionNuggetAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cookingGuides", "cooking_guides", reader)
                3 -> recentlyViewed = listOfCollectionNuggetAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recentlyViewed", "recently_viewed", reader)
                4 -> weeklyPlanning = listOfCollectionNuggetAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("weeklyPlanning", "weekly_planning", reader)
                else -> {
                    // An unknown key is consumed as a name and then a value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, which Kotlin evaluates left to
        // right. For example, input holding only user_collections fails on meta_collections first.
        return GroupedCollectionsResponse(
                userCollections ?: throw Util.missingProperty("userCollections",
                 "user_collections", reader),
                metaCollections ?: throw Util.missingProperty("metaCollections",
                 "meta_collections", reader),
                cookingGuides ?: throw Util.missingProperty("cookingGuides",
                 "cooking_guides", reader),
                recentlyViewed ?: throw Util.missingProperty("recentlyViewed",
                 "recently_viewed", reader),
                weeklyPlanning ?: throw Util.missingProperty("weeklyPlanning",
                 "weekly_planning", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupedCollectionsResponse?) {
        // Writing a JSON null in place of the whole object is left to a nullSafe() wrapper,
        // because this adapter only ever writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_collections")
        listOfCollectionNuggetAdapter.toJson(writer, value_.userCollections)
        writer.name("meta_collections")
        listOfCollectionNuggetAdapter.toJson(writer, value_.metaCollections)
        writer.name("cooking_guides")
        listOfNamedCollectionNuggetAdapter.toJson(writer, value_.cookingGuides)
        writer.name("recently_viewed")
        listOfCollectionNuggetAdapter.toJson(writer, value_.recentlyViewed)
        writer.name("weekly_planning")
        listOfCollectionNuggetAdapter.toJson(writer, value_.weeklyPlanning)
        writer.endObject()
    }

    /**
     * The capacity of 48 is exactly the result's length: 21 characters of GeneratedJsonAdapter(,
     * 26 of GroupedCollectionsResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GroupedCollectionsResponse").append(')')
        }
}
