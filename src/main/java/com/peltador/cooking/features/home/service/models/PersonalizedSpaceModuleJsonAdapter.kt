/*
 * Reads and writes PersonalizedSpaceModule as a JSON object keyed title, meta and collectables,
 * handing each value to a Moshi adapter built once at construction. fromJson accepts the keys in
 * any order into nullable locals and builds the module only after endObject. toJson writes the
 * keys in that fixed order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonalizedSpaceModuleJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedSpaceModule>() {
    /**
     * selectName returns the position of the matched key in this list, so the 0, 1 and 2 branches
     * in fromJson must stay in step with this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "meta", "collectables")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val personalizedSpaceSectionMetaAdapter: JsonAdapter<PersonalizedSpaceSectionMeta> = moshi.adapter(PersonalizedSpaceSectionMeta::class.java, emptySet(), "meta")
    /**
     * Types.newParameterizedType keeps the element type, so each list item is read and written
     * through Moshi's adapter for PersonalizedSpaceCollectable.
     */
    private val listOfPersonalizedSpaceCollectableAdapter: JsonAdapter<List<PersonalizedSpaceCollectable>> = moshi.adapter(Types.newParameterizedType(List::class.java, PersonalizedSpaceCollectable::class.java), emptySet(), "collectables")

    override fun fromJson(reader: JsonReader): PersonalizedSpaceModule {
        reader.beginObject()
        var title: String? = null
        var meta: PersonalizedSpaceSectionMeta? = null
        var collectables: List<PersonalizedSpaceCollectable>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any known key throws at once here, unlike an absent
                // key, which is only caught after endObject.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> meta = personalizedSpaceSectionMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                2 -> collectables = listOfPersonalizedSpaceCollectableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectables", "collectables", reader)
            }
        }
        reader.endObject()
        // Checks run title, meta, collectables, so with both title and collectables absent the
        // error names title.
        return PersonalizedSpaceModule(title = title ?: throw Util.missingProperty("title", "title", reader), meta = meta ?: throw Util.missingProperty("meta", "meta", reader), collectables = collectables ?: throw Util.missingProperty("collectables", "collectables", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedSpaceModule?) {
        // Rejects a null value outright; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("meta")
        personalizedSpaceSectionMetaAdapter.toJson(writer, value_.meta)
        writer.name("collectables")
        listOfPersonalizedSpaceCollectableAdapter.toJson(writer, value_.collectables)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length of GeneratedJsonAdapter(PersonalizedSpaceModule): 21 + 23 + 1.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PersonalizedSpaceModule").append(')') }
    }
}
