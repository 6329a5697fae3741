/*
 * Maps ArticleLink to and from a JSON object with title and url keys, using one shared nullable
 * String adapter. fromJson tracks present keys in a two-bit mask. It picks the primary constructor
 * when both keys appear, and the cached reflective default-argument constructor otherwise. toJson
 * writes title, then url.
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

class ArticleLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleLink>() {
    private val options: Options = Options.of("title", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Found once by reflection. A race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleLink>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ArticleLink)"

    override fun fromJson(reader: JsonReader): ArticleLink {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        // Bit 0 stands for title and bit 1 for url. A bit stays set while its field must take a
        // default.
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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Two cleared bits give 0xfffffffc. With only url present mask0 is 0xfffffffe, so title
        // takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ArticleLink(title, url)
        } else {
            val localConstructor
                    = constructorRef ?: ArticleLink::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                title,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticleLink?) {
        if (value == null) {
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
