/*
 * Converts HomepageServiceResponseModule to and from JSON with Moshi, using a title adapter and a
 * posts-list adapter that it resolves once when constructed. Reading stores each known key in a
 * local, skips unknown keys, and builds the module only after the closing brace, so both keys must
 * be present and non-null. Writing emits title, then posts.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.models.Post
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomepageServiceResponseModuleJsonAdapter(moshi: Moshi) : JsonAdapter<HomepageServiceResponseModule>() {
    /**
     * selectName returns the index of the matching name here, 0 for "title" and 1 for "posts", or
     * -1 for any other key, which drives the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "posts")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf<Annotation>(), "title")
    private val listOfPostAdapter: JsonAdapter<List<Post>> =
            moshi.adapter<List<Post>>(Types.newParameterizedType(List::class.java, Post::class.java), setOf<Annotation>(), "posts")

    override fun fromJson(reader: JsonReader): HomepageServiceResponseModule {
        var title: String? = null
        var posts: List<Post>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                1 -> posts = listOfPostAdapter.fromJson(reader)
                    ?: throw unexpectedNull("posts", "posts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the object closes: for {"title":"Soups"} the loop
        // ends normally and the posts check throws missingProperty here.
        return HomepageServiceResponseModule(
                title = title ?: throw missingProperty("title", "title", reader),
                posts = posts ?: throw missingProperty("posts", "posts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomepageServiceResponseModule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("posts")
        listOfPostAdapter.toJson(writer, value_.posts)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length: 21 characters of prefix, 29 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("HomepageServiceResponseModule").append(')')
    }
}
