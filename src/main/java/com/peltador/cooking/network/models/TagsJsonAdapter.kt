/*
 * Maps Tags to and from a JSON object holding four nested objects under special_diets,
 * preparation_techniques, meal_types and dish_types. Each value is handed to its own adapter,
 * taken from the Moshi instance at construction, so the nested types are parsed by those adapters
 * and not here. fromJson collects the four values in locals and builds Tags only after endObject.
 * toJson emits the keys in the same order as options.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.ViewBindingErrors
import com.squareup.moshi.internal.Util

class TagsJsonAdapter(moshi: Moshi) : JsonAdapter<Tags>() {

    /**
     * Positions 0 to 3 must match the when branches in fromJson. Reordering one without the other
     * would parse a key's value with another field's adapter.
     */
    private val options: Options =
            Options.of("special_diets", "preparation_techniques", "meal_types", "dish_types");

    private val specialDietsAdapter: JsonAdapter<SpecialDiets> = moshi.adapter(SpecialDiets::class.java, emptySet(), "specialDiets");

    private val preparationTechniquesAdapter: JsonAdapter<PreparationTechniques> = moshi.adapter(PreparationTechniques::class.java, emptySet(), "preparationTechniques");

    private val mealTypesAdapter: JsonAdapter<MealTypes> = moshi.adapter(MealTypes::class.java, emptySet(), "mealTypes");

    private val dishTypesAdapter: JsonAdapter<DishTypes> = moshi.adapter(DishTypes::class.java, emptySet(), "dishTypes");

    override fun fromJson(reader: JsonReader): Tags {
        var specialDiets: SpecialDiets? = null
        var preparationTechniques: PreparationTechniques? = null
        var mealTypes: MealTypes? = null
        var dishTypes: DishTypes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws as soon as its adapter returns null, naming both the Kotlin
                // property and the JSON key. A key seen twice keeps its later value.
                0 -> specialDiets = specialDietsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("specialDiets", "special_diets", reader)

                1 -> preparationTechniques = preparationTechniquesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preparationTechniques", "preparation_techniques",
                                reader)

                2 -> mealTypes = mealTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mealTypes", "meal_types", reader)

                3 -> dishTypes = dishTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dishTypes", "dish_types", reader)

                // Unknown name: skip it together with its value
                -1 -> {
                    // skipValue consumes a whole nested object or array, so an extra key such as
                    // {"popular":{"a":1}} is dropped without upsetting the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are absent the exception
        // reports the first missing one, starting with special_diets.
        return Tags(
                specialDiets = specialDiets ?: throw Util.missingProperty("specialDiets", "special_diets",
                        reader),
                preparationTechniques = preparationTechniques
                        ?: throw Util.missingProperty("preparationTechniques", "preparation_techniques",
                                reader),
                mealTypes = mealTypes ?: throw Util.missingProperty("mealTypes", "meal_types", reader),
                dishTypes = dishTypes ?: throw Util.missingProperty("dishTypes", "dish_types", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Tags?) {
        if (value == null) {
            // With a null value, ViewBindingErrors.fail is called and the method returns before
            // beginObject, so the writer gets no output.
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("special_diets")
        specialDietsAdapter.toJson(writer, value.specialDiets)
        writer.name("preparation_techniques")
        preparationTechniquesAdapter.toJson(writer, value.preparationTechniques)
        writer.name("meal_types")
        mealTypesAdapter.toJson(writer, value.mealTypes)
        writer.name("dish_types")
        dishTypesAdapter.toJson(writer, value.dishTypes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Tags)"
    }
}
