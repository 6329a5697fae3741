package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.x15

public class CollectionLinkImageCropsJsonAdapter(
    moshi: lc6
) : x15<CollectionLinkImageCrops>() {
    private val options: l35 = l35.a("crops")

    private val nullableListOfEditorialHomepageImageCropAdapter:
            x15<List<EditorialHomepageImageCrop>?> = moshi.b(iu7.I(List::class.java,
            EditorialHomepageImageCrop::class.java), emptySet(), "crops")

    /**
     * Absent and null crops both produce null crops. Other keys are skipped, so an empty object
     * still yields an instance.
     */
    public override fun fromJson(reader: JsonReader): CollectionLinkImageCrops {
        reader.g()
        var crops: List<EditorialHomepageImageCrop>? = null
        while (reader.hasNext()) {
            when (reader.e0(options)) {
                -1 -> {
                    reader.m0()
                    reader.skipValue()
                }
                0 -> crops = nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
            }
        }
        reader.z()
        return CollectionLinkImageCrops(
                crops = crops
        )
    }

    public override fun toJson(writer: b45, value_: CollectionLinkImageCrops?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("crops")
        nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value_.crops)
        writer.E()
    }

    /**
     * 46 is 21 for "GeneratedJsonAdapter(", 24 for "CollectionLinkImageCrops" and 1 for ')'.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CollectionLinkImageCrops").append(')') }
}
