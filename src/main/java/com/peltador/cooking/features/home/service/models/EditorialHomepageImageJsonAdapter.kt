/*
 * Converts EditorialHomepageImage to and from JSON with Moshi. Reading maps caption, credit and
 * crops into locals, decoding crops as a list through the crop adapter, and clears one mask bit
 * for each key seen. The image is then built either directly or through the default-argument
 * constructor, which reads the mask so that absent properties take their defaults of null. Writing
 * emits all three keys in a fixed order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class EditorialHomepageImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditorialHomepageImage>() {

    /**
     * Each name's position is both the selectName result and the bit index cleared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "caption",
        "credit",
        "crops"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "caption"
    )
    /**
     * The parameterized List type lets Moshi build a list adapter that decodes each element with
     * the adapter it finds for EditorialHomepageImageCrop.
     */
    private val nullableListOfEditorialHomepageImageCropAdapter:
        JsonAdapter<List<EditorialHomepageImageCrop>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, EditorialHomepageImageCrop::class.java),
            emptySet(),
            "crops"
        )

    /**
     * Cached after the first lookup, so reflection normally runs only once for each adapter
     * instance.
     */
    @Volatile
    private var constructorRef: Constructor<EditorialHomepageImage>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("EditorialHomepageImage").append(')')
    }

    override fun fromJson(reader: JsonReader): EditorialHomepageImage {
        var localCaption: String? = null
        var localCredit: String? = null
        var localCrops: List<EditorialHomepageImageCrop>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so caption becomes null by value rather
                    // than by default; in this class both give null.
                    localCaption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    localCredit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    localCrops = nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == ((1 shl 3).inv())) {
            return EditorialHomepageImage(
                caption = localCaption,
                credit = localCredit,
                crops = localCrops
            )
        } else {
            // This constructor takes the three values, then mask0 and a marker, and each set bit
            // picks that parameter's default. With only crops in the JSON, mask0 is -1 with bit 2
            // cleared, which is -5, so caption and credit default to null.
            val localConstructor: Constructor<EditorialHomepageImage> =
                this.constructorRef ?: EditorialHomepageImage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                localCaption,
                localCredit,
                localCrops,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EditorialHomepageImage?) {
        // Null input is refused; use nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)
        writer.name("crops")
        nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value.crops)
        writer.endObject()
    }
}
