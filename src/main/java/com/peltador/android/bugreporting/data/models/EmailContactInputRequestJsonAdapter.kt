/*
 * Moshi adapter between EmailContactInputRequest and a flat JSON object with ten required keys.
 * fromJson fills one nullable local per field while scanning keys in any order, then builds the
 * object and throws for the first absent key. Seven string fields share one adapter, while
 * attributes and attachments use map and list adapters. toJson writes all ten keys in declaration
 * order.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused",
)
public class EmailContactInputRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailContactInputRequest>() {
    /**
     * This order fixes the selectName indices 0 to 9 in fromJson; reordering these names means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "from_email_address",
            "to_email_address",
            "subject",
            "body",
            "customer_name",
            "description",
            "content_type",
            "attributes",
            "attachments",
            "instance_id"
            )

    /**
     * A single String adapter serves all seven string fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "fromEmailAddress")

    /**
     * attributes must be a JSON object whose values are all strings.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "attributes")

    /**
     * attachments must be a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "attachments")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): EmailContactInputRequest {
        // Every local starts null so fromJson can tell a key that never appeared from one that
        // did.
        var fromEmailAddress: String? = null
        var toEmailAddress: String? = null
        var subject: String? = null
        var body: String? = null
        var customerName: String? = null
        var description: String? = null
        var contentType: String? = null
        var attributes: Map<String, String>? = null
        var attachments: List<String>? = null
        var instanceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; each index fills only its own local, and a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                // A key present with a JSON null throws unexpectedNull naming both names; for
                // example "subject": null fails at branch 2.
                0 -> fromEmailAddress = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fromEmailAddress", "from_email_address", reader)
                1 -> toEmailAddress = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("toEmailAddress", "to_email_address", reader)
                2 -> subject = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subject", "subject", reader)
                3 -> body = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("body", "body", reader)
                4 -> customerName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerName", "customer_name", reader)
                5 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                6 -> contentType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentType", "content_type", reader)
                7 -> attributes = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                8 -> attachments = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attachments", "attachments", reader)
                9 -> instanceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("instanceId", "instance_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown value completely, including nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any missing-property check, so those errors come only after
        // the whole object is read.
        reader.endObject()
        // Checks run in argument order, so if both subject and body are absent the error names
        // subject.
        return EmailContactInputRequest(
            fromEmailAddress = fromEmailAddress ?: throw Util.missingProperty("fromEmailAddress",
                "from_email_address", reader),
            toEmailAddress = toEmailAddress ?: throw Util.missingProperty("toEmailAddress",
                "to_email_address", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            customerName = customerName ?: throw Util.missingProperty("customerName",
                "customer_name", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType",
                "content_type", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
                reader),
            instanceId = instanceId ?: throw Util.missingProperty("instanceId", "instance_id",
                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: EmailContactInputRequest?) {
        // Null is rejected; wrap with nullSafe() to allow it.
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // All ten keys are always written, because every property is non-null.
        writer.beginObject()
        writer.name("from_email_address")
        stringAdapter.toJson(writer, value.fromEmailAddress)
        writer.name("to_email_address")
        stringAdapter.toJson(writer, value.toEmailAddress)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("customer_name")
        stringAdapter.toJson(writer, value.customerName)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("attributes")
        // The map is written as a JSON object, one member per entry.
        mapOfStringStringAdapter.toJson(writer, value.attributes)
        writer.name("attachments")
        // The list is written as a JSON array; an empty list gives [].
        listOfStringAdapter.toJson(writer, value.attachments)
        writer.name("instance_id")
        stringAdapter.toJson(writer, value.instanceId)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("EmailContactInputRequest").append(')')
        }
}
