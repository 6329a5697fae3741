/*
 * Converts a recipe carousel item between a JSON object and RecipeCarouselItem with Moshi, using
 * delegates for the item string, the display object and the list of recipe cards. fromJson reads
 * keys in any order into locals and skips unknown ones. After the object closes, it requires all
 * three fields. toJson writes them back in a fixed order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeCarouselItem>() {
    /**
     * Each key's index must match its branch in fromJson: 0 item, 1 display, 2 content.
     */
    private val options = JsonReader.Options.of("item", "display", "content")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "item")

    private val personalizedHomepageDisplayAdapter = moshi.adapter<PersonalizedHomepageDisplay>(
        PersonalizedHomepageDisplay::class.java,
        emptySet(),
        "display",
    )

    /**
     * The parameterized type keeps the element type, so each list entry is read through the
     * PersonalizedHomepageRecipeCard adapter instead of as a raw map.
     */
    private val listOfPersonalizedHomepageRecipeCardAdapter = moshi.adapter<List<PersonalizedHomepageRecipeCard>>(
        Types.newParameterizedType(
            List::class.java,
            PersonalizedHomepageRecipeCard::class.java,
        ),
        emptySet(),
        "content",
    )

    /**
     * 40 matches the result length: 21 for the prefix, 18 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RecipeCarouselItem").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipeCarouselItem {
        var item: String? = null
        var display: PersonalizedHomepageDisplay? = null
        var content: List<PersonalizedHomepageRecipeCard>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> item = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)

                // Every field here is required, so an explicit null for any of them stops parsing
                // with unexpectedNull; an empty content list is still accepted.
                1 -> display = personalizedHomepageDisplayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)

                2 -> content = listOfPersonalizedHomepageRecipeCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)

                -1 -> {
                    // An unknown key is left unconsumed by selectName, so both its name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after endObject, and each raises missingProperty.
        return RecipeCarouselItem(
            item ?: throw Util.missingProperty("item", "item", reader),
            display ?: throw Util.missingProperty("display", "display", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeCarouselItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        stringAdapter.toJson(writer, value.item)
        writer.name("display")
        personalizedHomepageDisplayAdapter.toJson(writer, value.display)
        writer.name("content")
        listOfPersonalizedHomepageRecipeCardAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
