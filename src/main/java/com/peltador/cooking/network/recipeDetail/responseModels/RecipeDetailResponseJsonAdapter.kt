/*
 * Converts between JSON recipe-detail objects and RecipeDetailResponse values, using Moshi's
 * JsonReader for reading and a b45 writer for writing. The constructor builds one typed x15
 * adapter per value type from the lc6 it receives, and fromJson and toJson both reuse these
 * adapters; several JSON keys share one adapter. fromJson matches each key to its index in the
 * options table and keeps each value in a local variable. It also records in a bitmask whether the
 * two defaulted fields were read, then builds the result through the primary constructor or a
 * cached reflective constructor that fills defaults, and finally applies geo. toJson writes every
 * key in the options order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.network.models.NumberOrStringId
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * Its only mutable member is constructorRef, so one instance serves every fromJson and toJson
 * call.
 */
class RecipeDetailResponseJsonAdapter(moshi: lc6) :
    x15<RecipeDetailResponse>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered by that position: 0 is attribution, 29 is suggestions (stored as collections), and 30
   * is geo. Inserting or reordering a key shifts every later index, so the branches must be
   * renumbered with it.
   */
  private val options = l35.a(
      "attribution",
      "uuid",
      "avg_rating",
      "byline",
      "cooking_time",
      "directions",
      "direction_metrics",
      "has_video",
      "id",
      "image",
      "name",
      "num_ratings",
      "nutritional_information",
      "parts",
      "part_metrics",
      "notes",
      "topnote",
      "url",
      "video",
      "yield",
      "content_attribution",
      "tag_categories",
      "collection_ids",
      "vertical_video",
      "scaled_yields",
      "scaled_parts",
      "scaled_part_metrics",
      "scaled_directions",
      "scaled_direction_metrics",
      "suggestions",
      "geo"
  )

  /**
   * Shared by attribution, byline, name, url, yield and geo, for both reading and writing.
   */
  private val stringAdapter: x15<String> = moshi.b(
      String::class.java, emptySet(),
      "attribution"
  )

  private val recipeUriAdapter: x15<RecipeUri> =
    moshi.b(RecipeUri::class.java,
        emptySet(), "recipeUri"
    )

  /**
   * Used for both avg_rating and num_ratings. It is requested as the boxed Integer type, which
   * matches its Int? declaration and the Int::class.javaObjectType slots in the reflective
   * constructor lookup.
   */
  private val nullableIntAdapter: x15<Int?> =
    moshi.b(Int::class.javaObjectType,
        emptySet(), "averageRating"
    )

  private val cookingTimeAdapter: x15<CookingTime> =
    moshi.b(CookingTime::class.java,
        emptySet(), "cookingTime"
    )

  /**
   * Requested with the same list type as the next field, and only the declared Kotlin type
   * differs. fromJson throws when this one yields null but accepts null from the other.
   */
  private val listOfStepGroupAdapter: x15<List<StepGroup>> =
      moshi.b(
          iu7.I(List::class.java, StepGroup::class.java),
      emptySet(), "stepGroups")

  private val nullableListOfStepGroupAdapter: x15<List<StepGroup>?> =
      moshi.b(
          iu7.I(List::class.java, StepGroup::class.java),
      emptySet(), "stepGroupsMetric")

  /**
   * booleanAdapter and longAdapter back hasVideo and id, which the reflective lookup passes as
   * primitive boolean and long.
   */
  private val booleanAdapter: x15<Boolean> = moshi.b(
      Boolean::class.java, emptySet(),
      "hasVideo"
  )

  private val longAdapter: x15<Long> = moshi.b(
      Long::class.java, emptySet(),
      "id"
  )

  private val nullableImageAdapter: x15<Image?> =
    moshi.b(Image::class.java,
        emptySet(), "image"
    )



      private val listOfNutritionalInformationAdapter: x15<List<NutritionalInformation>> = moshi.b(
          iu7.I(List::class.java, NutritionalInformation::class.java),
          emptySet(), "nutritionalInformation")

  private val listOfIngredientGroupsAdapter: x15<List<IngredientGroups>> = moshi.b(
          iu7.I(List::class.java, IngredientGroups::class.java), emptySet(), "ingredientGroups")


  private val nullableListOfIngredientGroupsAdapter: x15<List<IngredientGroups>?> = moshi.b(
          iu7.I(List::class.java, IngredientGroups::class.java), emptySet(), "ingredientGroupsMetric")

  private val listOfTipAdapter: x15<List<Tip>> =
      moshi.b(
          iu7.I(List::class.java, Tip::class.java),
      emptySet(), "tips")

  private val topnoteAdapter: x15<Topnote> =
          moshi.b(Topnote::class.java, emptySet(), "topnote")

  private val nullableVideoAdapter: x15<Video?> = moshi.b(
       Video::class.java, emptySet(), "video")

  private val nullableRDPContentAttributionAdapter: x15<RDPContentAttribution?> =
          moshi.b(RDPContentAttribution::class.java, emptySet(), "contentAttribution")

  private val nullableListOfTagCategoryAdapter: x15<List<TagCategory>?> =
          moshi.b(iu7.I(List::class.java, TagCategory::class.java), emptySet(), "tagCategories")

  /**
   * The list read here goes into the constructor's _collectionIds parameter, one of the two
   * parameters tracked in mask0.
   */
  private val listOfNumberOrStringIdAdapter: x15<List<NumberOrStringId>> =
      moshi.b(
          iu7.I(List::class.java, NumberOrStringId::class.java),
          emptySet(), "_collectionIds")

  private val nullableVerticalVideoAdapter: x15<VerticalVideo?> =
          moshi.b(VerticalVideo::class.java, emptySet(), "verticalVideo")

  private val nullableListOfScaledYieldsAdapter: x15<List<ScaledYields>?> =
          moshi.b(iu7.I(List::class.java, ScaledYields::class.java),
                  emptySet(), "scaledYields")

  private val nullableListOfScaledIngredientGroupsAdapter: x15<List<ScaledIngredientGroups>?> =
          moshi.b(iu7.I(List::class.java, ScaledIngredientGroups::class.java),
                  emptySet(), "scaledIngredientGroups")

  private val nullableListOfScaledStepGroupsAdapter: x15<List<ScaledStepGroups>?> =
          moshi.b(iu7.I(List::class.java, ScaledStepGroups::class.java),
                  emptySet(), "scaledGroups")

  /**
   * Serves the JSON key suggestions, whose value is stored as collections.
   */
  private val nullableListOfRecipeDetailCollectionAdapter: x15<List<RecipeDetailCollection>?> = moshi.b(iu7.I(List::class.java, RecipeDetailCollection::class.java), emptySet(), "collections")

  @Volatile
  private var constructorRef: Constructor<RecipeDetailResponse>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(RecipeDetailResponse)"
  }

  /**
   * Required values are checked at two points. A key whose value reads as null throws m7b.l at
   * once. A required key that never appears throws m7b.f when the result is built. A repeated key
   * overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): RecipeDetailResponse {
    var attribution: String? = null
    var recipeUri: RecipeUri? = null
    var averageRating: Int? = null
    var byline: String? = null
    var cookingTime: CookingTime? = null
    var stepGroups: List<StepGroup>? = null
    var stepGroupsMetric: List<StepGroup>? = null
    var hasVideo: Boolean? = null
    var id: Long? = null
    var image: Image? = null
    var name: String? = null
    var numberOfRatings: Int? = null
    var nutritionalInformation: List<NutritionalInformation>? = null
    var ingredientGroups: List<IngredientGroups>? = null
    var ingredientGroupsMetric: List<IngredientGroups>? = null
    var tips: List<Tip>? = null
    var topnote: Topnote? = null
    var url: String? = null
    var video: Video? = null
    var `yield`: String? = null
    var contentAttribution: RDPContentAttribution? = null
    var tagCategories: List<TagCategory>? = null
    var collectionIds: List<NumberOrStringId>? = null
    var verticalVideo: VerticalVideo? = null
    var scaledYields: List<ScaledYields>? = null
    var scaledIngredientGroups: List<ScaledIngredientGroups>? = null
    var scaledIngredientGroupsMetric: List<ScaledIngredientGroups>? = null
    var scaledGroups: List<ScaledStepGroups>? = null
    var scaledGroupMetrics: List<ScaledStepGroups>? = null
    var collections: List<RecipeDetailCollection>? = null
    var geo: String? = null
    // Bit set for every parameter with a default value; a cleared bit means the value was read
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // The result is the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value are skipped, so the next loop pass starts on the
          // following key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attribution = stringAdapter.fromJson(reader) ?: throw m7b.l(
              "attribution", "attribution", reader
          )
        }
        1 -> {
          recipeUri = recipeUriAdapter.fromJson(reader) ?: throw m7b.l(
              "recipeUri", "uuid", reader
          )
        }
        2 -> {
          // A null or absent avg_rating leaves averageRating null without error, and num_ratings
          // below behaves the same way.
          averageRating = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          byline = stringAdapter.fromJson(reader) ?: throw m7b.l(
              "byline", "byline",
              reader
          )
        }
        4 -> {
          cookingTime = cookingTimeAdapter.fromJson(reader) ?: throw m7b.l(
              "cookingTime", "cooking_time", reader
          )
        }
        5 -> {
          stepGroups = listOfStepGroupAdapter.fromJson(reader) ?: throw m7b.l(
              "stepGroups", "directions", reader)
        }
        6 -> {
          stepGroupsMetric = nullableListOfStepGroupAdapter.fromJson(reader)
        }
        7 -> {
          hasVideo = booleanAdapter.fromJson(reader) ?: throw m7b.l(
              "hasVideo", "has_video", reader
          )
        }
        8 -> {
          id = longAdapter.fromJson(reader) ?: throw m7b.l("id", "id", reader)
        }
        9 -> {
          image = nullableImageAdapter.fromJson(reader)
        }
        10 -> {
          name = stringAdapter.fromJson(reader) ?: throw m7b.l("name", "name", reader)
        }
        11 -> {
          numberOfRatings = nullableIntAdapter.fromJson(reader)
        }
        12 -> {
          nutritionalInformation = listOfNutritionalInformationAdapter.fromJson(reader) ?: throw m7b.l("nutritionalInformation", "nutritional_information", reader)
        }
        13 -> {
          ingredientGroups = listOfIngredientGroupsAdapter.fromJson(reader) ?: throw m7b.l("ingredientGroups", "parts", reader)
        }
        14 -> {
          ingredientGroupsMetric = nullableListOfIngredientGroupsAdapter.fromJson(reader)
        }
        15 -> {
          tips = listOfTipAdapter.fromJson(reader) ?: throw m7b.l(
              "tips", "notes", reader
          )
        }
        16 -> {
          topnote = topnoteAdapter.fromJson(reader) ?: throw m7b.l("topnote", "topnote", reader)
        }
        17 -> {
          url = stringAdapter.fromJson(reader) ?: throw m7b.l("url", "url", reader)
        }
        18 -> {
          video = nullableVideoAdapter.fromJson(reader)
        }
        19 -> {
          `yield` = stringAdapter.fromJson(reader) ?: throw m7b.l(
              "yield_", "yield",
              reader
          )
        }
        20 -> {
          contentAttribution = nullableRDPContentAttributionAdapter.fromJson(reader)
        }
        21 -> {
          // Even a JSON null clears bit 21 (0x00200000). An explicit null therefore passes null
          // instead of the default, while an absent key keeps the default.
          tagCategories = nullableListOfTagCategoryAdapter.fromJson(reader)
          // tagCategories was read
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // Bit 22 (0x00400000) is cleared only after a non-null list is assigned, because a null
          // throws first.
          collectionIds = listOfNumberOrStringIdAdapter.fromJson(reader) ?: throw m7b.l("_collectionIds", "collection_ids", reader)
          // _collectionIds was read
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          verticalVideo = nullableVerticalVideoAdapter.fromJson(reader)
        }
        24 -> {
          scaledYields = nullableListOfScaledYieldsAdapter.fromJson(reader)
        }
        25 -> {
          scaledIngredientGroups = nullableListOfScaledIngredientGroupsAdapter.fromJson(reader)
        }
        26 -> {
          scaledIngredientGroupsMetric = nullableListOfScaledIngredientGroupsAdapter.fromJson(reader)
        }
        27 -> {
          scaledGroups = nullableListOfScaledStepGroupsAdapter.fromJson(reader)
        }
        28 -> {
          scaledGroupMetrics = nullableListOfScaledStepGroupsAdapter.fromJson(reader)
        }
        29 -> {
          // The suggestions key fills collections.
          collections = nullableListOfRecipeDetailCollectionAdapter.fromJson(reader)
        }
        30 -> {
          // geo is not a constructor argument here, so it is held aside and applied after the
          // object exists.
          geo = stringAdapter.fromJson(reader) ?: throw m7b.l("geo", "geo", reader)
        }
      }
    }
    // The result is built only after the whole object has been read. A missing required key is
    // therefore reported at the end of the object, not where it would have appeared.
    reader.endObject()
    val result: RecipeDetailResponse
    // Worked example: -1 and 0xffdfffff and 0xffbfffff gives 0xff9fffff. This branch therefore
    // runs only when both tag_categories and collection_ids appeared; if either is missing, its
    // bit stays set and the else branch fills the default. The cast of collectionIds cannot fail
    // here, because bit 22 is cleared only after it holds a non-null list.
    if (mask0 == 0xff9fffff.toInt()) {
      // Every parameter with a default value was present, so the primary constructor is used
      result = RecipeDetailResponse(
          attribution = attribution ?: throw m7b.f(
              "attribution", "attribution", reader
          ),
          recipeUri = recipeUri ?: throw m7b.f("recipeUri", "uuid", reader),
          averageRating = averageRating,
          byline = byline ?: throw m7b.f("byline", "byline",
              reader
          ),
          cookingTime = cookingTime ?: throw m7b.f(
              "cookingTime", "cooking_time", reader
          ),
          stepGroups = stepGroups ?: throw m7b.f("stepGroups", "directions", reader),
          stepGroupsMetric = stepGroupsMetric,
          hasVideo = hasVideo ?: throw m7b.f("hasVideo", "has_video", reader),
          id = id ?: throw m7b.f("id", "id", reader),
          image = image,
          name = name ?: throw m7b.f("name", "name", reader),
          numberOfRatings = numberOfRatings,
          nutritionalInformation = nutritionalInformation ?: throw m7b.f("nutritionalInformation", "nutritional_information", reader),
          ingredientGroups = ingredientGroups ?: throw m7b.f("ingredientGroups", "parts", reader),
          ingredientGroupsMetric = ingredientGroupsMetric,
          tips = tips ?: throw m7b.f("tips", "notes", reader),
          topnote = topnote ?: throw m7b.f("topnote", "topnote", reader),
          url = url ?: throw m7b.f("url", "url", reader),
          video = video,
          `yield` = `yield` ?: throw m7b.f("yield_", "yield", reader),
          contentAttribution = contentAttribution,
          tagCategories = tagCategories,
          _collectionIds = collectionIds as List<NumberOrStringId>,
          verticalVideo = verticalVideo,
          scaledYields = scaledYields,
          scaledIngredientGroups = scaledIngredientGroups,
          scaledIngredientGroupsMetric = scaledIngredientGroupsMetric,
          scaledGroups = scaledGroups,
          scaledGroupMetrics = scaledGroupMetrics,
          collections = collections)
    } else {
      // Missing values are filled in by the synthetic constructor that applies the defaults
      val localConstructor: Constructor<RecipeDetailResponse> = this.constructorRef
          ?: RecipeDetailResponse::class.java.getDeclaredConstructor(
              String::class.java,
              RecipeUri::class.java,
              Int::class.javaObjectType,
              String::class.java,
              CookingTime::class.java,
              List::class.java,
              List::class.java,
              Boolean::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Image::class.java,
              String::class.java,
              Int::class.javaObjectType,
              List::class.java,
              List::class.java,
              List::class.java,
              List::class.java,
              Topnote::class.java,
              String::class.java,
              Video::class.java,
              String::class.java,
              RDPContentAttribution::class.java,
              List::class.java,
              List::class.java,
              VerticalVideo::class.java,
              List::class.java,
              List::class.java,
              List::class.java,
              List::class.java,
              List::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              m7b.c
          ).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter order exactly, followed by mask0 and a trailing
      // null. With bit 21 or 22 still set, the null passed for tagCategories or collectionIds is
      // replaced by that parameter's default. A missing required value still throws before the
      // call.
      result = localConstructor.newInstance(
          attribution ?: throw m7b.f("attribution", "attribution", reader),
          recipeUri ?: throw m7b.f("recipeUri", "uuid", reader),
          averageRating,
          byline ?: throw m7b.f("byline", "byline", reader),
          cookingTime ?: throw m7b.f("cookingTime", "cooking_time", reader),
          stepGroups ?: throw m7b.f("stepGroups", "directions", reader),
          stepGroupsMetric,
          hasVideo ?: throw m7b.f("hasVideo", "has_video", reader),
          id ?: throw m7b.f("id", "id", reader),
          image,
          name ?: throw m7b.f("name", "name", reader),
          numberOfRatings,
          nutritionalInformation ?: throw m7b.f("nutritionalInformation", "nutritional_information", reader),
          ingredientGroups ?: throw m7b.f("ingredientGroups", "parts", reader),
          ingredientGroupsMetric,
          tips ?: throw m7b.f("tips", "notes", reader),
          topnote ?: throw m7b.f("topnote", "topnote", reader),
          url ?: throw m7b.f("url", "url", reader),
          video,
          `yield` ?: throw m7b.f("yield_", "yield", reader),
          contentAttribution,
          tagCategories,
          collectionIds,
          verticalVideo,
          scaledYields,
          scaledIngredientGroups,
          scaledIngredientGroupsMetric,
          scaledGroups,
          scaledGroupMetrics,
          collections,
          mask0,
          null
      )
    }
    // When geo was absent, the property keeps the value the constructed object already holds.
    // Otherwise, the read string overwrites it.
    return result.also {
          it.geo = geo ?: it.geo
    }
  }

  /**
   * Writes every key, including those whose value is null, with the same spelling and order as
   * options, so each written key matches a fromJson branch. A null top-level value throws instead
   * of producing JSON null.
   */
  override fun toJson(writer: b45, value_: RecipeDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.g()
    writer.J("attribution")
    stringAdapter.toJson(writer, value_.attribution)
    writer.J("uuid")
    recipeUriAdapter.toJson(writer, value_.recipeUri)
    writer.J("avg_rating")
    nullableIntAdapter.toJson(writer, value_.averageRating)
    writer.J("byline")
    stringAdapter.toJson(writer, value_.byline)
    writer.J("cooking_time")
    cookingTimeAdapter.toJson(writer, value_.cookingTime)
    writer.J("directions")
    listOfStepGroupAdapter.toJson(writer, value_.stepGroups)
    writer.J("direction_metrics")
    nullableListOfStepGroupAdapter.toJson(writer, value_.stepGroupsMetric)
    writer.J("has_video")
    booleanAdapter.toJson(writer, value_.hasVideo)
    writer.J("id")
    longAdapter.toJson(writer, value_.id)
    writer.J("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.J("name")
    stringAdapter.toJson(writer, value_.name)
    writer.J("num_ratings")
    nullableIntAdapter.toJson(writer, value_.numberOfRatings)
    writer.J("nutritional_information")
    listOfNutritionalInformationAdapter.toJson(writer, value_.nutritionalInformation)
    writer.J("parts")
    listOfIngredientGroupsAdapter.toJson(writer, value_.ingredientGroups)
    writer.J("part_metrics")
    nullableListOfIngredientGroupsAdapter.toJson(writer, value_.ingredientGroupsMetric)
    writer.J("notes")
    listOfTipAdapter.toJson(writer, value_.tips)
    writer.J("topnote")
    topnoteAdapter.toJson(writer, value_.topnote)
    writer.J("url")
    stringAdapter.toJson(writer, value_.url)
    writer.J("video")
    nullableVideoAdapter.toJson(writer, value_.video)
    writer.J("yield")
    stringAdapter.toJson(writer, value_.`yield`)
    writer.J("content_attribution")
    nullableRDPContentAttributionAdapter.toJson(writer, value_.contentAttribution)
    writer.J("tag_categories")
    nullableListOfTagCategoryAdapter.toJson(writer, value_.tagCategories)
    writer.J("collection_ids")
    // Writes _collectionIds under collection_ids, the reverse of fromJson's branch 22.
    listOfNumberOrStringIdAdapter.toJson(writer, value_._collectionIds)
    writer.J("vertical_video")
    nullableVerticalVideoAdapter.toJson(writer, value_.verticalVideo)
    writer.J("scaled_yields")
    nullableListOfScaledYieldsAdapter.toJson(writer, value_.scaledYields)
    writer.J("scaled_parts")
    nullableListOfScaledIngredientGroupsAdapter.toJson(writer, value_.scaledIngredientGroups)
    writer.J("scaled_part_metrics")
    nullableListOfScaledIngredientGroupsAdapter.toJson(writer, value_.scaledIngredientGroupsMetric)
    writer.J("scaled_directions")
    nullableListOfScaledStepGroupsAdapter.toJson(writer, value_.scaledGroups)
    writer.J("scaled_direction_metrics")
    nullableListOfScaledStepGroupsAdapter.toJson(writer, value_.scaledGroupMetrics)
    // collections is written under suggestions, mirroring fromJson's branch 29.
    writer.J("suggestions")
    nullableListOfRecipeDetailCollectionAdapter.toJson(writer, value_.collections)
    writer.J("geo")
    stringAdapter.toJson(writer, value_.geo)
    writer.E()
  }
}
