/*
 * Converts a shortcuts item between a JSON object and ShortcutsItem with Moshi, handing each list
 * element to the adapter Moshi holds for PersonalizedHomepageShortcut. Keys may arrive in any
 * order and unknown ones are skipped. Both fields must be present and non-null, which is checked
 * after the object closes. toJson writes display, then content.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShortcutsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShortcutsItem>() {
    /**
     * Index 0 is display and 1 is content, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("display", "content")

    private val personalizedHomepageDisplayAdapter = moshi.adapter<PersonalizedHomepageDisplay>(
        PersonalizedHomepageDisplay::class.java,
        emptySet(),
        "display",
    )

    /**
     * A failure while parsing any single shortcut element fails the whole item.
     */
    private val listOfPersonalizedHomepageShortcutAdapter = moshi.adapter<List<PersonalizedHomepageShortcut>>(
        Types.newParameterizedType(
            List::class.java,
            PersonalizedHomepageShortcut::class.java,
        ),
        emptySet(),
        "content",
    )

    /**
     * 35 is the exact result length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ShortcutsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ShortcutsItem {
        var display: PersonalizedHomepageDisplay? = null
        var content: List<PersonalizedHomepageShortcut>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> display = personalizedHomepageDisplayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)

                1 -> content = listOfPersonalizedHomepageShortcutAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)

                -1 -> {
                    // selectName consumes nothing on -1, so the name is skipped first, then its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing display or content throws missingProperty, which names the reader's current
        // path.
        return ShortcutsItem(
            display ?: throw Util.missingProperty("display", "display", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortcutsItem?) {
        // Writing a null item requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        personalizedHomepageDisplayAdapter.toJson(writer, value.display)
        writer.name("content")
        listOfPersonalizedHomepageShortcutAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
