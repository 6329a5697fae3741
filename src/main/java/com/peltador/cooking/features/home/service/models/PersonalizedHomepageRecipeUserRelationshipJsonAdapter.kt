package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * Code generated from  PersonalizedHomepageRecipeUserRelationship. Please edit that Kotlin source
 * instead.
 */
internal class PersonalizedHomepageRecipeUserRelationshipJsonAdapter(
  moshi: lc6
) : x15<PersonalizedHomepageRecipeUserRelationship>() {
  /**
   * saved is index 0, the branch number used in fromJson.
   */
  private val options: l35 = l35.a("saved")

  private val booleanAdapter: x15<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!,
      emptySet(), "saved")

  override fun fromJson(reader: JsonReader): PersonalizedHomepageRecipeUserRelationship {
    var saved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for saved throws here.
        0 -> saved = booleanAdapter.fromJson(reader) ?: throw m7b.l("saved", "saved", reader)
      }
    }
    reader.endObject()
    // A missing saved throws only after the whole object has been read.
    return PersonalizedHomepageRecipeUserRelationship(
        saved = saved ?: throw m7b.f("saved", "saved", reader)
    )
  }

  override fun toJson(writer: b45, value_: PersonalizedHomepageRecipeUserRelationship?) {
    // A null value is refused; a nullable relationship needs a null-tolerant adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.J("saved")
    booleanAdapter.toJson(writer, value_.saved)
    writer.E()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("PersonalizedHomepageRecipeUserRelationship")
      .append(')') }
}
