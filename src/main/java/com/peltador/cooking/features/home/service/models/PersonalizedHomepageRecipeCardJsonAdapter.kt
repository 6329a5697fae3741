/*
 * Converts PersonalizedHomepageRecipeCard to and from a JSON object, using one child adapter per
 * property type, each fetched from the Moshi instance once when this adapter is built. fromJson
 * reads keys in any order into nullable locals and records in mask0 whether the defaulted uri key
 * appeared. It then checks the required values and builds the card, either with the normal
 * constructor or with a cached reflective constructor that fills in the default. toJson writes all
 * thirteen keys in declaration order, and the cached constructor is the only mutable state.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.savedresponse.CookingTime
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

/**
 * Code generated from  PersonalizedHomepageRecipeCard. Please edit that Kotlin source instead.
 */
internal class PersonalizedHomepageRecipeCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalizedHomepageRecipeCard>() {
  /**
   * Key positions here are the indexes that selectName returns, so the when branches in fromJson
   * depend on this order; inserting a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "byline", "url", "uri", "image",
      "cooking_time", "user_relationship", "has_video", "type", "avg_rating", "num_ratings",
      "tracking_params")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  /**
   * Resolved once and reused for every read and write; this one adapter serves name, byline, url
   * and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Same lookup as stringAdapter; the only difference is that fromJson accepts a null from this
   * one for uri instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  private val personalizedHomepageImageAdapter: JsonAdapter<PersonalizedHomepageImage> =
      moshi.adapter(PersonalizedHomepageImage::class.java, emptySet(), "image")

  private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter(CookingTime::class.java,
      emptySet(), "cooking_time")

  private val nullablePersonalizedHomepageRecipeUserRelationshipAdapter:
      JsonAdapter<PersonalizedHomepageRecipeUserRelationship?> =
      moshi.adapter(PersonalizedHomepageRecipeUserRelationship::class.java, emptySet(), "user_relationship")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "has_video")

  /**
   * javaObjectType is the boxed Integer class, which can hold null, and this one adapter serves
   * both avg_rating and num_ratings.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "avg_rating")

  /**
   * Looked up as a String-to-String MutableMap parameterized type; tracking_params is read and
   * written through it and must not be null.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(
      MutableMap::class.java, String::class.java, String::class.java), emptySet(),
      "tracking_params")

  @Volatile
  private var constructorRef: Constructor<PersonalizedHomepageRecipeCard>? = null

  override fun fromJson(reader: JsonReader): PersonalizedHomepageRecipeCard {
    // All 32 bits start set, and only bit 4 (value 16) is ever cleared, when a uri key is read;
    // mask0 therefore ends as either -1 (uri absent) or 0xffffffef, which is -17 (uri present,
    // even as JSON null).
    var mask0 = -1
    // A null local means the key has not been read yet; for the nullable properties it may also
    // mean the JSON value was null.
    var id: Long? = null
    var name: String? = null
    var byline: String? = null
    var url: String? = null
    var uri: String? = null
    var image: PersonalizedHomepageImage? = null
    var cooking_time: CookingTime? = null
    var user_relationship: PersonalizedHomepageRecipeUserRelationship? = null
    var has_video: Boolean? = null
    var type: String? = null
    var avg_rating: Int? = null
    var num_ratings: Int? = null
    var tracking_params: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there; a
      // repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their whole value, nested objects included, so
          // extra fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        // A null from the adapter for a required property fails here at once with unexpectedNull;
        // an absent key is caught only after the loop, by missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline", "byline", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> {
          uri = nullableStringAdapter.fromJson(reader)
          // uri (bit 4) is the only parameter with a default value
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> image = personalizedHomepageImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        6 -> cooking_time = cookingTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cooking_time", "cooking_time", reader)
        // user_relationship, avg_rating and num_ratings are nullable with no default, so either a
        // JSON null or a missing key leaves them null without error.
        7 -> user_relationship =
            nullablePersonalizedHomepageRecipeUserRelationshipAdapter.fromJson(reader)
        8 -> has_video = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_video", "has_video",
            reader)
        9 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        10 -> avg_rating = nullableIntAdapter.fromJson(reader)
        11 -> num_ratings = nullableIntAdapter.fromJson(reader)
        12 -> tracking_params = mapOfStringStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tracking_params", "tracking_params", reader)
      }
    }
    reader.endObject()
    // Example: a payload containing "uri": null clears bit 4, so mask0 equals -17 and this branch
    // passes uri as null directly; a payload with no uri key keeps mask0 at -1 and takes the else
    // branch.
    if (mask0 == 0xffffffef.toInt()) {
      // Every parameter with a default was present, so the constructor is called directly
      return PersonalizedHomepageRecipeCard(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          uri = uri,
          image = image ?: throw Util.missingProperty("image", "image", reader),
          cooking_time = cooking_time ?: throw Util.missingProperty("cooking_time", "cooking_time", reader),
          user_relationship = user_relationship,
          has_video = has_video ?: throw Util.missingProperty("has_video", "has_video", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          avg_rating = avg_rating,
          num_ratings = num_ratings,
          tracking_params = tracking_params ?: throw Util.missingProperty("tracking_params", "tracking_params",
              reader)
      )
    } else {
      // Otherwise the synthetic defaults constructor is invoked reflectively
      val localConstructor: Constructor<PersonalizedHomepageRecipeCard> = this.constructorRef
          ?: PersonalizedHomepageRecipeCard::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, PersonalizedHomepageImage::class.java,
              CookingTime::class.java, PersonalizedHomepageRecipeUserRelationship::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, MutableMap::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The reflective constructor takes the thirteen properties, then the int mask and a marker
      // argument, in that order. With mask0 at -1, bit 4 is set, so the declared default of uri
      // (null) is used and the uri argument is ignored. Required values are still checked, and
      // arguments are evaluated left to right, so the earliest missing property in this list is
      // the one reported.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          byline ?: throw Util.missingProperty("byline", "byline", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          uri,
          image ?: throw Util.missingProperty("image", "image", reader),
          cooking_time ?: throw Util.missingProperty("cooking_time", "cooking_time", reader),
          user_relationship,
          has_video ?: throw Util.missingProperty("has_video", "has_video", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          avg_rating,
          num_ratings,
          tracking_params ?: throw Util.missingProperty("tracking_params", "tracking_params", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys are written with the same names as the options list, so the output can be read back by
   * fromJson; nullable properties go through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: PersonalizedHomepageRecipeCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("byline")
    stringAdapter.toJson(writer, value_.byline)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("image")
    personalizedHomepageImageAdapter.toJson(writer, value_.image)
    writer.name("cooking_time")
    cookingTimeAdapter.toJson(writer, value_.cooking_time)
    writer.name("user_relationship")
    nullablePersonalizedHomepageRecipeUserRelationshipAdapter.toJson(writer, value_.user_relationship)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.has_video)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.avg_rating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.num_ratings)
    writer.name("tracking_params")
    mapOfStringStringAdapter.toJson(writer, value_.tracking_params)
    writer.endObject()
  }

  /**
   * 52 is the exact length of the result: 21 characters for the prefix, 30 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PersonalizedHomepageRecipeCard").append(')') }
}
