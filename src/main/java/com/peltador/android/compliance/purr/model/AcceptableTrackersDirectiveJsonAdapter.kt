/*
 * Converts AcceptableTrackersDirective to and from a JSON object with a single "value" field. The
 * enum itself is handled by the adapter that Moshi supplies for AcceptableTracker. fromJson walks
 * the object's names, and a repeated "value" overwrites the earlier one. Every other name is
 * skipped, and the read fails if "value" is null or missing. toJson writes the same one-field
 * shape and rejects a null directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Objects

class AcceptableTrackersDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptableTrackersDirective>() {

    /**
     * With this list, selectName returns 0 for "value" and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value")
    private val acceptableTrackerAdapter: JsonAdapter<AcceptableTracker> =
        moshi.adapter(AcceptableTracker::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AcceptableTrackersDirective {
        reader.beginObject()

        var value: AcceptableTracker? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = acceptableTrackerAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'value_' was null at " + reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so unknown
                    // fields such as {"extra":[1,2]} are ignored.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"extra":1} never reaches case 0, so value stays null and this throws the
        // missing-property error.
        return AcceptableTrackersDirective(
            value = value ?: throw JsonDataException("Required property 'value_' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptableTrackersDirective?) {
        // A null directive throws NullPointerException with this message instead of writing JSON
        // null.
        Objects.requireNonNull(value) {
            "value was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("value")
        // The non-null assertion cannot fail here, because the requireNonNull check above has
        // already thrown for null.
        acceptableTrackerAdapter.toJson(writer, value!!.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptableTrackersDirective)"
}
