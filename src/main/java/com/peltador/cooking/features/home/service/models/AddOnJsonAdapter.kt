/*
 * Converts AddOn to and from a JSON object, handing each field to a nullable adapter taken from
 * the Moshi instance. fromJson records in a bitmask which keys appeared. If all three did, it
 * calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor, looked
 * up once by reflection and cached, so absent fields keep their defaults. toJson writes the fields
 * back under the same keys and in the same order.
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

class AddOnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOn>() {
    /**
     * Key order fixes the indexes selectName returns: 0 is nl_signup, 1 is article_link and 2 is
     * collection_link.
     */
    private val options: Options = Options.of("nl_signup",
            "article_link",
            "collection_link")

    private val nullableNLSignupAdapter: JsonAdapter<NLSignup?> = moshi.adapter(NLSignup::class.java,
            emptySet(), "nlSignup")

    private val nullableArticleLinkAdapter: JsonAdapter<ArticleLink?> =
            moshi.adapter(ArticleLink::class.java, emptySet(), "articleLink")

    private val nullableCollectionLinkAdapter: JsonAdapter<CollectionLink?> =
            moshi.adapter(CollectionLink::class.java, emptySet(), "collectionLink")

    /**
     * Caches the default-argument constructor. Two threads may both look it up, and either result
     * serves.
     */
    @Volatile
    private var constructorRef: Constructor<AddOn>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddOn)"

    override fun fromJson(reader: JsonReader): AddOn {
        reader.beginObject()
        var nlSignup: NLSignup? = null
        var articleLink: ArticleLink? = null
        var collectionLink: CollectionLink? = null
        // Each set bit marks a field still at its default. Reading key i clears bit i, even when
        // the JSON value is null. A repeated key overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nlSignup = nullableNLSignupAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    articleLink = nullableArticleLinkAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    collectionLink = nullableCollectionLinkAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown names come back as -1 and are skipped with their values, so extra
                    // payload fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once bits 0 to 2 are cleared, -1 becomes 0xfffffff8 and no defaults are needed. Example:
        // with only article_link present the mask is 0xfffffffd, and its set bits 0 and 2 tell the
        // other constructor to default nlSignup and collectionLink.
        return if (mask0 == 0xfffffff8.toInt()) { AddOn(nlSignup, articleLink, collectionLink) } else {
            val localConstructor = constructorRef ?: AddOn::class.java.getDeclaredConstructor(
                NLSignup::class.java,
                ArticleLink::class.java,
                CollectionLink::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                nlSignup,
                articleLink,
                collectionLink,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddOn?) {
        // A null value is not written. It goes to ViewBindingErrors.fail, and callers that must
        // write null wrap the adapter with nullSafe().
        if (value == null) {
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("nl_signup")
        nullableNLSignupAdapter.toJson(writer, value.nlSignup)
        writer.name("article_link")
        nullableArticleLinkAdapter.toJson(writer, value.articleLink)
        writer.name("collection_link")
        nullableCollectionLinkAdapter.toJson(writer, value.collectionLink)
        writer.endObject()
    }
}
