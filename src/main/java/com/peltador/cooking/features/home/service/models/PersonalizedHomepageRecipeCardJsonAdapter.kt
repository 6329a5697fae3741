package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.savedresponse.CookingTime
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * Code generated from  PersonalizedHomepageRecipeCard. Please edit that Kotlin source instead.
 */
internal class PersonalizedHomepageRecipeCardJsonAdapter(
  moshi: lc6
) : x15<PersonalizedHomepageRecipeCard>() {
  /**
   * Names are matched by position: the index selectName returns picks the branch in fromJson, so
   * adding or reordering a name means renumbering every branch.
   */
  private val options: l35 = l35.a("id", "name", "byline", "url", "uri", "image",
      "cooking_time", "user_relationship", "has_video", "type", "avg_rating", "num_ratings",
      "tracking_params")

  private val longAdapter: x15<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  private val stringAdapter: x15<String> = moshi.b(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: x15<String?> = moshi.b(String::class.java, emptySet(),
      "uri")

  private val personalizedHomepageImageAdapter: x15<PersonalizedHomepageImage> =
      moshi.b(PersonalizedHomepageImage::class.java, emptySet(), "image")

  private val cookingTimeAdapter: x15<CookingTime> = moshi.b(CookingTime::class.java,
      emptySet(), "cooking_time")

  private val nullablePersonalizedHomepageRecipeUserRelationshipAdapter:
      x15<PersonalizedHomepageRecipeUserRelationship?> =
      moshi.b(PersonalizedHomepageRecipeUserRelationship::class.java, emptySet(), "user_relationship")

  private val booleanAdapter: x15<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!,
      emptySet(), "has_video")

  /**
   * The boxed Integer type is used so JSON null reads as null; the Long and Boolean adapters use
   * primitive types, and fromJson rejects null results from them.
   */
  private val nullableIntAdapter: x15<Int?> = moshi.b(Int::class.javaObjectType,
      emptySet(), "avg_rating")

  /**
   * tracking_params is required: both an explicit null and a missing key throw in fromJson.
   */
  private val mapOfStringStringAdapter: x15<Map<String, String>> = moshi.b(iu7.I(
      MutableMap::class.java, String::class.java, String::class.java), emptySet(),
      "tracking_params")

  /**
   * Cached after the first reflective lookup; volatile makes it visible to other threads, and two
   * threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalizedHomepageRecipeCard>? = null

  override fun fromJson(reader: JsonReader): PersonalizedHomepageRecipeCard {
    // Starts with every bit set; a set bit tells the defaults constructor to use the default for
    // that parameter.
    var mask0 = -1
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
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws here, naming the field; a field that
        // is absent throws only after the whole object has been read.
        0 -> id = longAdapter.fromJson(reader) ?: throw m7b.l("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw m7b.l("name", "name", reader)
        2 -> byline = stringAdapter.fromJson(reader) ?: throw m7b.l("byline", "byline", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw m7b.l("url", "url", reader)
        4 -> {
          uri = nullableStringAdapter.fromJson(reader)
          // uri (bit 4) is the only parameter with a default value
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> image = personalizedHomepageImageAdapter.fromJson(reader) ?: throw m7b.l("image",
            "image", reader)
        6 -> cooking_time = cookingTimeAdapter.fromJson(reader)
            ?: throw m7b.l("cooking_time", "cooking_time", reader)
        // user_relationship, avg_rating and num_ratings accept null and stay null when absent;
        // neither case throws.
        7 -> user_relationship =
            nullablePersonalizedHomepageRecipeUserRelationshipAdapter.fromJson(reader)
        8 -> has_video = booleanAdapter.fromJson(reader) ?: throw m7b.l("has_video", "has_video",
            reader)
        9 -> type = stringAdapter.fromJson(reader) ?: throw m7b.l("type", "type", reader)
        10 -> avg_rating = nullableIntAdapter.fromJson(reader)
        11 -> num_ratings = nullableIntAdapter.fromJson(reader)
        12 -> tracking_params = mapOfStringStringAdapter.fromJson(reader)
            ?: throw m7b.l("tracking_params", "tracking_params", reader)
      }
    }
    reader.endObject()
    // -1 with bit 4 cleared is -17, reached only when uri was read, even as an explicit null.
    if (mask0 == 0xffffffef.toInt()) {
      // Every parameter with a default was present, so the constructor is called directly
      return PersonalizedHomepageRecipeCard(
          id = id ?: throw m7b.f("id", "id", reader),
          name = name ?: throw m7b.f("name", "name", reader),
          byline = byline ?: throw m7b.f("byline", "byline", reader),
          url = url ?: throw m7b.f("url", "url", reader),
          uri = uri,
          image = image ?: throw m7b.f("image", "image", reader),
          cooking_time = cooking_time ?: throw m7b.f("cooking_time", "cooking_time", reader),
          user_relationship = user_relationship,
          has_video = has_video ?: throw m7b.f("has_video", "has_video", reader),
          type = type ?: throw m7b.f("type", "type", reader),
          avg_rating = avg_rating,
          num_ratings = num_ratings,
          tracking_params = tracking_params ?: throw m7b.f("tracking_params", "tracking_params",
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
              m7b.c).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 so a set bit 4 selects the
      // default uri, then null for the marker parameter; the constructor lookup types must stay in
      // this same order.
      return localConstructor.newInstance(
          id ?: throw m7b.f("id", "id", reader),
          name ?: throw m7b.f("name", "name", reader),
          byline ?: throw m7b.f("byline", "byline", reader),
          url ?: throw m7b.f("url", "url", reader),
          uri,
          image ?: throw m7b.f("image", "image", reader),
          cooking_time ?: throw m7b.f("cooking_time", "cooking_time", reader),
          user_relationship,
          has_video ?: throw m7b.f("has_video", "has_video", reader),
          type ?: throw m7b.f("type", "type", reader),
          avg_rating,
          num_ratings,
          tracking_params ?: throw m7b.f("tracking_params", "tracking_params", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: b45, value_: PersonalizedHomepageRecipeCard?) {
    // A null card is refused; nullable fields go through their own nullable adapters instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property name is passed to the writer in declaration order, nullable ones included.
    writer.g()
    writer.J("id")
    longAdapter.toJson(writer, value_.id)
    writer.J("name")
    stringAdapter.toJson(writer, value_.name)
    writer.J("byline")
    stringAdapter.toJson(writer, value_.byline)
    writer.J("url")
    stringAdapter.toJson(writer, value_.url)
    writer.J("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.J("image")
    personalizedHomepageImageAdapter.toJson(writer, value_.image)
    writer.J("cooking_time")
    cookingTimeAdapter.toJson(writer, value_.cooking_time)
    writer.J("user_relationship")
    nullablePersonalizedHomepageRecipeUserRelationshipAdapter.toJson(writer, value_.user_relationship)
    writer.J("has_video")
    booleanAdapter.toJson(writer, value_.has_video)
    writer.J("type")
    stringAdapter.toJson(writer, value_.type)
    writer.J("avg_rating")
    nullableIntAdapter.toJson(writer, value_.avg_rating)
    writer.J("num_ratings")
    nullableIntAdapter.toJson(writer, value_.num_ratings)
    writer.J("tracking_params")
    mapOfStringStringAdapter.toJson(writer, value_.tracking_params)
    writer.E()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PersonalizedHomepageRecipeCard").append(')') }
}
