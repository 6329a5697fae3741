/*
 * Maps the login response's data object to LoginResponseData: the "action" string, the "cookies"
 * list and the "userInfo" object. Each key has its own Moshi adapter, every field is nullable and
 * no key is required, so {} gives LoginResponseData(null, null, null). Writing emits all three
 * names in the same order.
 */
package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.network.response.NYTCookie
import com.peltador.android.subauth.core.auth.network.response.NYTUserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The adapter that @JsonClass(generateAdapter = true) names; an absent key leaves its field null.
 */
class LoginResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "cookies", "userInfo")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * The parameterized List<NYTCookie> type lets Moshi apply NYTCookie's adapter to each element
     * of the array.
     */
    private val cookiesAdapter: JsonAdapter<List<NYTCookie>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NYTCookie::class.java), emptySet(), "cookies"
    )

    private val userInfoAdapter: JsonAdapter<NYTUserInfo?> =
        moshi.adapter(NYTUserInfo::class.java, emptySet(), "userInfo")

    override fun fromJson(reader: JsonReader): LoginResponseData {
        var action: String? = null
        var cookies: List<NYTCookie>? = null
        var userInfo: NYTUserInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped along with its whole value, nested objects included. A
            // repeated known key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = stringAdapter.fromJson(reader)
                1 -> cookies = cookiesAdapter.fromJson(reader)
                2 -> userInfo = userInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginResponseData(action, cookies, userInfo)
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponseData?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Null fields are still handed to their adapters, and the writer's serializeNulls setting
        // decides whether their names appear.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("cookies")
        cookiesAdapter.toJson(writer, value_.cookies)
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponseData)"
}
