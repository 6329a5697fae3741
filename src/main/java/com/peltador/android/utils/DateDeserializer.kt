/*
 * Gson deserializer that turns a date string into a Date in one of three ways: strings ending in Z
 * are parsed as GMT timestamps, strings with no space are read as epoch milliseconds, and all
 * others are parsed in the device's default zone with a pattern picked by where the first space
 * falls.
 */
package com.peltador.android.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): Date {
        val dateValue = json.asString
        // The order matters because an ISO string like 2020-01-02T03:04:05Z has no space, so the Z
        // check must run before the epoch check.
        return when {
            isUtc(dateValue) -> parseGmt(dateValue)
            isEpochMillis(dateValue) -> Date(json.asLong)
            else -> parseDefaultZone(dateValue)
        }
    }

    private fun parseDefaultZone(dateValue: String): Date {
        val parser = SimpleDateFormat(detectPattern(dateValue), Locale.US)
        parser.timeZone = TimeZone.getDefault()
        return parser.parse(dateValue, ParsePosition(0))
    }

    private fun parseGmt(dateValue: String): Date {
        val gmt = SimpleDateFormat(GMT_FORMAT, Locale.US)
        gmt.timeZone = TimeZone.getTimeZone("GMT")
        return gmt.parse(dateValue, ParsePosition(0))
    }

    private fun detectPattern(dateValue: String): String {
        // A space at index 3 means the month abbreviation comes first, as in "Jan 5, 2020
        // 10:00:00", while "2020-01-05 10:00:00" has its space at index 10.
        return if (dateValue.indexOf(" ") == 3) {
            STANDARD_FORMAT
        } else DEFAULT_FORMAT
    }

    private fun isEpochMillis(dateValue: String): Boolean = dateValue.indexOf(" ") < 0

    private fun isUtc(dateValue: String): Boolean = dateValue.endsWith("Z") // check for GMT ("Z" indicator)

    companion object {
        private val DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private val STANDARD_FORMAT = "MMM d, yyyy HH:mm:ss"
        private val GMT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'" // ISO 8601 with a literal "Z" for UTC
    }
}
