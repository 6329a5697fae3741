/*
 * Converts between a JSON object with a single "crops" key and CollectionLinkImageCrops. The list
 * is decoded by a Moshi adapter for a parameterized List type, and unknown keys are skipped.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

public class CollectionLinkImageCropsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionLinkImageCrops>() {
    private val options: JsonReader.Options = JsonReader.Options.of("crops")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * List<EditorialHomepageImageCrop> rather than a raw List.
     */
    private val nullableListOfEditorialHomepageImageCropAdapter:
            JsonAdapter<List<EditorialHomepageImageCrop>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            EditorialHomepageImageCrop::class.java), emptySet(), "crops")

    public override fun fromJson(reader: JsonReader): CollectionLinkImageCrops {
        reader.beginObject()
        var crops: List<EditorialHomepageImageCrop>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent "crops" leaves the local null, and that matches the data class
                // default.
                0 -> crops = nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} still yields an instance with crops = null.
        return CollectionLinkImageCrops(
                crops = crops
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CollectionLinkImageCrops?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("crops")
        nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value_.crops)
        writer.endObject()
    }

    /**
     * 46 = 21 + 24 ("CollectionLinkImageCrops") + 1.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CollectionLinkImageCrops").append(')') }
}
