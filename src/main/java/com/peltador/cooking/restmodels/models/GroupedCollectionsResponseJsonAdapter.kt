/*
 * Converts a GroupedCollectionsResponse to and from a JSON object with six snake_case keys, each
 * holding an array. fromJson walks the object once, matches each key against the options table and
 * hands its value to one of two shared list adapters. toJson writes the six keys in a fixed order
 * through the same adapters. All six fields are required and non-null, so a missing key or a JSON
 * null stops decoding with an exception.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class GroupedCollectionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupedCollectionsResponse>() {
  /**
   * selectName returns a key's position in this list, so 3 means "cooking_guides". The when
   * branches in fromJson depend on this order, and reordering the names without renumbering them
   * would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("smart_collections",
      "user_collections", "meta_collections", "cooking_guides", "recently_viewed",
      "weekly_planning")

  /**
   * One adapter serves all five CollectionNugget list fields; only cooking_guides needs the second
   * one.
   */
  private val listOfCollectionNuggetAdapter: JsonAdapter<List<CollectionNugget>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectionNugget::class.java),
      emptySet(), "smartCollections")

  private val listOfNamedCollectionNuggetAdapter: JsonAdapter<List<NamedCollectionNugget>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NamedCollectionNugget::class.java),
      emptySet(), "cookingGuides")

  public override fun fromJson(reader: JsonReader): GroupedCollectionsResponse {
    // Every local starts as null, so a null after the loop means the key never appeared. A
    // repeated key simply overwrites the earlier value.
    var smartCollections: List<CollectionNugget>? = null
    var userCollections: List<CollectionNugget>? = null
    var metaCollections: List<CollectionNugget>? = null
    var cookingGuides: List<NamedCollectionNugget>? = null
    var recentlyViewed: List<CollectionNugget>? = null
    var weeklyPlanning: List<CollectionNugget>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds JSON null is rejected here with unexpectedNull. An
          // absent key is caught separately by missingProperty after the loop.
          smartCollections = listOfCollectionNuggetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("smartCollections", "smart_collections", reader)
        }
        1 -> {
          userCollections = listOfCollectionNuggetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userCollections", "user_collections", reader)
        }
        2 -> {
          metaCollections = listOfCollectionNuggetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("metaCollections", "meta_collections", reader)
        }
        3 -> {
          cookingGuides = listOfNamedCollectionNuggetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cookingGuides", "cooking_guides", reader)
        }
        4 -> {
          recentlyViewed = listOfCollectionNuggetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("recentlyViewed", "recently_viewed", reader)
        }
        5 -> {
          weeklyPlanning = listOfCollectionNuggetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("weeklyPlanning", "weekly_planning", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so the reader
          // lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order. If several keys are absent, smart_collections
    // is the one reported first.
    return GroupedCollectionsResponse(
        smartCollections = smartCollections ?: throw Util.missingProperty("smartCollections",
        "smart_collections", reader),
        userCollections = userCollections ?: throw Util.missingProperty("userCollections",
        "user_collections", reader),
        metaCollections = metaCollections ?: throw Util.missingProperty("metaCollections",
        "meta_collections", reader),
        cookingGuides = cookingGuides ?: throw Util.missingProperty("cookingGuides", "cooking_guides",
        reader),
        recentlyViewed = recentlyViewed ?: throw Util.missingProperty("recentlyViewed",
        "recently_viewed", reader),
        weeklyPlanning = weeklyPlanning ?: throw Util.missingProperty("weeklyPlanning",
        "weekly_planning", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: GroupedCollectionsResponse?) {
    // A null response cannot be written as this object, so encoding it fails before any output is
    // produced.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("smart_collections")
    listOfCollectionNuggetAdapter.toJson(writer, value.smartCollections)
    writer.name("user_collections")
    listOfCollectionNuggetAdapter.toJson(writer, value.userCollections)
    writer.name("meta_collections")
    listOfCollectionNuggetAdapter.toJson(writer, value.metaCollections)
    writer.name("cooking_guides")
    listOfNamedCollectionNuggetAdapter.toJson(writer, value.cookingGuides)
    writer.name("recently_viewed")
    listOfCollectionNuggetAdapter.toJson(writer, value.recentlyViewed)
    writer.name("weekly_planning")
    listOfCollectionNuggetAdapter.toJson(writer, value.weeklyPlanning)
    writer.endObject()
  }

  /**
   * The capacity of 48 is exact: 21 characters for the prefix, 26 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GroupedCollectionsResponse").append(')') }
}
