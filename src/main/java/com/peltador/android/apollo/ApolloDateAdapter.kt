/*
 * Converts between Instant values and GraphQL custom-type strings, parsing ISO-8601 text and
 * writing it back with a fixed precision.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatterBuilder

internal class ApolloDateAdapter: CustomTypeAdapter<Instant, String>() {
    /**
     * appendInstant(3) always prints exactly three fractional digits, so 12:00:00Z is encoded as
     * 12:00:00.000Z.
     */
    private val formatter = DateTimeFormatterBuilder().appendInstant(3).toFormatter()
    override fun decodeFromType(value: String) = Instant.parse(value)
    override fun encode(value: Instant) = CustomTypeValue.fromRawValue(formatter.format(value))
}
