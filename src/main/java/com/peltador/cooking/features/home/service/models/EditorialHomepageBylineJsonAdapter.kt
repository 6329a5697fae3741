/*
 * Reads and writes EditorialHomepageByline with a string adapter and a List<String> adapter from
 * Moshi. The locals start at the class defaults, so a missing key simply keeps its default. A key
 * that is present with a JSON null is rejected.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class EditorialHomepageBylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditorialHomepageByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prefix")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "names")

    public override fun fromJson(reader: JsonReader): EditorialHomepageByline {
        reader.beginObject()
        // Starting from the defaults rather than null lets absent keys fall back without the
        // reflective default constructor that CollectionJsonAdapter uses.
        var prefix: String? = ""
        var names: List<String>? = emptyList()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The stringAdapter is non-null, so "prefix": null throws. An absent prefix keeps
                // "".
                0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                1 -> names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "names",
                        reader)
            }
        }
        reader.endObject()
        // The elvis fallbacks repeat the defaults only to satisfy the non-null parameter types,
        // because the locals can never be null at this point.
        return EditorialHomepageByline(
                prefix = prefix ?: "",
                names = names ?: emptyList()
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EditorialHomepageByline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("names")
        listOfStringAdapter.toJson(writer, value_.names)
        writer.endObject()
    }

    /**
     * 45 = 21 + 23 ("EditorialHomepageByline") + 1.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("EditorialHomepageByline").append(')') }
}
