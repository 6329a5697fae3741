/*
 * Request body for sending the report as an email. It has ten required fields, each mapped to a
 * snake_case JSON key; attributes holds free-form string pairs and attachments is a list of
 * strings.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailContactInputRequest(
    @Json(name = "from_email_address") val fromEmailAddress: String,
    @Json(name = "to_email_address") val toEmailAddress: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "body") val body: String,
    @Json(name = "customer_name") val customerName: String,
    @Json(name = "description") val description: String,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "attributes") val attributes: Map<String, String>,
    @Json(name = "attachments") val attachments: List<String>,
    @Json(name = "instance_id") val instanceId: String,
)
