/*
 * Converts between JSON objects and HomePageRemoteConfigDisplay by walking the object key by key.
 * Each known key goes to a shared nullable-boolean adapter or to the add-on adapter. Reading
 * starts every field at null, so a missing key and an explicit JSON null both end up null, and
 * unknown keys are skipped. Writing always emits all five keys in a fixed order.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomePageRemoteConfigDisplayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePageRemoteConfigDisplay>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is divider through 4 is add_on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("divider", "kicker", "kicker_link",
      "additional_link", "add_on")

  /**
   * One adapter serves all four boolean keys.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "divider")

  private val nullableHomepageRemoteConfigAddOnAdapter: JsonAdapter<HomepageRemoteConfigAddOn?> =
      moshi.adapter(HomepageRemoteConfigAddOn::class.java, emptySet(), "addOn")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HomePageRemoteConfigDisplay").append(')')
  }

  override fun fromJson(reader: JsonReader): HomePageRemoteConfigDisplay {
    var divider: Boolean? = null
    var kicker: Boolean? = null
    var kickerLink: Boolean? = null
    var additionalLink: Boolean? = null
    var addOn: HomepageRemoteConfigAddOn? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming the name when the key is not in options, so the -1
      // branch must call skipName and then skipValue.
      when (reader.selectName(options)) {
        0 -> {
          divider = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          kicker = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          kickerLink = nullableBooleanAdapter.fromJson(reader)
        }
        3 -> {
          additionalLink = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          addOn = nullableHomepageRemoteConfigAddOnAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps its last value, because each read overwrites the local.
    return HomePageRemoteConfigDisplay(
        divider = divider,
        kicker = kicker,
        kickerLink = kickerLink,
        additionalLink = additionalLink,
        addOn = addOn
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomePageRemoteConfigDisplay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("divider")
    nullableBooleanAdapter.toJson(writer, value_.divider)
    writer.name("kicker")
    nullableBooleanAdapter.toJson(writer, value_.kicker)
    writer.name("kicker_link")
    nullableBooleanAdapter.toJson(writer, value_.kickerLink)
    writer.name("additional_link")
    nullableBooleanAdapter.toJson(writer, value_.additionalLink)
    writer.name("add_on")
    nullableHomepageRemoteConfigAddOnAdapter.toJson(writer, value_.addOn)
    writer.endObject()
  }
}
