/*
 * Converts between JSON objects and RecipeLegacy values using adapters obtained from a Moshi
 * instance. The constructor requests one adapter per distinct field type. fromJson matches each
 * incoming key against a fixed key table and hands the value to the matching adapter. Only after
 * the closing brace does it check that all fourteen required keys were seen, and then it builds
 * the result. toJson writes the same twenty-one keys in the same order, so its output can be read
 * back by fromJson.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RecipeLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeLegacy>() {
  /**
   * selectName returns each key's position in this table, and the branches in fromJson are
   * numbered to match. Inserting or reordering a key here therefore means renumbering every branch
   * after it; for instance "yield" sits at index 19 and fills output.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribution", "uuid", "avg_rating",
      "byline", "cooking_time", "directions", "direction_metrics", "has_video", "id", "image",
      "name", "num_ratings", "nutritional_information", "parts", "part_metrics", "notes",
      "topnote", "url", "video", "yield", "content_attribution")

  /**
   * Shared by the six string keys attribution, uuid, byline, name, url and yield; the property
   * name passed here does not limit which keys it serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attribution")

  /**
   * Requests the boxed Integer type so the result can be null; both avg_rating and num_ratings
   * read and write through this one adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageRating")

  private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter(CookingTime::class.java,
      emptySet(), "cookingTime")

  private val listOfStepGroupAdapter: JsonAdapter<List<StepGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StepGroup::class.java), emptySet(),
      "stepGroups")

  /**
   * Built from the same List<StepGroup> type as listOfStepGroupAdapter; the only difference is
   * that fromJson keeps a null result from this one instead of throwing.
   */
  private val nullableListOfStepGroupAdapter: JsonAdapter<List<StepGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StepGroup::class.java),
      emptySet(), "stepGroupsMetric")

  /**
   * Boolean::class.java here and Long::class.java below are the primitive Java types, matching the
   * non-null hasVideo and id properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasVideo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
      moshi.adapter(ImageLegacy::class.java, emptySet(), "image")

  private val listOfNutritionalInformationAdapter: JsonAdapter<List<NutritionalInformation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NutritionalInformation::class.java),
      emptySet(), "nutritionalInformation")

  private val listOfIngredientGroupsAdapter: JsonAdapter<List<IngredientGroups>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IngredientGroups::class.java),
      emptySet(), "ingredientGroups")

  /**
   * Like the step-group pair, this adapter and the one above share one element type and differ
   * only in how fromJson treats null: parts is required, part_metrics is optional.
   */
  private val nullableListOfIngredientGroupsAdapter: JsonAdapter<List<IngredientGroups>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IngredientGroups::class.java),
      emptySet(), "ingredientGroupsMetric")

  private val listOfTipAdapter: JsonAdapter<List<Tip>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tip::class.java), emptySet(), "tips")

  private val topnoteAdapter: JsonAdapter<Topnote> = moshi.adapter(Topnote::class.java, emptySet(),
      "topnote")

  private val nullableVideoLegacyAdapter: JsonAdapter<VideoLegacy?> =
      moshi.adapter(VideoLegacy::class.java, emptySet(), "video")

  private val nullableRDPContentAttributionAdapter: JsonAdapter<RDPContentAttribution?> =
      moshi.adapter(RDPContentAttribution::class.java, emptySet(), "contentAttribution")

  /**
   * Returns a fixed label that names the RecipeLegacy type this adapter handles.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RecipeLegacy").append(')') }

  public override fun fromJson(reader: JsonReader): RecipeLegacy {
    // Each local stays null until its key is read, so null after the loop means the key never
    // appeared; a key that appears twice keeps its last value.
    var attribution: String? = null
    var uuid: String? = null
    var averageRating: Int? = null
    var byline: String? = null
    var cookingTime: CookingTime? = null
    var stepGroups: List<StepGroup>? = null
    var stepGroupsMetric: List<StepGroup>? = null
    var hasVideo: Boolean? = null
    var id: Long? = null
    var image: ImageLegacy? = null
    var name: String? = null
    var numberOfRatings: Int? = null
    var nutritionalInformation: List<NutritionalInformation>? = null
    var ingredientGroups: List<IngredientGroups>? = null
    var ingredientGroupsMetric: List<IngredientGroups>? = null
    var tips: List<Tip>? = null
    var topnote: Topnote? = null
    var url: String? = null
    var video: VideoLegacy? = null
    var output: String? = null
    var contentAttribution: RDPContentAttribution? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> {
            attribution = stringAdapter.fromJson(reader)
            // A required key given an explicit JSON null fails here at once, reporting the
            // reader's path, rather than waiting for the missing-key checks below.
            if (attribution == null) {
              throw unexpectedNull("attribution", "attribution", reader)
            }
        }
        1 -> {
            uuid = stringAdapter.fromJson(reader)
            if (uuid == null) {
              throw unexpectedNull("uuid", "uuid", reader)
            }
        }
        // Optional: a JSON null or an absent key both leave averageRating null, and a later null
        // overwrites an earlier number.
        2 -> {
            averageRating = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
            byline = stringAdapter.fromJson(reader)
            if (byline == null) {
              throw unexpectedNull("byline", "byline", reader)
            }
        }
        4 -> {
            cookingTime = cookingTimeAdapter.fromJson(reader)
            if (cookingTime == null) {
              throw unexpectedNull("cookingTime", "cooking_time", reader)
            }
        }
        5 -> {
            stepGroups = listOfStepGroupAdapter.fromJson(reader)
            if (stepGroups == null) {
              throw unexpectedNull("stepGroups", "directions", reader)
            }
        }
        6 -> {
            // No null check here: direction_metrics may be null or absent, unlike directions in
            // the branch above.
            stepGroupsMetric = nullableListOfStepGroupAdapter.fromJson(reader)
        }
        7 -> {
            hasVideo = booleanAdapter.fromJson(reader)
            if (hasVideo == null) {
              throw unexpectedNull("hasVideo", "has_video", reader)
            }
        }
        8 -> {
            id = longAdapter.fromJson(reader)
            if (id == null) {
              throw unexpectedNull("id", "id", reader)
            }
        }
        9 -> {
            image = nullableImageLegacyAdapter.fromJson(reader)
        }
        10 -> {
            name = stringAdapter.fromJson(reader)
            if (name == null) {
              throw unexpectedNull("name", "name", reader)
            }
        }
        11 -> {
            numberOfRatings = nullableIntAdapter.fromJson(reader)
        }
        12 -> {
            nutritionalInformation = listOfNutritionalInformationAdapter.fromJson(reader)
            if (nutritionalInformation == null) {
              throw unexpectedNull("nutritionalInformation", "nutritional_information", reader)
            }
        }
        13 -> {
            ingredientGroups = listOfIngredientGroupsAdapter.fromJson(reader)
            if (ingredientGroups == null) {
              throw unexpectedNull("ingredientGroups", "parts", reader)
            }
        }
        14 -> {
            ingredientGroupsMetric = nullableListOfIngredientGroupsAdapter.fromJson(reader)
        }
        15 -> {
            tips = listOfTipAdapter.fromJson(reader)
            if (tips == null) {
              throw unexpectedNull("tips", "notes", reader)
            }
        }
        16 -> {
            topnote = topnoteAdapter.fromJson(reader)
            if (topnote == null) {
              throw unexpectedNull("topnote", "topnote", reader)
            }
        }
        17 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
              throw unexpectedNull("url", "url", reader)
            }
        }
        18 -> {
            video = nullableVideoLegacyAdapter.fromJson(reader)
        }
        19 -> {
            // The JSON key yield fills the property output; the error names both so the message
            // matches either side.
            output = stringAdapter.fromJson(reader)
            if (output == null) {
              throw unexpectedNull("output", "yield", reader)
            }
        }
        20 -> {
            // content_attribution is one of seven optional keys, with avg_rating,
            // direction_metrics, image, num_ratings, part_metrics and video, whose branches skip
            // the null check.
            contentAttribution = nullableRDPContentAttributionAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // On -1 selectName has not consumed the name, so both the name and its whole value,
            // nested content included, must be skipped to keep the reader aligned with the next
            // key.
            reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the missing-key checks run only after the whole object is read,
    // so every key present has been seen.
    reader.endObject()
    // These checks cover the same fourteen required keys as the null checks above, this time for
    // keys that never appeared; for example, an object with no "notes" key fails at the tips
    // check.
    if (attribution == null) {
        throw missingProperty("attribution", "attribution", reader)
    }
    if (uuid == null) {
        throw missingProperty("uuid", "uuid", reader)
    }
    if (byline == null) {
        throw missingProperty("byline", "byline", reader)
    }
    if (cookingTime == null) {
        throw missingProperty("cookingTime", "cooking_time", reader)
    }
    if (stepGroups == null) {
        throw missingProperty("stepGroups", "directions", reader)
    }
    if (hasVideo == null) {
        throw missingProperty("hasVideo", "has_video", reader)
    }
    if (id == null) {
        throw missingProperty("id", "id", reader)
    }
    if (name == null) {
        throw missingProperty("name", "name", reader)
    }
    if (nutritionalInformation == null) {
        throw missingProperty("nutritionalInformation", "nutritional_information", reader)
    }
    if (ingredientGroups == null) {
        throw missingProperty("ingredientGroups", "parts", reader)
    }
    if (tips == null) {
        throw missingProperty("tips", "notes", reader)
    }
    if (topnote == null) {
        throw missingProperty("topnote", "topnote", reader)
    }
    if (url == null) {
        throw missingProperty("url", "url", reader)
    }
    if (output == null) {
        throw missingProperty("output", "yield", reader)
    }
    // Each required value was checked for null above; the seven optional ones are passed as read,
    // possibly null.
    return RecipeLegacy(
        attribution = attribution!!,
        uuid = uuid!!,
        averageRating = averageRating,
        byline = byline!!,
        cookingTime = cookingTime!!,
        stepGroups = stepGroups!!,
        stepGroupsMetric = stepGroupsMetric,
        hasVideo = hasVideo!!,
        id = id!!,
        image = image,
        name = name!!,
        numberOfRatings = numberOfRatings,
        nutritionalInformation = nutritionalInformation!!,
        ingredientGroups = ingredientGroups!!,
        ingredientGroupsMetric = ingredientGroupsMetric,
        tips = tips!!,
        topnote = topnote!!,
        url = url!!,
        video = video,
        output = output!!,
        contentAttribution = contentAttribution
    )
  }

  /**
   * Writes every key, the optional ones included, in the order of the options table, so the output
   * has the same shape fromJson expects.
   */
  public override fun toJson(writer: JsonWriter, `value`: RecipeLegacy?) {
    // A null recipe is rejected outright; writing null instead requires wrapping this adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribution")
    stringAdapter.toJson(writer, `value`.attribution)
    writer.name("uuid")
    stringAdapter.toJson(writer, `value`.uuid)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, `value`.averageRating)
    writer.name("byline")
    stringAdapter.toJson(writer, `value`.byline)
    writer.name("cooking_time")
    cookingTimeAdapter.toJson(writer, `value`.cookingTime)
    writer.name("directions")
    listOfStepGroupAdapter.toJson(writer, `value`.stepGroups)
    writer.name("direction_metrics")
    nullableListOfStepGroupAdapter.toJson(writer, `value`.stepGroupsMetric)
    writer.name("has_video")
    booleanAdapter.toJson(writer, `value`.hasVideo)
    writer.name("id")
    longAdapter.toJson(writer, `value`.id)
    writer.name("image")
    nullableImageLegacyAdapter.toJson(writer, `value`.image)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, `value`.numberOfRatings)
    writer.name("nutritional_information")
    listOfNutritionalInformationAdapter.toJson(writer, `value`.nutritionalInformation)
    writer.name("parts")
    listOfIngredientGroupsAdapter.toJson(writer, `value`.ingredientGroups)
    writer.name("part_metrics")
    nullableListOfIngredientGroupsAdapter.toJson(writer, `value`.ingredientGroupsMetric)
    writer.name("notes")
    listOfTipAdapter.toJson(writer, `value`.tips)
    writer.name("topnote")
    topnoteAdapter.toJson(writer, `value`.topnote)
    writer.name("url")
    stringAdapter.toJson(writer, `value`.url)
    writer.name("video")
    nullableVideoLegacyAdapter.toJson(writer, `value`.video)
    // The property output goes out under the key yield, mirroring branch 19 of fromJson.
    writer.name("yield")
    stringAdapter.toJson(writer, `value`.output)
    writer.name("content_attribution")
    nullableRDPContentAttributionAdapter.toJson(writer, `value`.contentAttribution)
    writer.endObject()
  }
}
