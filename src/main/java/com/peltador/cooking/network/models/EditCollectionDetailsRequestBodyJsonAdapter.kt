/*
 * Reads and writes EditCollectionDetailsRequestBody as a JSON object with optional "name" and
 * "description" strings, using one nullable string adapter for both. fromJson clears a mask bit
 * for each key it sees. When any key is absent, it falls back to the synthetic defaults
 * constructor, which is cached in constructorRef.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditCollectionDetailsRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditCollectionDetailsRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var constructorRef: Constructor<EditCollectionDetailsRequestBody>? = null

    override fun fromJson(reader: JsonReader): EditCollectionDetailsRequestBody {
        reader.beginObject()

        var name: String? = null
        var description: String? = null
        // Bit 0 tracks name and bit 1 tracks description. A key present with a JSON null still
        // clears its bit, so {"name": null} yields -2, and description takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Explicit nulls are accepted here, unlike in the required-field adapters.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be used directly.
        if (mask0 == -4) {
            return EditCollectionDetailsRequestBody(name, description)
        }
        // Otherwise go through the synthetic defaults constructor with the presence mask.
        val localConstructor: Constructor<EditCollectionDetailsRequestBody> = constructorRef ?:
            EditCollectionDetailsRequestBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
        // Set bits tell the synthetic constructor to use the declared default of null for that
        // parameter, so an empty object gives null for both fields.
        return localConstructor.newInstance(name, description, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EditCollectionDetailsRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both names are always passed to the writer; whether a name with a null value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EditCollectionDetailsRequestBody)"
}
