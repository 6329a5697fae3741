/*
 * Turns a JSON string into a Date by testing its text in a fixed order: a 'Z' anywhere selects the
 * GMT ISO pattern, text with no space is read as epoch milliseconds, and anything else uses a
 * pattern picked from where its first space falls.
 */
package com.peltador.android.subauth.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Deserializes a date given in one of the following forms:
 * - May 5, 2009 22:30:00
 * - 2009-05-05 22:30:00
 * - 1346454284150 (epoch milliseconds)
 * - 2013-03-17T22:05:37Z
 */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): Date =
            with(json.asString) {
                // The order matters: 2013-03-17T22:05:37Z also has no space, so testing epoch
                // millis first would send it to asLong.
                if (isUtcFormat(this)) {
                    parseUtcDate(this)
                } else if (isEpochMillis(this)) {
                    Date(json.asLong)
                } else {
                    parseDate(this)
                }
            }

    /**
     * With a ParsePosition, parse returns null instead of throwing when the text does not match;
     * times are read in the device's default zone.
     */
    private fun parseDate(dateValue: String): Date =
            SimpleDateFormat(detectPattern(dateValue), Locale.US)
                    .apply { timeZone = TimeZone.getDefault() }
                    .parse(dateValue, ParsePosition(0))

    private fun parseUtcDate(dateValue: String): Date =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("GMT") }
                    .parse(dateValue, ParsePosition(0))

    /**
     * Picks the pattern from the position of the first space:
     * a three-letter month name puts it at index 3.
     */
    private fun detectPattern(dateValue: String): String =
            when (dateValue.indexOf(" ", 0)) {
                // "May 5, 2009 22:30:00" has its first space at 3, while "2009-05-05 22:30:00" has
                // it at 10.
                3 -> "MMM d, yyyy HH:mm:ss"
                else -> "yyyy-MM-dd HH:mm:ss"
            }

    private fun isEpochMillis(dateValue: String): Boolean =
        dateValue.indexOf(" ", 0) < 0

    private fun isUtcFormat(dateValue: String): Boolean =
        dateValue.contains("Z")

    companion object
}
