/*
 * Maps GuideCollectable to and from a JSON object whose single key is "guideNugget". The nugget
 * value goes through an adapter fetched from Moshi at construction. fromJson ignores unknown keys
 * and requires the nugget to be both present and non-null. toJson writes just that one key.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.peltador.cooking.restmodels.models.GuideNugget
import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy.GuideCollectable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CollectableLegacy_GuideCollectableJsonAdapter(moshi: Moshi) : JsonAdapter<GuideCollectable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guideNugget")

    private val guideNuggetAdapter: JsonAdapter<GuideNugget> = moshi.adapter<GuideNugget>(GuideNugget::class.java, emptySet<Annotation>(), "guideNugget")

    override fun fromJson(reader: JsonReader): GuideCollectable {
        // Stays null until the key is seen, and if the key repeats, the last value wins.
        var guideNugget: GuideNugget? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once with unexpectedNull.
                0 -> guideNugget = this.guideNuggetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guideNugget", "guideNugget", reader)
                -1 -> {
                    // The unmatched name has not been consumed, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "guideNugget" throws missingProperty only once the whole object has been read.
        return GuideCollectable(
                guideNugget = guideNugget ?: throw Util.missingProperty("guideNugget", "guideNugget", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: GuideCollectable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guideNugget")
        this.guideNuggetAdapter.toJson(writer, value_.guideNugget)
        writer.endObject()
    }

    override
    /**
     * Produces "GeneratedJsonAdapter(CollectableLegacy.GuideCollectable)".
     */
    fun toString(): String = StringBuilder(56).append("GeneratedJsonAdapter(").append("CollectableLegacy.GuideCollectable").append(')').toString()
}
