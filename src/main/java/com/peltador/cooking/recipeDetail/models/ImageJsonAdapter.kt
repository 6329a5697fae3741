/*
 * Reads and writes Image JSON with Moshi, using a bit mask to track which defaulted constructor
 * parameters were missing. Only imgUrl has a default, so bit 0 stands for it. When imgUrl
 * appeared, the ordinary constructor is called. Otherwise a constructor that also takes the mask
 * is looked up once by reflection and cached, and Kotlin applies the default. crops must be
 * present and non-null; credit may be absent, giving null.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "credit", "crops")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imgUrl")

  private val listOfCropAdapter: JsonAdapter<List<Crop>> =
      moshi.adapter<List<Crop>>(Types.newParameterizedType(List::class.java, Crop::class.java),
      emptySet(), "crops")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun fromJson(reader: JsonReader): Image {
    var imgUrl: String? = null
    var credit: String? = null
    var crops: List<Crop>? = null
    // Starts with every bit set, meaning every defaulted parameter counts as missing until its key
    // is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          // imgUrl was given, so clear its default-value bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> credit = nullableStringAdapter.fromJson(reader)
        2 -> crops = listOfCropAdapter.fromJson(reader) ?: throw unexpectedNull("crops", "crops",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 now shows which parameters were absent.
    if (mask0 == 0xfffffffe.toInt()) {
      return Image(
          imgUrl = imgUrl,
          credit = credit,
          crops = crops ?: throw missingProperty("crops", "crops", reader)
      )
    } else {
        var localConstructor: Constructor<Image>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = Image::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        // The extra arguments are the mask, whose set bits select defaults, and a null value that
        // only fills the marker slot in the constructor's signature.
        return localConstructor.newInstance(
            imgUrl,
            credit,
            crops ?: throw missingProperty("crops", "crops", reader),
            mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imgUrl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("crops")
    listOfCropAdapter.toJson(writer, value_.crops)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }
}
