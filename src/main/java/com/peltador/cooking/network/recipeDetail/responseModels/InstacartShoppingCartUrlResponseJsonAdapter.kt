/*
 * Converts between JSON objects and InstacartShoppingCartUrlResponse for Moshi, which finds this
 * class by its name because the model is marked for a generated adapter. fromJson walks the
 * object's keys, keeps the one known value in a local and builds the model only after the object
 * closes; toJson writes the single field back under the same key. The key list and string adapter
 * are resolved once at construction and reused by every call.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier

class InstacartShoppingCartUrlResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstacartShoppingCartUrlResponse>() {
    /**
     * Precomputed options let selectName return 0 for ic_shopping_cart_url and -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ic_shopping_cart_url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shoppingCartUrl")

    /**
     * Key order does not matter, and a repeated key is overwritten by its last value; for
     * {"ic_shopping_cart_url":"u","x":1} the x key is skipped and the result holds u.
     */
    override fun fromJson(reader: JsonReader): InstacartShoppingCartUrlResponse {
        reader.beginObject()
        var shoppingCartUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields from the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shoppingCartUrl = stringAdapter.fromJson(reader)
                    // If the value comes back null, parsing stops here, before the rest of the
                    // object is read.
                    if (shoppingCartUrl == null) {
                        throw Util.l(
                            "shoppingCartUrl",
                            "ic_shopping_cart_url",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, since a value read as null already threw
        // above; an empty object {} ends here.
        if (shoppingCartUrl == null) {
            throw Util.f(
                "shoppingCartUrl",
                "ic_shopping_cart_url",
                reader
            )
        }
        return InstacartShoppingCartUrlResponse(
            shoppingCartUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstacartShoppingCartUrlResponse?) {
        // A null value writes nothing, so the object braces are opened only for a real instance.
        if (value_ == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ic_shopping_cart_url")
            stringAdapter.toJson(writer, value_.shoppingCartUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return MediaMetricsAdapter.newStringBuilder(54, "GeneratedJsonAdapter(InstacartShoppingCartUrlResponse)")
    }
}
