/*
 * Converts HomepageRemoteConfigAddOn to and from a JSON object with three optional boolean keys,
 * all read through one nullable-boolean adapter. Nothing is required: an empty object {} yields
 * all three fields null, and unknown keys are skipped rather than rejected.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomepageRemoteConfigAddOnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomepageRemoteConfigAddOn>() {
  /**
   * Position in this list gives the index selectName returns, which the when branches below rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nl_signup", "article_link",
      "collection_link")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "nlSignup")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HomepageRemoteConfigAddOn").append(')')
  }

  override fun fromJson(reader: JsonReader): HomepageRemoteConfigAddOn {
    var nlSignup: Boolean? = null
    var articleLink: Boolean? = null
    var collectionLink: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nlSignup = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          articleLink = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          collectionLink = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins because each read overwrites the local.
    return HomepageRemoteConfigAddOn(
        nlSignup = nlSignup,
        articleLink = articleLink,
        collectionLink = collectionLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomepageRemoteConfigAddOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null flags are still named here; whether null is written or the name is dropped depends on
    // the writer's serializeNulls setting.
    writer.name("nl_signup")
    nullableBooleanAdapter.toJson(writer, value_.nlSignup)
    writer.name("article_link")
    nullableBooleanAdapter.toJson(writer, value_.articleLink)
    writer.name("collection_link")
    nullableBooleanAdapter.toJson(writer, value_.collectionLink)
    writer.endObject()
  }
}
