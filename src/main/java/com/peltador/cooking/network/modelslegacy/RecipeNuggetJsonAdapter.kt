/*
 * Converts RecipeNugget to and from a JSON object with Moshi. fromJson reads keys in any order
 * into local nullable holders, then checks the required ones. It builds the object with a direct
 * constructor call, or through a cached reflective constructor when a rating key was absent.
 * toJson writes all twelve keys in a fixed order through delegate adapters created once per
 * instance.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeNuggetJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeNugget>() {
  /**
   * This order sets the indices selectName returns in fromJson, from 0 for id through 11 for
   * cooking_time, so reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "byline", "content_attribution", "topNoteSigner", "has_video", "url", "image",
      "front_meta_data", "avg_rating", "num_ratings", "cooking_time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableContentAttributionAdapter: JsonAdapter<ContentAttribution?> =
      moshi.adapter<ContentAttribution?>(ContentAttribution::class.java, emptySet(),
      "contentAttribution")

  private val nullableTopNoteSignerLegacyAdapter: JsonAdapter<TopNoteSignerLegacy?> =
      moshi.adapter<TopNoteSignerLegacy?>(TopNoteSignerLegacy::class.java, emptySet(),
      "topNoteSigner")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasVideo")

  private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
      moshi.adapter<ImageLegacy?>(ImageLegacy::class.java, emptySet(), "image")

  private val nullableFrontMetaAdapter: JsonAdapter<FrontMeta?> =
      moshi.adapter<FrontMeta?>(FrontMeta::class.java, emptySet(), "front")

  /**
   * Boxed Int, so a JSON null reads as null; this one instance serves both avg_rating and
   * num_ratings.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "averageRating")

  private val cookingTimeAdapter: JsonAdapter<CookingTime> =
      moshi.adapter<CookingTime>(CookingTime::class.java, emptySet(), "cookingTime")

  /**
   * Kotlin default-argument constructor, looked up by reflection the first time it is needed and
   * reused afterwards; volatile so a stored value is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<RecipeNugget>? = null

  override fun fromJson(reader: JsonReader): RecipeNugget {
    val result: RecipeNugget

    var id: Long? = null
    var name: String? = null
    var byline: String? = null
    var contentAttribution: ContentAttribution? = null
    var topNoteSigner: TopNoteSignerLegacy? = null
    var hasVideo: Boolean? = null
    var url: String? = null
    var imageLegacy: ImageLegacy? = null
    var frontMeta: FrontMeta? = null
    var averageRating: Int? = null
    var numRatings: Int? = null
    var cookingTime: CookingTime? = null

    // A set bit tells that constructor to use the declared default for the parameter at that
    // index; -1 sets every bit, and only bits 9 and 10 are ever cleared.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a required key holding JSON null fails here,
      // while a missing one fails after the loop.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline",
            "byline", reader)
        // Nullable holders accept JSON null; if the key never appears they stay null and null is
        // passed.
        3 -> contentAttribution = nullableContentAttributionAdapter.fromJson(reader)
        4 -> topNoteSigner = nullableTopNoteSignerLegacyAdapter.fromJson(reader)
        5 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo",
            "has_video", reader)
        6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        7 -> imageLegacy = nullableImageLegacyAdapter.fromJson(reader)
        8 -> frontMeta = nullableFrontMetaAdapter.fromJson(reader)
        9 -> {
          averageRating = nullableIntAdapter.fromJson(reader)
          // Clears bit 9 (0x200 = 512), averageRating's parameter index, so the value read, even a
          // null, replaces the default.
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          numRatings = nullableIntAdapter.fromJson(reader)
          // Clears bit 10 (0x400 = 1024) for numberOfRatings in the same way.
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> cookingTime = cookingTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cookingTime", "cooking_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -1537 is -1 - 512 - 1024, meaning both rating keys were read, so every argument is known and
    // the plain constructor is used; with only avg_rating present mask0 is -513 and the else
    // branch runs.
    if (mask0 == -1537) {
      result = RecipeNugget(id ?: throw Util.missingProperty("id", "id",
          reader), name ?: throw Util.missingProperty("name", "name", reader),
          byline ?: throw Util.missingProperty("byline", "byline", reader),
          contentAttribution, topNoteSigner, hasVideo ?: throw Util.missingProperty("hasVideo",
          "has_video", reader), url ?: throw Util.missingProperty("url", "url", reader),
          imageLegacy, frontMeta, averageRating, numRatings, cookingTime ?: throw Util
          .missingProperty("cookingTime", "cooking_time", reader)
      )
    } else {
      var localConstructor = constructorRef

      if (localConstructor == null) {
        // The twelve property types in declaration order, then the Int mask and the marker; this
        // list must change whenever RecipeNugget's constructor does.
        localConstructor = RecipeNugget::class.java.getDeclaredConstructor(Long::class
            .java, String::class.java, String::class.java, ContentAttribution::class
            .java, TopNoteSignerLegacy::class.java, Boolean::class.java, String::class
            .java, ImageLegacy::class.java, FrontMeta::class.java, Int::class
            .javaObjectType, Int::class.javaObjectType, CookingTime::class.java, Int::class
            .java, Util.DEFAULT_CONSTRUCTOR_MARKER)

        constructorRef = localConstructor
      }

      // The set bits in mask0 make the constructor supply the null default for each absent rating
      // key; the trailing null fills the marker slot.
      result = localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), name ?: throw Util
          .missingProperty("name", "name", reader), byline ?: throw Util.missingProperty("byline",
          "byline", reader), contentAttribution, topNoteSigner, hasVideo ?: throw Util
          .missingProperty("hasVideo", "has_video", reader), url ?: throw Util
          .missingProperty("url", "url", reader), imageLegacy, frontMeta, averageRating, numRatings,
          cookingTime ?: throw Util.missingProperty("cookingTime", "cooking_time",
          reader), mask0, null)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value: RecipeNugget?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, even for null values; whether a null pair actually appears depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("byline")
    stringAdapter.toJson(writer, value.byline)
    writer.name("content_attribution")
    nullableContentAttributionAdapter.toJson(writer, value.contentAttribution)
    writer.name("topNoteSigner")
    nullableTopNoteSignerLegacyAdapter.toJson(writer, value.topNoteSigner)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value.hasVideo)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("image")
    nullableImageLegacyAdapter.toJson(writer, value.image)
    writer.name("front_meta_data")
    nullableFrontMetaAdapter.toJson(writer, value.front)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value.averageRating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value.numberOfRatings)
    writer.name("cooking_time")
    cookingTimeAdapter.toJson(writer, value.cookingTime)
    writer.endObject()
  }

  /**
   * Capacity 34 equals the length of the returned text, so the builder never grows.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RecipeNugget").append(')')
    }
}
