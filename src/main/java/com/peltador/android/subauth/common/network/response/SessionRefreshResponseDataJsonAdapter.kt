/*
 * Reads and writes the data object, which has optional cookies and entitlements arrays. Each array
 * is handed to the list adapter Moshi resolves for its element type. Unknown keys are skipped, and
 * a missing or null array stays null. When writing, both names are emitted in turn, cookies first.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SessionRefreshResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshResponseData>() {
    /**
     * Positions 0 and 1 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cookies", "entitlements")

    private val nullableListOfNYTCookieAdapter: JsonAdapter<List<NYTCookie>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NYTCookie::class.java), emptySet(), "cookies")

    private val nullableListOfNYTEntitlementAdapter: JsonAdapter<List<NYTEntitlement>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NYTEntitlement::class.java), emptySet(), "entitlements")

    override fun fromJson(reader: JsonReader): SessionRefreshResponseData {
        var cookies: List<NYTCookie>? = null
        var entitlements: List<NYTEntitlement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name must be consumed before skipValue, since selectName leaves an
                    // unmatched name in place.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key replaces the earlier list rather than adding to it.
                0 -> cookies = nullableListOfNYTCookieAdapter.fromJson(reader)
                1 -> entitlements = nullableListOfNYTEntitlementAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SessionRefreshResponseData(
                cookies = cookies,
                entitlements = entitlements
        )
    }

    override fun toJson(writer: JsonWriter, data: SessionRefreshResponseData?) {
        // A null value is refused instead of written; wrap this adapter with nullSafe() to allow
        // null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cookies")
        nullableListOfNYTCookieAdapter.toJson(writer, data.cookies)

        writer.name("entitlements")
        nullableListOfNYTEntitlementAdapter.toJson(writer, data.entitlements)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionRefreshResponseData)"
    }
}
