/*
 * Converts one recent-article JSON object to and from EditorialHomepageRecentArticle through
 * Moshi. The constructor fetches a delegate adapter for each property type from the supplied
 * Moshi, and fromJson and toJson share those delegates. fromJson gathers values into locals and
 * records in a bit mask which defaulted properties appeared. It then builds the object directly or
 * through Kotlin's defaults constructor, which is cached in constructorRef after the first lookup.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.common.models.ArticleUri
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditorialHomepageRecentArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditorialHomepageRecentArticle>() {
    /**
     * Key order fixes the index selectName returns: uri 0, name 1, url 2, crops 3, wordCount 4.
     * Reordering means changing the when branches and mask bits to match.
     */
    private val options: Options = Options.of("uri", "name", "url",
        "crops", "wordCount")

    private val nullableArticleUriAdapter: JsonAdapter<ArticleUri?> = moshi.adapter<ArticleUri?>(
        ArticleUri::class.java, emptySet(), "uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "url")

    private val nullableListOfEditorialHomepageImageCropAdapter:
            JsonAdapter<List<EditorialHomepageImageCrop>?> =
        moshi.adapter<List<EditorialHomepageImageCrop>?>(Types.newParameterizedType(List::class.java,
            EditorialHomepageImageCrop::class.java), emptySet(), "crops")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "wordCount")

    @Volatile
    private var constructorRef: Constructor<EditorialHomepageRecentArticle>? = null

    /**
     * Capacity 52 is the label's exact length: 21 prefix characters, 30 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("EditorialHomepageRecentArticle").append(')')
    }

    override fun fromJson(reader: JsonReader): EditorialHomepageRecentArticle {
        var uri: ArticleUri? = null
        var name: String? = null
        var url: String? = null
        var crops: List<EditorialHomepageImageCrop>? = null
        var wordCount: Int? = null
        // All bits start set; each defaulted property clears its bit when its key appears. A bit
        // still set later tells the defaults constructor to use that parameter's default; required
        // name never touches bit 1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their whole value, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uri = nullableArticleUriAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null for name fails here, while a missing name key fails
                    // only at construction. A repeated key overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    crops = nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    wordCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE2 has only bits 0, 2, 3 and 4 cleared, meaning uri, url, crops and wordCount
        // all appeared. A body with only name and uri leaves 0xFFFFFFFE and takes the reflective
        // branch.
        if (mask == 0xFFFFFFE2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EditorialHomepageRecentArticle(
                uri = uri,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url,
                crops = crops,
                wordCount = wordCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EditorialHomepageRecentArticle> = this.constructorRef ?:
                EditorialHomepageRecentArticle::class.java.getDeclaredConstructor(ArticleUri::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                uri,
                name ?: throw Util.missingProperty("name", "name", reader),
                url,
                crops,
                wordCount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EditorialHomepageRecentArticle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Properties are written in fixed order, nulls included; whether null entries reach the
        // output depends on the writer's serializeNulls setting.
        writer.name("uri")
        nullableArticleUriAdapter.toJson(writer, value.uri)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("crops")
        nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value.crops)
        writer.name("wordCount")
        nullableIntAdapter.toJson(writer, value.wordCount)
        writer.endObject()
    }
}
