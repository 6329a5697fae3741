/*
 * Converts JSON objects to and from EmailStatusResponseData with Moshi, mapping the JSON key
 * "emailStatus" to the emailStatusString property. Reading matches each name against one options
 * table and decodes the value with a delegate adapter for its type. A bit mask records which
 * fields that have defaults were read, and it decides between the primary constructor and a cached
 * reflective constructor that fills in defaults. Writing emits all five keys in a fixed order.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailStatusResponseDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmailStatusResponseData>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authMethods",
            "email", "emailStatus", "status", "userId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "authMethods")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * Used for both emailStatus and status, which are non-null, so callers reject any null it
     * returns.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "emailStatusString")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "userId")

    /**
     * Filled on the first read that lacks a defaultable field; a race at worst looks the
     * constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<EmailStatusResponseData>? = null

    public override fun fromJson(reader: JsonReader): EmailStatusResponseData? {
        var authMethods: List<String>? = null
        var email: String? = null
        var emailStatusString: String? = null
        var status: String? = null
        var userId: Long? = null
        // All bits start set, and reading authMethods, email or userId clears bit 0, 1 or 4, so a
        // bit still set marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authMethods = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    emailStatusString = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null here is an error, not a fall back to a default.
                    if (emailStatusString == null) {
                        throw Util.unexpectedNull("emailStatusString", "emailStatus", reader)
                    }
                }
                3 -> {
                    status = this.stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                4 -> {
                    userId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // Here all three defaultable keys were present: -1 with the values 1, 2 and 16 cleared is
        // 0xffffffec, so the plain constructor receives every value.
        if (mask0 == 0xffffffec.toInt()) {
            if (emailStatusString == null) {
                throw Util.missingProperty("emailStatusString", "emailStatus", reader)
            }

            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }

            return EmailStatusResponseData(authMethods, email, emailStatusString, status, userId)
        } else {
            // The synthetic constructor takes the mask and a marker and applies the default for
            // each set bit; for example, a payload without userId leaves the value 16 set.
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                    this.constructorRef ?: EmailStatusResponseData::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
            // Required fields are still checked on this path, so a missing emailStatus or status
            // fails the same way.
            return constructorRef.newInstance(authMethods, email, emailStatusString ?: throw
            Util.missingProperty("emailStatusString", "emailStatus", reader), status ?: throw
            Util.missingProperty("status", "status", reader), userId, mask0, null)
        }
    }

    /**
     * The emailStatusString property is written as "emailStatus", matching the key that fromJson
     * reads.
     */
    public override fun toJson(writer: JsonWriter, value_: EmailStatusResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        } else {
            writer.beginObject()
            writer.name("authMethods")
            this.nullableListOfStringAdapter.toJson(writer, value_.authMethods)
            writer.name("email")
            this.nullableStringAdapter.toJson(writer, value_.email)
            writer.name("emailStatus")
            this.stringAdapter.toJson(writer, value_.emailStatusString)
            writer.name("status")
            this.stringAdapter.toJson(writer, value_.status)
            writer.name("userId")
            this.nullableLongAdapter.toJson(writer, value_.userId)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("EmailStatusResponseData").append(')')
        }
    }
}
