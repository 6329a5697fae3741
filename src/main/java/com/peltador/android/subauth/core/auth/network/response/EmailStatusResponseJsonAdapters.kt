/*
 * Reads and writes the e-mail status answer's data object and its nested account status with
 * Moshi's streaming reader and writer. The data adapter passes the "accountStatus" value to the
 * status adapter it gets from Moshi, and its "authMethods" list to a list-of-strings adapter. Both
 * readers skip explicit JSON nulls and unknown names, so those keys leave their fields null. A
 * missing or null required value (accountStatus, status) throws JsonDataException once the object
 * is closed.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/*
 * Moshi's adapters for the e-mail status answer's data and account status, found by the names its
 * code generator gives them (the classes are @JsonClass(generateAdapter = true); the answer's own
 * adapter is EmailStatusResponseJsonAdapter.kt, beside this file). A missing required value
 * fails the parse.
 */

class EmailStatusResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<EmailStatusResponseData>() {
    /**
     * The parameterized type is needed because a List class literal carries no element type at
     * runtime.
     */
    private val methodsAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    private val statusAdapter = moshi.adapter(EmailStatusResponseAccountStatus::class.java)

    override fun fromJson(reader: JsonReader): EmailStatusResponseData {
        var authMethods: List<String>? = null
        var email: String? = null
        var accountStatus: EmailStatusResponseAccountStatus? = null
        var userId: Long? = null
        var validToken: Boolean? = null
        var passwordSetToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Null is checked before the name is matched, so {"email": null} ends like an absent
            // key instead of making nextString throw on the null token.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            // A name that repeats overwrites the earlier value, so the last one wins.
            when (name) {
                "authMethods" -> authMethods = methodsAdapter.fromJson(reader)
                "email" -> email = reader.nextString()
                "accountStatus" -> accountStatus = statusAdapter.fromJson(reader)
                "userId" -> userId = reader.nextLong()
                "validToken" -> validToken = reader.nextBoolean()
                "passwordSetToken" -> passwordSetToken = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The required check runs after endObject, so reader.path in the message gives the
        // position past the closed object, not a field inside it.
        return EmailStatusResponseData(
            authMethods, email,
            accountStatus ?: throw JsonDataException("Required value 'accountStatus' missing at ${reader.path}"),
            userId, validToken, passwordSetToken,
        )
    }

    /**
     * A null value itself is refused. Null fields are written through writer.value, and the
     * writer's serializeNulls setting decides whether they are kept.
     */
    override fun toJson(writer: JsonWriter, value: EmailStatusResponseData?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("authMethods")
        methodsAdapter.toJson(writer, value.authMethods)
        writer.name("email").value(value.email)
        writer.name("accountStatus")
        statusAdapter.toJson(writer, value.accountStatus)
        writer.name("userId").value(value.userId)
        writer.name("validToken").value(value.validToken)
        writer.name("passwordSetToken").value(value.passwordSetToken)
        writer.endObject()
    }
}

class EmailStatusResponseAccountStatusJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
    JsonAdapter<EmailStatusResponseAccountStatus>() {
    override fun fromJson(reader: JsonReader): EmailStatusResponseAccountStatus {
        var status: String? = null
        var regiLite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when {
                // Null is tested first inside the when, which has the same effect as in the data
                // adapter: a null status stays unset and then fails as missing.
                reader.peek() == JsonReader.Token.NULL -> reader.skipValue()
                name == "status" -> status = reader.nextString()
                name == "regiLite" -> regiLite = reader.nextBoolean()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return EmailStatusResponseAccountStatus(
            status ?: throw JsonDataException("Required value 'status' missing at ${reader.path}"),
            regiLite,
        )
    }

    override fun toJson(writer: JsonWriter, value: EmailStatusResponseAccountStatus?) {
        if (value == null) throw NullPointerException("value was null")
        // regiLite is optional, so a null one is written through value(null), while status is
        // always non-null here.
        writer.beginObject().name("status").value(value.status).name("regiLite").value(value.regiLite).endObject()
    }
}
