/*
 * Converts a JSON object to and from RecipeDetailResponse with Moshi. fromJson matches each key
 * against options by index, reads the value with the adapter for its type into a local, then
 * builds the object once the whole object has been read. toJson writes the properties back under
 * the same keys, in the same order as options. Only id and name are required; every other property
 * becomes null when its key is absent or its value is null, and keys not in options are skipped.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecipeDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeDetailResponse>() {
  /**
   * selectName returns a position in this list, and the branches in fromJson depend on those
   * positions, so inserting or reordering a name shifts every branch after it. Several keys differ
   * from the property names: "directions" maps to stepGroups, "parts" to ingredientGroups, "notes"
   * to tips, and "yield" to output.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribution", "uuid",
      "avg_rating", "byline", "cooking_time", "directions", "has_video", "id", "image", "name",
      "num_ratings", "nutritional_information", "parts", "notes", "topnote", "url", "video",
      "yield", "content_attribution")

  /**
   * Each adapter is looked up once, when the class is constructed. The last argument is the
   * property name passed to Moshi with the type. This adapter is shared by attribution, uuid,
   * byline, url and output.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attribution")

  /**
   * The boxed Integer type lets a JSON null come back as null. averageRating and numberOfRatings
   * both use this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageRating")

  private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> =
      moshi.adapter(CookingTime::class.java, emptySet(), "cookingTime")

  private val nullableListOfStepGroupAdapter: JsonAdapter<List<StepGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StepGroup::class.java),
      emptySet(), "stepGroups")

  /**
   * The boxed Boolean type is used so that hasVideo can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasVideo")

  /**
   * The adapter type is not nullable because id is one of the two required properties.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  /**
   * This non-null String adapter is used only for name, which is required. The other strings use
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfNutritionalInformationAdapter:
      JsonAdapter<List<NutritionalInformation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NutritionalInformation::class.java),
      emptySet(), "nutritionalInformation")

  private val nullableListOfIngredientGroupsAdapter: JsonAdapter<List<IngredientGroups>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IngredientGroups::class.java),
      emptySet(), "ingredientGroups")

  private val nullableListOfTipAdapter: JsonAdapter<List<Tip>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tip::class.java), emptySet(),
      "tips")

  private val nullableTopnoteAdapter: JsonAdapter<Topnote?> = moshi.adapter(Topnote::class.java,
      emptySet(), "topnote")

  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
      emptySet(), "video")

  private val nullableRDPContentAttributionAdapter:
      JsonAdapter<RDPContentAttribution?> =
      moshi.adapter(RDPContentAttribution::class.java, emptySet(), "contentAttribution")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("RecipeDetailResponse").append(')')
  }

  /**
   * Every local starts as null, so a key that never appears stays null. After the object is read,
   * id and name are the only locals that are checked. When a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): RecipeDetailResponse {
    var attribution: String? = null
    var uuid: String? = null
    var averageRating: Int? = null
    var byline: String? = null
    var cookingTime: CookingTime? = null
    var stepGroups: List<StepGroup>? = null
    var hasVideo: Boolean? = null
    var id: Long? = null
    var image: Image? = null
    var name: String? = null
    var numberOfRatings: Int? = null
    var nutritionalInformation: List<NutritionalInformation>? = null
    var ingredientGroups: List<IngredientGroups>? = null
    var tips: List<Tip>? = null
    var topnote: Topnote? = null
    var url: String? = null
    var video: Video? = null
    var output: String? = null
    var contentAttribution: RDPContentAttribution? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index is the key's position in options, or -1 when the key is not in that list.
      when (reader.selectName(options)) {
        0 -> attribution = nullableStringAdapter.fromJson(reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> averageRating = nullableIntAdapter.fromJson(reader)
        3 -> byline = nullableStringAdapter.fromJson(reader)
        4 -> cookingTime = nullableCookingTimeAdapter.fromJson(reader)
        5 -> stepGroups = nullableListOfStepGroupAdapter.fromJson(reader)
        6 -> hasVideo = nullableBooleanAdapter.fromJson(reader)
        7 -> {
          // This branch handles an explicit "id": null. A key that is missing altogether is
          // reported later, by missingProperty, when the object is built.
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        8 -> image = nullableImageAdapter.fromJson(reader)
        9 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        10 -> numberOfRatings = nullableIntAdapter.fromJson(reader)
        11 -> nutritionalInformation = nullableListOfNutritionalInformationAdapter.fromJson(reader)
        12 -> ingredientGroups = nullableListOfIngredientGroupsAdapter.fromJson(reader)
        13 -> tips = nullableListOfTipAdapter.fromJson(reader)
        14 -> topnote = nullableTopnoteAdapter.fromJson(reader)
        15 -> url = nullableStringAdapter.fromJson(reader)
        16 -> video = nullableVideoAdapter.fromJson(reader)
        // The JSON key "yield" is stored as output.
        17 -> output = nullableStringAdapter.fromJson(reader)
        18 -> contentAttribution = nullableRDPContentAttributionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be consumed before its value, or the next selectName would read from the
          // wrong place.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader is left just past the object for whatever
    // reads next.
    reader.endObject()
    // Construction is where an absent required key is reported. For example, {"name":"Soup"}
    // reaches this point with id still null, so missingProperty is thrown for id.
    return RecipeDetailResponse(
        attribution = attribution,
        uuid = uuid,
        averageRating = averageRating,
        byline = byline,
        cookingTime = cookingTime,
        stepGroups = stepGroups,
        hasVideo = hasVideo,
        id = id ?: throw missingProperty("id", "id", reader),
        image = image,
        name = name ?: throw missingProperty("name", "name", reader),
        numberOfRatings = numberOfRatings,
        nutritionalInformation = nutritionalInformation,
        ingredientGroups = ingredientGroups,
        tips = tips,
        topnote = topnote,
        url = url,
        video = video,
        output = output,
        contentAttribution = contentAttribution
    )
  }

  /**
   * Every key is written, including those whose property is null. Whether a null property is
   * written as a JSON null is left to its adapter and to the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: RecipeDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribution")
    nullableStringAdapter.toJson(writer, value_.attribution)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.averageRating)
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value_.byline)
    writer.name("cooking_time")
    nullableCookingTimeAdapter.toJson(writer, value_.cookingTime)
    writer.name("directions")
    nullableListOfStepGroupAdapter.toJson(writer, value_.stepGroups)
    writer.name("has_video")
    nullableBooleanAdapter.toJson(writer, value_.hasVideo)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.numberOfRatings)
    writer.name("nutritional_information")
    nullableListOfNutritionalInformationAdapter.toJson(writer, value_.nutritionalInformation)
    writer.name("parts")
    nullableListOfIngredientGroupsAdapter.toJson(writer, value_.ingredientGroups)
    writer.name("notes")
    nullableListOfTipAdapter.toJson(writer, value_.tips)
    writer.name("topnote")
    nullableTopnoteAdapter.toJson(writer, value_.topnote)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("video")
    nullableVideoAdapter.toJson(writer, value_.video)
    writer.name("yield")
    nullableStringAdapter.toJson(writer, value_.output)
    writer.name("content_attribution")
    nullableRDPContentAttributionAdapter.toJson(writer, value_.contentAttribution)
    writer.endObject()
  }
}
