/*
 * Reads and writes PersonalizedHomepageDisplay as a JSON object through Moshi, with title and
 * total_cards_count required and description and kicker optional. fromJson collects each key into
 * a local and records in mask0 which of the two defaulted keys appeared. When both appeared it
 * calls the primary constructor; otherwise a cached synthetic constructor lets the class supply
 * the missing defaults. toJson writes all four keys in a fixed order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizedHomepageDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedHomepageDisplay>() {

    /**
     * Indices 0 to 3 in this list match the when branches in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "kicker", "total_cards_count")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "description")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "total_cards_count")

    @Volatile
    private var constructorRef: Constructor<PersonalizedHomepageDisplay>? = null

    override fun fromJson(reader: JsonReader): PersonalizedHomepageDisplay {
        // Bits 1 (description) and 2 (kicker) start set, meaning "use the default", and each is
        // cleared when its key is read.
        var mask0 = -1
        var title: String? = null
        var description: String? = null
        var kicker: String? = null
        var totalCardsCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A JSON null for title fails immediately, while a title that never appears
                    // fails after the object ends.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null takes
                    // precedence over the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    kicker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    totalCardsCount = intAdapter.fromJson(reader)
                    if (totalCardsCount == null) {
                        throw Util.unexpectedNull(
                            "total_cards_count", "total_cards_count",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -7 is -1 with bits 1 and 2 (2 + 4 = 6) cleared: both optional keys appeared, so the
        // primary constructor can take every value directly.
        return if (mask0 == -7) {
            PersonalizedHomepageDisplay(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                kicker = kicker,
                total_cards_count = totalCardsCount ?: throw Util.missingProperty(
                    "total_cards_count", "total_cards_count",
                    reader
                )
            )
        } else {
            // Reached when description or kicker was absent. For
            // {"title":"T","total_cards_count":3}, mask0 stays -1, so both bits remain set and
            // both fields take their declared null default; with only description present, mask0
            // is -3 and only kicker is defaulted.
            val localConstructor = this.constructorRef
                ?: PersonalizedHomepageDisplay::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The arguments follow the looked-up signature: three strings, the count, the mask and
            // a null marker; the mask tells the constructor which of the passed nulls to replace
            // with defaults.
            localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                kicker,
                totalCardsCount ?: throw Util.missingProperty(
                    "total_cards_count", "total_cards_count",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedHomepageDisplay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order; a null description or kicker goes out as a JSON
        // null, which the writer may drop unless serializeNulls is on.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("kicker")
        nullableStringAdapter.toJson(writer, value_.kicker)

        writer.name("total_cards_count")
        intAdapter.toJson(writer, value_.total_cards_count)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PersonalizedHomepageDisplay)"
    }
}
