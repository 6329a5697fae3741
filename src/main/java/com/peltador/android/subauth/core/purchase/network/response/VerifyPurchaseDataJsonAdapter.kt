/*
 * Converts VerifyPurchaseData to and from a JSON object with a single entitlements key, delegating
 * the map to an adapter for Map<String, NYTEntitlementDetail>. fromJson records in a bit mask
 * which parameters were read. When all were read, it calls the primary constructor. Otherwise it
 * reflectively calls the default-applying constructor and caches that constructor in
 * constructorRef.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlementDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class VerifyPurchaseDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPurchaseData>() {
  private val options = JsonReader.Options.of("entitlements")

  private val mapOfStringNYTEntitlementDetailAdapter =
      moshi.adapter<Map<String, NYTEntitlementDetail>>(Types.newParameterizedType(Map::class.java,
      String::class.java, NYTEntitlementDetail::class.java), emptySet(), "entitlements")

  /**
   * Filled lazily on the first read that lacks entitlements; racing first reads may each repeat
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VerifyPurchaseData>? = null

  override fun fromJson(reader: JsonReader): VerifyPurchaseData {
    var entitlements: Map<String, NYTEntitlementDetail>? = null
    // Each cleared bit marks a parameter that was read instead of defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          entitlements = mapOfStringNYTEntitlementDetailAdapter.fromJson(reader)
          // An explicit JSON null is rejected rather than falling back to the empty default.
          if (null == entitlements) {
            throw Util.unexpectedNull("entitlements", "entitlements", reader)
          }
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // Reading entitlements turns -1 into -1 and not 1 = -2, so -2 means the key was present and
    // entitlements is non-null.
    return if (mask0 == -2) {
      VerifyPurchaseData(
          entitlements = entitlements!!
      )
    } else {
      val localConstructor = constructorRef ?:
          VerifyPurchaseData::class.java.getDeclaredConstructor(Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Bit 0 is still set, so this constructor substitutes the empty map for the null argument;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          entitlements,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyPurchaseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("entitlements")
    mapOfStringNYTEntitlementDetailAdapter.toJson(writer, value_.entitlements)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("VerifyPurchaseData").append(')') }
}
