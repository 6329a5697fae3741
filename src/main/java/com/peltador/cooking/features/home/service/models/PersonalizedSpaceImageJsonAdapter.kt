/*
 * Reads and writes PersonalizedSpaceImage as a JSON object whose only known key, crops, is
 * optional, through one Moshi list delegate. fromJson skips every other key and returns an image
 * whose crops is null when the key is absent or null.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PersonalizedSpaceImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizedSpaceImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("crops")

    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> = moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java), emptySet(), "crops")
    override fun fromJson(reader: JsonReader): PersonalizedSpaceImage {
        var crops: List<HomePageCrop>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If crops appears more than once, the last value is kept.
                0 -> crops = nullableListOfHomePageCropAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields PersonalizedSpaceImage(null) rather than an error.
        return PersonalizedSpaceImage(crops)
    }

    override fun toJson(writer: JsonWriter, value: PersonalizedSpaceImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("crops")
        // A null list still goes to the delegate, so whether crops appears depends on the writer's
        // serializeNulls setting.
        nullableListOfHomePageCropAdapter.toJson(writer, value.crops)
        writer.endObject()
    }

    /**
     * 44 = 21 prefix characters + 22 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PersonalizedSpaceImage").append(')')
    }
}
