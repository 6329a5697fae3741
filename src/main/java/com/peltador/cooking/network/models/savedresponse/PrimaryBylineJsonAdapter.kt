/*
 * Converts PrimaryByline to and from JSON with Moshi. The names array goes through a
 * list-of-String adapter and prefix through a String adapter, both fetched once in the
 * constructor.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PrimaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("names", "prefix")
    
    /**
     * newParameterizedType builds the List<String> type, so Moshi supplies a collection adapter
     * that reads a JSON array into a list of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<kotlin.String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "names")
    
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<String?>(kotlin.String::class.java,
            emptySet(), "prefix")
    
    override fun fromJson(reader: JsonReader): PrimaryByline {
        var names: List<String>? = null
        var prefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A names value of JSON null gives a null list, whereas an empty array gives an
                // empty list.
                0 -> names = this.nullableListOfStringAdapter.fromJson(reader)
                1 -> prefix = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryByline(
                names,
                prefix
        )
    }
    
    override fun toJson(writer: JsonWriter, value: PrimaryByline?) {
        // This throws for a null PrimaryByline, but a null names or prefix inside is handed to its
        // adapter to be written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("names")
        this.nullableListOfStringAdapter.toJson(writer, value.names)
        writer.name("prefix")
        this.nullableStringAdapter.toJson(writer, value.prefix)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(PrimaryByline)") }
}
