/*
 * Converts Pill to and from a JSON object with Moshi, passing each field to an adapter fetched
 * once from the Moshi instance at construction. Reading matches field names by position against a
 * fixed options table, keeps the last value seen for each field and skips unknown names. The Pill
 * is built only after the object closes, so absent or null fields raise errors. Writing emits all
 * five fields in one fixed order.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pill>() {
    /**
     * The index of each name is what selectName returns, so this order must match the branches in
     * fromJson: 0 is classifier and 4 is descriptionLinks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classifier",
        "dismissibleForDays", "title", "description", "descriptionLinks")

    private val classifierAdapter: JsonAdapter<Classifier> = moshi.adapter(Classifier::class.java,
        emptySet(), "classifier")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "dismissibleForDays")

    /**
     * This one String adapter also reads and writes description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "descriptionLinks")

    override fun fromJson(reader: JsonReader): Pill {
        reader.beginObject()
        // Locals start as null so that a missing field can be told apart from one that was read. A
        // field repeated in the JSON overwrites the earlier value.
        var classifier: Classifier? = null
        var dismissibleForDays: Int? = null
        var title: String? = null
        var description: String? = null
        var descriptionLinks: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of being treated as absent.
                    classifier = classifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifier", "classifier",reader)
                }
                1 -> {
                    dismissibleForDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissibleForDays",
                        "dismissibleForDays", reader)
                }

                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }

                4 -> {
                    descriptionLinks = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionLinks",
                    "descriptionLinks", reader)
                }

                -1 -> {
                    // Unknown names, for which selectName returns -1, are skipped along with their
                    // values, so extra fields in the JSON are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Any field still null after the closing brace was never seen. For example, an object with
        // only title and description throws missingProperty for classifier.
        reader.endObject()
        return Pill(
            classifier = classifier ?: throw Util.missingProperty("classifier", "classifier", reader),
            dismissibleForDays = dismissibleForDays ?: throw Util.missingProperty("dismissibleForDays", "dismissibleForDays", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            descriptionLinks = descriptionLinks ?: throw Util.missingProperty("descriptionLinks", "descriptionLinks", reader),)
    }

    override fun toJson(writer: JsonWriter, value_: Pill?) {
        // Null cannot be written directly. Wrapping the adapter with nullSafe writes a JSON null
        // instead.
        value_ ?: throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        writer.beginObject()
        writer.name("classifier")
        classifierAdapter.toJson(writer, value_.classifier)
        writer.name("dismissibleForDays")
        intAdapter.toJson(writer, value_.dismissibleForDays)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("descriptionLinks")
        mapOfStringStringAdapter.toJson(writer, value_.descriptionLinks)

        writer.endObject()
    }

    /**
     * The capacity of 26 equals the length of the built text: 20 for GeneratedJsonAdapter, 2 for
     * the parentheses and 4 for Pill.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Pill")
        append(')')
    }
}
