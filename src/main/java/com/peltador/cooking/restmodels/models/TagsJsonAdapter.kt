/*
 * Converts Tags to and from a JSON object whose four keys each hold a nested object. The
 * constructor obtains each nested object's adapter once from the Moshi instance, so fromJson and
 * toJson only route keys to those adapters and decide which values are required. All four keys are
 * required: a JSON null fails when its key is read, an absent key fails after the closing brace,
 * and unknown keys are skipped.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagsJsonAdapter(moshi: Moshi) : JsonAdapter<Tags>() {
  /**
   * Indexes 0 to 3 in this list match branches 0 to 3 in fromJson's when. Changing the order
   * without changing the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("special_diets",
      "preparation_techniques", "meal_types", "dish_types")

  private val specialDietsAdapter: JsonAdapter<SpecialDiets> =
      moshi.adapter(SpecialDiets::class.java, emptySet(), "specialDiets")

  private val preparationTechniquesAdapter: JsonAdapter<PreparationTechniques> =
      moshi.adapter(PreparationTechniques::class.java, emptySet(), "preparationTechniques")

  private val mealTypesAdapter: JsonAdapter<MealTypes> =
      moshi.adapter(MealTypes::class.java, emptySet(), "mealTypes")

  private val dishTypesAdapter: JsonAdapter<DishTypes> =
      moshi.adapter(DishTypes::class.java, emptySet(), "dishTypes")

  override fun toString(): String {
    return StringBuilder(26).append("GeneratedJsonAdapter(").append("Tags").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): Tags {
    var specialDiets: SpecialDiets? = null
    var preparationTechniques: PreparationTechniques? = null
    var mealTypes: MealTypes? = null
    var dishTypes: DishTypes? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each error passes both the Kotlin property name and its JSON key, because the two differ
        // here, for example specialDiets and special_diets.
        0 -> specialDiets = specialDietsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("specialDiets", "special_diets",
                    reader)
        1 -> preparationTechniques = preparationTechniquesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("preparationTechniques", "preparation_techniques", reader)
        2 -> mealTypes = mealTypesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("mealTypes", "meal_types", reader)
        3 -> dishTypes = dishTypesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("dishTypes", "dish_types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"special_diets": {...}, "meal_types": {...}, "dish_types": {...}} reaches this
    // point with preparationTechniques still null, so it fails on that missing property even
    // though the other three were read.
    return Tags(
        specialDiets = specialDiets ?: throw Util.missingProperty("specialDiets", "special_diets",
            reader),
        preparationTechniques = preparationTechniques ?: throw Util.missingProperty("preparationTechniques",
            "preparation_techniques", reader),
        mealTypes = mealTypes ?: throw Util.missingProperty("mealTypes", "meal_types", reader),
        dishTypes = dishTypes ?: throw Util.missingProperty("dishTypes", "dish_types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Tags?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each followed by its nested object.
    writer.beginObject()
    writer.name("special_diets")
    specialDietsAdapter.toJson(writer, value_.specialDiets)
    writer.name("preparation_techniques")
    preparationTechniquesAdapter.toJson(writer, value_.preparationTechniques)
    writer.name("meal_types")
    mealTypesAdapter.toJson(writer, value_.mealTypes)
    writer.name("dish_types")
    dishTypesAdapter.toJson(writer, value_.dishTypes)
    writer.endObject()
  }
}
