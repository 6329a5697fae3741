/*
 * Reads and writes the shopping-cart URL response as a JSON object that holds one
 * ic_shopping_cart_url string. fromJson scans every key, keeps the URL's value and skips all
 * others, and builds the response only after the object is closed. toJson writes that single key
 * back.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class InstacartShoppingCartUrlResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstacartShoppingCartUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ic_shopping_cart_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shoppingCartUrl")

  public override fun fromJson(reader: JsonReader): InstacartShoppingCartUrlResponse {
    var shoppingCartUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for the URL fails here at once, while a missing key is only detected
      // after the loop, so the two cases raise different errors.
      when (reader.selectName(options)) {
        0 -> shoppingCartUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "shoppingCartUrl", "ic_shopping_cart_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstacartShoppingCartUrlResponse(
        shoppingCartUrl = shoppingCartUrl ?:
            throw Util.missingProperty("shoppingCartUrl", "ic_shopping_cart_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstacartShoppingCartUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ic_shopping_cart_url")
    stringAdapter.toJson(writer, value_.shoppingCartUrl)
    writer.endObject()
  }

  /**
   * The builder's capacity equals the length of the label it produces, so the builder never has to
   * grow.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("InstacartShoppingCartUrlResponse").append(')')
  }
}
