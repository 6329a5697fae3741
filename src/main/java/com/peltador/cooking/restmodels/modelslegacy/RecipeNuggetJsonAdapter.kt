/*
 * Converts a RecipeNugget to and from its JSON object using Moshi adapters fetched once per
 * property type when this adapter is built. Reading takes each key in turn, matches it by index
 * against the options table, hands the value to the matching adapter and keeps the result in a
 * local. Required values are checked and the object is built only after the whole JSON object is
 * consumed. A bit mask records whether the two rating keys appeared, and it decides between the
 * plain constructor and a cached reflective defaults constructor.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RecipeNuggetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeNugget>() {
  /**
   * Key order sets the index that selectName returns, so each when branch in fromJson depends on
   * it; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "byline", "content_attribution", "topNoteSigner", "has_video", "url", "image",
      "front_meta_data", "avg_rating", "num_ratings", "cooking_time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Typed as nullable, so a JSON null for content_attribution is kept as null instead of failing.
   */
  private val nullableContentAttributionAdapter: JsonAdapter<ContentAttribution?>
      = moshi.adapter(ContentAttribution::class.java,
      emptySet(), "contentAttribution")

  private val nullableTopNoteSignerLegacyAdapter: JsonAdapter<TopNoteSignerLegacy?>
      = moshi.adapter(TopNoteSignerLegacy::class.java,
      emptySet(), "topNoteSigner")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasVideo")

  private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> = moshi.adapter(ImageLegacy::class.java,
      emptySet(), "image")

  private val nullableFrontMetaAdapter: JsonAdapter<FrontMeta?> = moshi.adapter(FrontMeta::class.java,
      emptySet(), "front")

  /**
   * Boxed Int so both rating fields can hold null; one instance serves both.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageRating")

  private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter(CookingTime::class.java,
      emptySet(), "cookingTime")

  /**
   * Looked up on first need and then reused; volatile so other threads see the stored reference,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecipeNugget>? = null

  /**
   * Capacity 34 is the exact result length: 21 for the prefix, 12 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("RecipeNugget").append(')')
  }

  /**
   * Values stay null until their key is seen, so a repeated key overwrites the earlier value,
   * while an absent required key fails with missingProperty only after endObject.
   */
  override fun fromJson(reader: JsonReader): RecipeNugget {
    var id: Long? = null
    var name: String? = null
    var byline: String? = null
    var contentAttribution: ContentAttribution? = null
    var topNoteSigner: TopNoteSignerLegacy? = null
    var hasVideo: Boolean? = null
    var url: String? = null
    var image: ImageLegacy? = null
    var frontMeta: FrontMeta? = null
    var averageRating: Int? = null
    var numberOfRatings: Int? = null
    var cookingTime: CookingTime? = null
    // Bits cleared here mark the defaulted parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not in options gives -1; its name and whole value are skipped, so unknown keys
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A required field that is present but null fails at once with unexpectedNull, naming both
        // the property and its JSON key.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> byline =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline", "byline", reader)
        // Nullable fields accept JSON null and stay null when absent, without touching the mask.
        3 -> contentAttribution = nullableContentAttributionAdapter.fromJson(reader)
        4 -> topNoteSigner = nullableTopNoteSignerLegacyAdapter.fromJson(reader)
        5 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo", "has_video",
            reader)
        6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        7 -> image = nullableImageLegacyAdapter.fromJson(reader)
        8 -> frontMeta = nullableFrontMetaAdapter.fromJson(reader)
        9 -> {
          averageRating = nullableIntAdapter.fromJson(reader)
          // Clears bit 9, the position of averageRating among the constructor parameters, to
          // record that the key was present even if its value was null; bit 10 below does the same
          // for numberOfRatings.
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          numberOfRatings = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> cookingTime = cookingTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookingTime",
            "cooking_time", reader)
      }
    }
    reader.endObject()
    // -1 with bits 9 and 10 cleared is -1 - 0x600 = -1537, so this holds only when both rating
    // keys appeared; if either is missing, its bit stays set.
    if (mask0 == -1537) {
      // All parameters with defaults were present, so the primary constructor is used
      return RecipeNugget(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
          contentAttribution = contentAttribution,
          topNoteSigner = topNoteSigner,
          hasVideo = hasVideo ?: throw Util.missingProperty("hasVideo", "has_video", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          image = image,
          frontMeta = frontMeta,
          averageRating = averageRating,
          numberOfRatings = numberOfRatings,
          cookingTime = cookingTime ?: throw Util.missingProperty("cookingTime", "cooking_time", reader)
      )
    }
    // Otherwise the synthetic defaults constructor is invoked reflectively with the mask
    val localConstructor: Constructor<RecipeNugget> = this.constructorRef
        ?: RecipeNugget::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java,
            ContentAttribution::class.java, TopNoteSignerLegacy::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, ImageLegacy::class.java,
            FrontMeta::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            CookingTime::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // A rating bit that is still set makes the constructor use its own default for that rating,
    // and the trailing null fills the marker parameter; required values are checked here just as
    // on the other path.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        byline ?: throw Util.missingProperty("byline", "byline", reader),
        contentAttribution,
        topNoteSigner,
        hasVideo ?: throw Util.missingProperty("hasVideo", "has_video", reader),
        url ?: throw Util.missingProperty("url", "url", reader),
        image,
        frontMeta,
        averageRating,
        numberOfRatings,
        cookingTime ?: throw Util.missingProperty("cookingTime", "cooking_time", reader),
        mask0,
        null
    )
  }

  /**
   * Every key, including those for nullable fields, is written in the same order and under the
   * same names as options, so the output reads back with fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: RecipeNugget?) {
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
    writer.name("content_attribution")
    nullableContentAttributionAdapter.toJson(writer, value_.contentAttribution)
    writer.name("topNoteSigner")
    nullableTopNoteSignerLegacyAdapter.toJson(writer, value_.topNoteSigner)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.hasVideo)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("image")
    nullableImageLegacyAdapter.toJson(writer, value_.image)
    writer.name("front_meta_data")
    nullableFrontMetaAdapter.toJson(writer, value_.frontMeta)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.averageRating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.numberOfRatings)
    writer.name("cooking_time")
    cookingTimeAdapter.toJson(writer, value_.cookingTime)
    writer.endObject()
  }
}
