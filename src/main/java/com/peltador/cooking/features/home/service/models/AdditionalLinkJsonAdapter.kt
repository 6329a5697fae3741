/*
 * Reads and writes AdditionalLink as a JSON object whose keys are title, flp_url and video.
 * fromJson keeps a bitmask of the keys it saw. A full set goes straight to the primary
 * constructor. A partial set goes to the cached default-argument constructor, which fills in the
 * missing fields. toJson emits the three keys in the same order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ViewBindingErrors

class AdditionalLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalLink>() {
    /**
     * Indexes 0 to 2 from selectName follow this order, and flp_url fills the url property.
     */
    private val options: Options = Options.of("title", "flp_url", "video")

    /**
     * One nullable String adapter serves both title and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableEditorialHomepageCardAdapter: JsonAdapter<EditorialHomepageCard?> =
            moshi.adapter(EditorialHomepageCard::class.java, emptySet(),
                    "video")

    @Volatile
    private var constructorRef: Constructor<AdditionalLink>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalLink)"

    override fun fromJson(reader: JsonReader): AdditionalLink {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        var video: EditorialHomepageCard? = null
        // Starts with every bit set. Reading key i clears bit i, even for a JSON null, so only
        // fields whose keys are absent keep their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    video = nullableEditorialHomepageCardAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Names outside the options return -1. Both name and value are consumed so
                    // that reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. Example: a payload with only title leaves
        // 0xfffffffe, so the reflective constructor defaults url and video to null.
        return if (mask0 == 0xfffffff8.toInt()) {
            AdditionalLink(title, url, video)
        } else {
            val localConstructor
                    = constructorRef ?: AdditionalLink::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, EditorialHomepageCard::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot that Kotlin's
            // default-argument constructor requires.
            localConstructor.newInstance(
                title,
                url,
                video,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AdditionalLink?) {
        if (value == null) {
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("flp_url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("video")
        nullableEditorialHomepageCardAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
