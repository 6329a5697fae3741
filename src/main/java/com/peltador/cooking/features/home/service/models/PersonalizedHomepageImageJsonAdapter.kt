/*
 * Reads and writes PersonalizedHomepageImage as a JSON object with a single crops key, passing the
 * list to a Moshi adapter for List<HomePageCrop>. crops has no default, so there is no mask and no
 * reflective constructor: an absent crops key and a JSON null both produce a null list.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.HomePageCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for parsing [PersonalizedHomepageImage].
 */
class PersonalizedHomepageImageJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedHomepageImage>() {

    override fun fromJson(reader: JsonReader): PersonalizedHomepageImage {
        var crops: List<HomePageCrop>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 matches; any other key returns -1 and is skipped, name first and then
            // value.
            when (reader.selectName(options)) {
                0 -> crops = nullableListOfHomePageCropAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PersonalizedHomepageImage(
            crops = crops
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedHomepageImage?) {
        // A null image is rejected rather than written as JSON null, so any caller with nullable
        // values must wrap the adapter first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                                               "values.")
        }

        writer.beginObject()
        writer.name("crops")
        nullableListOfHomePageCropAdapter.toJson(writer, value_.crops)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PersonalizedHomepageImage)"

    /**
     * Although declared after the methods, this property and the next are initialized during
     * construction, so both are ready before fromJson or toJson can run.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crops")

    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java),
                      emptySet<Annotation>(),
                      "crops")
}
