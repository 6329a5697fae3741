/*
 * Maps a JSON object with height, name, url and width keys to ImageCrops and back through Moshi,
 * using a boxed Int adapter for the sizes and a String adapter for the texts. Reading collects
 * values into locals in any key order and skips unknown keys. Only then does it call the
 * constructor, whose argument order differs from the key order.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ImageCropsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCrops>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "name", "url", "width")
    
    /**
     * javaObjectType requests java.lang.Integer rather than the primitive int, so the adapter can
     * return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter<Int?>(kotlin.Int::class.javaObjectType,
            emptySet(), "height")
    
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<String?>(kotlin.String::class.java,
            emptySet(), "name")
    
    override fun fromJson(reader: JsonReader): ImageCrops {
        var height: Int? = null
        var name: String? = null
        var url: String? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> height = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> url = this.nullableStringAdapter.fromJson(reader)
                3 -> width = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go in constructor order name, height, width, url, not in key order; for
        // {"height":600,"width":400} this gives name=null, height=600, width=400, url=null.
        return ImageCrops(
                name,
                height,
                width,
                url
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ImageCrops?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        this.nullableIntAdapter.toJson(writer, value.height)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        this.nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ImageCrops)") }
}
